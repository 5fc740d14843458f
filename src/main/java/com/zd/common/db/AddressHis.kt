/*
 * Holds one address record: location parts, coordinates kept as strings, type, phone and name.
 */
package com.zd.common.db

class AddressHis(
    val province: String? = null,
    val city: String? = null,
    val district: String? = null,
    val address: String? = null,
    val address_detailed: String? = null,
    val shop_lng: String? = null,
    val shop_lat: String? = null,
    var type: String? = null,
    val addShop: String? = null,
    var phone: String = "",
    var name: String = "") {

    /**
     * Lists every field, quoting phone and name; unset nullable fields print as null.
     */
    override fun toString(): String {
        return "AddressHis(province=$province, city=$city, district=$district, address=$address, " +
                "address_detailed=$address_detailed, shop_lng=$shop_lng, shop_lat=$shop_lat, type=$type, " +
                "addShop=$addShop, phone='$phone', name='$name')"
    }
}
