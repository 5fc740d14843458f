/*
 * One province's name, its type code, and its list of cities.
 */
package com.zd.order.CitySelect.bean

data class CityBeanItem(
    val city: List<CityNew>,
    val provinceName: String,
    val provinceType: Int
)
