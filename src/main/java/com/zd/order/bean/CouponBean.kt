/*
 * Describes a coupon whose three level strings pick one tier. Every tier getter checks level 1,
 * then level 2, then level 3, and the first one not equal to "0" decides the result. When all
 * three equal "0", each tier getter returns an empty string.
 */
package com.zd.order.bean

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The JSON adapter falls back to these "0" level defaults when a level key is missing, so a coupon
 * with no level keys has no tier.
 */
@JsonClass(generateAdapter = true)
class CouponBean(
        val coupon_level_1: String = "0",
        val coupon_level_2: String = "0",
        val coupon_level_3: String = "0",
        val coupon_status: String?= null,
        val expire_time: String?= null,
        val gmt_created: String?= null,
        val id: Int?= null,
        val user_id: Int? =null
) : Serializable {



    // 等级
    fun getLevel(): String{
        // The comparison is exact string equality, so any value other than "0", including an empty
        // string, counts as set; for levels "0", "5", "3" this returns "2".
        if (coupon_level_1 == "0") {
            if (coupon_level_2 == "0") {
                if (coupon_level_3 =="0") {
                    return ""
                }
                return "3"
            }
            return "2"
        }
        return "1"
    }

    // 折扣
    fun getDiscount(): String{
        if (coupon_level_1 == "0") {
            if (coupon_level_2 == "0") {
                if (coupon_level_3 =="0") {
                    return ""
                }
                return "8"
            }
            return "9"
        }
        return "95"
    }

    // 最高减
    fun getReduce(): String{
        if (coupon_level_1 == "0") {
            if (coupon_level_2 == "0") {
                if (coupon_level_3 =="0") {
                    return ""
                }
                return "最高减4元"
            }
            return "最高减2元"
        }
        return "最高减1元"
    }

    // 最高减免金额（仅数字）
    fun getReduceTwo(): String{
        if (coupon_level_1 == "0") {
            if (coupon_level_2 == "0") {
                if (coupon_level_3 =="0") {
                    return ""
                }
                return "4"
            }
            return "2"
        }
        return "1"
    }

    // 卡券描述
    fun getDescribe(): String{
        if (coupon_level_1 == "0") {
            if (coupon_level_2 == "0") {
                if (coupon_level_3 =="0") {
                    return ""
                }
                return "8折充值抵扣券"
            }
            return "9折充值抵扣券"
        }
        return "95折充值抵扣券"
    }

    // 到期时间
    fun getDaoQi(): String {
        // The string template renders a null expire_time as the text "null"; the separator is a
        // full-width space.
        return "$expire_time　到期"
    }

    // 第一个不为 "0" 的等级字段的值
    fun getNumber(): String {
        // Unlike getLevel, this returns the raw level value, so levels "0", "5", "3" give "5".
        if (coupon_level_1 == "0") {
            if (coupon_level_2 == "0") {
                if (coupon_level_3 =="0") {
                    return ""
                }
                return coupon_level_3
            }
            return coupon_level_2
        }
        return coupon_level_1
    }


}
