/*
 * Mutable holder for a shop token and id, plus a recipient's name, phone, address and coordinates.
 */
package com.zd.order.bean

class FreightBean(
    var  shop_token:String?=null,
    var  shop_id:String?=null,
    var  to_name:String?=null,
    var  to_phone:String?=null,
    var  to_address:String?=null,
    var  to_lat:String?=null,
    var  to_lng:String?=null,
    var  to_detail_address:String?=null
)
