/*
 * Base addresses of the separate remote services the app calls, one constant per service.
 */
package com.zd.common

/**
 * 基础URL地址
 */
object ApiConstant {
    const val BASE_URL="";
    const val FREIGHT="https://freight.api.example";//物流调用
    const val USER_URL="https://user.api.example";
    const val ORDER="https://order.api.example";//利格接口
    const val DATA_SUM="https://statis.api.example";//数据统计接口
    const val UPDATE_VERCIVE="https://oa.api.example";//软件更新
}
