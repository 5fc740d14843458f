/*
 * Route paths and extra keys that pages use to open each other and pass values along. Every path
 * has two segments, and the first one names the module the page belongs to. Pages are grouped into
 * nested objects by that module, and Extras holds the keys under which values travel with a
 * navigation.
 */
package com.zd.common

/**
 * 页面路由通知页面互传的key
 */
object RouterPageConstant {

    /**
     * Kept outside the nested groups, since its first segment is app.
     */
    const val Main = "/app/main" // 首页

    /**
     * 公共页面
     */
    object Common {
        const val PreviewWeb = "/common/PreviewWeb"
    }

    /**
     * 用户模块页面
     */
    object User {
        /**
         * Every path here starts with /user, and letter case varies between entries, such as login
         * beside AddPrinter. Callers should use these constants rather than retyping the paths.
         */
        const val Account = "/user/account"; // 我的账户
        const val AddPrinter = "/user/AddPrinter"; // 添加打印机
        const val AddShop = "/user/AddShop"; // 添加小铺
        const val Apply = "/user/Apply"; //申请入驻
        const val ApplyList = "/user/ApplyList"; //申请列表
        const val ApplyYes = "/user/ApplyYes"; //申请成功
        const val CusCenter = "/user/CusCenter"; // 客户中心
        const val DayReport = "/user/DayReport"; // 日报表
        const val Coupon = "/user/Coupon"; // 优惠券
        const val Login = "/user/login"; // 登陆
        const val Code = "/user/code"; // 验证码
        const val MoneyCredit = "/user/MoneyCredit";
        const val Money = "/user/UserMoney";
        const val Phone = "/user/phone"; // 手机号绑定
        const val Record = "/user/Record"; // 账户记录
        const val QSD = "/user/QSD"; //去说单
        const val ReceiptPut = "/user/ReceiptPut"; //小票提交
        const val SendOrderSetting = "/user/SendOrderSetting"; // 自动抓单设置
        const val Setting = "/user/Setting"; // 设置
        const val SettingMask = "/user/SettingMask"; // 掩码设置
        const val SettingPrinter = "/user/SettingPrinter"; // 打印机设置
        const val SettingPwd = "/user/settingPwd"; // 密码设置
        const val ShopMag = "/user/ShopMag"; // 小铺管理
        const val ToThree = "/user/ToThree"; //我的三方
        const val ToUserLig = "/user/ToUserLig"; // 申请利格通道
        const val UpdateName = "/user/UpdateName"; // 更改姓名
        /**
         * Names a fragment rather than a full page, as OrderFragment does in the order group.
         */
        const val UserFragment = "/user/fragment";
        const val UserLigApply = "/user/UserLigApply"; // 利格结果
        const val We = "/user/We"; //WE
    }

    /**
     * 订单模块页面
     */
    object Order {
        const val OrderFragment = "/order/fragment"; //订单

        const val CityPicker = "/order/CityPicker"; // 城市选择
        const val Lig = "/order/Lig"; // 利格下单
        const val LigSetting = "/order/LigSetting"; // 利格司机管理
        const val Mess = "/order/Mess"; // 物流运单
        const val OrderInfo = "/order/OrderInfo"; // 订单详情
        const val OrderSend = "/order/OrderSend"; // 物流下单
        const val SearchAddress = "/order/SearchAddress"; // 地址搜索
        const val SearchOrder = "/order/SearchOrder"; // 搜索订单
        const val SelectAddress = "/order/SelectAddress";
        const val SelectCoupon = "/order/SelectCoupon"; // 选择优惠券
    }

    /**
     * Extra对应key
     */
    object Extras {
        /**
         * Keys are matched exactly as strings, so the sending page and the receiving page must use
         * the same constant. ID is the only key whose prefix begins with a lower-case letter.
         */
        const val ID = "key_PreviewID"
        const val Result = "Key_Result"
        const val Type = "Key_Type"
        const val Detail = "Key_Detail"
        const val ActivityTitle = "Key_ActivityTitle" // 界面标题
        const val ActivitySubTitle = "Key_ActivitySubTitle" // 界面副标题
        const val PreviewWebUrl = "Key_PreviewWebUrl"
        const val Extras = "Key_Extras" // 默认值
    }
}
