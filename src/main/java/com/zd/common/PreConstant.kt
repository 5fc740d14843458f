package com.zd.common

/**
 * Sp存储相关状态
 */
object PreConstant {

    object appId{
        /**
         * lateinit means any read before assignment throws UninitializedPropertyAccessException,
         * so set it at startup.
         */
        lateinit var WXAppID:String;
    }
    /**
     * These strings are the stored keys; renaming one leaves previously saved values unreadable.
     */
    const val IsFirstIn = "isFirst"; // 是否第一次登录
    const val Phone = "phone"; // 用户手机号
    const val Name = "name"; // 用户姓名
    const val NickName = "nick_name";//微信昵称
    const val IsShop = "isShop"; // 用户是否有店铺
    const val IsUserLig = "isUserLig"; // 用户是否申请利格
    const val NewOrder = "new_order"; // 本地新订单数
    const val SuccessOrder = "successed_order"; // 本地完成订单数
    const val ErrorOrder = "error_order"; // 取消和超时单数
    const val OrderTaking = "order_taking"; // 接单数量
    const val Voice_Switch = "Voice_switch"; // 语音播报开关
    const val Volume = "volume"; // 音量调节
    const val SwitchGet = "switch_get"; // 自动抓单
    // 高德地图定位缓存
    const val User_lng = "user_lng"; // 用户经度
    /**
     * Longitude and latitude use separate keys, so write both together to keep the pair
     * consistent.
     */
    const val User_lat = "user_lat"; // 用户纬度
}
