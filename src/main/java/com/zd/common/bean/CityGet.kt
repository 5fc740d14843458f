package com.zd.common.bean

/** EventBus payload: the city picked in the city list. */
data class CityGet(val id: Int, val name: String)
