package com.zd.order.CitySelect.bean

/**
 * One row of the city list: id, name, the name's pinyin (sort key and letter index) and hot flag.
 */
data class City(
    val id: Int,
    val name: String,
    val pinyin: String,
    val isHot: Boolean
)
