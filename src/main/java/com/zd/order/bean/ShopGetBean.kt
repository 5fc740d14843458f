package com.zd.order.bean

import com.squareup.moshi.JsonClass

/**
 * Description: 获取门店的信息
 */
@JsonClass(generateAdapter = true)
class ShopGetBean (
        var agent_id : String? = null,
        var approval_status : String? = null,
        var city : String? = null,                  //城市
        var dada_shop_id : String? = null,          //达达门店id
        var district : String? = null,              //区县
        var fengniao_shop_id : String? = null,      //蜂鸟门店id
        var gmt_created : String? = null,
        var id : String? = null,
        var shop_id : String? = null,               //聚合门店id
        var second_type : String? = null,           //交易类型
        var is_default : String? = null,
        var mt_shop_id : String? = null,            //美团门店id
        var opening_hours : String? = null,
        var province : String? = null,              //省份
        var shop_address : String? = null,          //商铺地址
        var shop_detailed_address: String? = null,  //街道详细地址
        var shop_lat : String? = null,              //纬度
        var shop_lng : String? = null,              //经度
        var shop_name : String? = null,             //商铺名称
        var shop_phone : String? = null,
        var user_id : String? = null
)
