/*
 * One city's name, its area type code, and whether it is a capital.
 */
package com.zd.order.CitySelect.bean

data class CityNew(
    val areaType: Int,
    val cityName: String,
    val isCapital: Boolean
)
