/*
 * Describes a recharge coupon whose tier comes from three level strings, each defaulting to "0"
 * for unset. Every derived label checks coupon_level_1, then 2, then 3, and uses the first one not
 * equal to "0", so a higher level hides the lower ones. When all three are "0", each tier label is
 * empty.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CouponListBean (  val coupon_level_1:String="0",
                        val coupon_level_2:String="0",
                        val coupon_level_3:String="0",
                        val coupon_status: String?=null,
                        val expire_time: String?=null,
                        val gmt_created: String?=null,
                        val id: Int?=null,
                        val user_id: Int?=null
){
    /**
     * For example, levels "0", "2", "5" select level 2, which gives discount "9", reduce 最高减2元 and
     * number "2".
     */
    val discount get() = if (coupon_level_1 == "0") {
        if (coupon_level_2 == "0") {
            if(coupon_level_3 == "0"){
                ""
            } else {
                "8"
            }
        } else {
            "9"
        }
    } else {
        "95"
    }

    val reduce get() = if (coupon_level_1 == "0") {
        if (coupon_level_2 == "0") {
            if(coupon_level_3 == "0"){
                ""
            } else {
                "最高减4元"
            }
        } else {
            "最高减2元"
        }
    } else {
        "最高减1元"
    }

    val describe get() = if (coupon_level_1 == "0") {
        if (coupon_level_2 == "0") {
            if(coupon_level_3 == "0"){
                ""
            }else{
                "8折充值抵扣券"
            }
        }else{
            "9折充值抵扣券"
        }
    }else{
        "95折充值抵扣券"
    }

    /**
     * A null expire_time prints as "null" before the suffix; the suffix is joined by a full-width
     * space.
     */
    val daoQi get() = "$expire_time　到期"

    /**
     * Returns the raw text of the chosen level rather than a fixed label, so any value other than
     * "0" is passed through unchanged.
     */
    val number get() = if (coupon_level_1 == "0") {
        if (coupon_level_2 == "0") {
            if(coupon_level_3 == "0"){
                ""
            }else{
                coupon_level_3
            }
        }else{
            coupon_level_2
        }
    }else{
        coupon_level_1
    }
}
