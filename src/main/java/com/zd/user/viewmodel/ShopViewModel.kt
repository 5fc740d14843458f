package com.zd.user.viewmodel

import com.liang.http.httpGet
import com.liang.http.httpPost
import com.zd.base.utils.PreferencesUtil
import com.zd.common.viewmodel.BaseViewModel
import com.zd.common.viewmodel.MessageLiveData
import com.zd.user.bean.ShopApplyListBean
import com.zd.user.bean.ShopListBean
import com.zd.user.bean.ShopTypeBean
import com.zd.user.bean.UpperBean

/**
 * Each request reads the stored "token" at call time and sends it as the Authorization header, so
 * a token saved after login applies to the next call without rebuilding this view model.
 */
class ShopViewModel : BaseViewModel() {
    val addShop = MessageLiveData<String>()
    /**
     * Declared var, unlike the other fields, so it can be reassigned; launchDataLoad captures the
     * instance present when getShopList_2 is called.
     */
    var shopList = MessageLiveData<List<ShopListBean>>()
    val updateDefaultShop = MessageLiveData<String>()
    val deleteShop = MessageLiveData<String>()
    val meiTuanUpper = MessageLiveData<UpperBean>()
    val getMiTuanUpperState = MessageLiveData<String>()
    val getELMUpperState = MessageLiveData<String>()
    val eLMUpper = MessageLiveData<UpperBean>()
    val getEBUpperState = MessageLiveData<String>()
    val eBUpper = MessageLiveData<String>()
    val authType = MessageLiveData<List<ShopTypeBean>>()
    val authApply = MessageLiveData<String>()
    val shopApplyList = MessageLiveData<List<ShopApplyListBean>>()
    val shopReset = MessageLiveData<String>()
    val getShopStatu = MessageLiveData<String>()

    /**店铺添加*/

    fun addShop(params: HashMap<String, String>)=launchDataLoad(addShop){
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        httpPost<String>(url = "https://api.shop.example/shop/add/", header = header, params = params)
    }



    /**
     * 获取店铺列表
     * */
    fun getShopList_2()=launchDataLoad(shopList){
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        httpGet<List<ShopListBean>>(url = "https://api.shop.example/shop/list_2/", header = header, params = null)
    }

    /**
     * 获取店铺配置
     * */
    fun getShopId(id: String)=launchDataLoad(addShop){
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        val body=HashMap<String,String>()
        body.put("id",id)
        httpGet<String>(url = "https://api.shop.example/shop/detail/", header = header, params = body)
    }
    /**
     * 店铺是否设置为首选
     * */
    fun updateDefaultShop(shopId:String)=launchDataLoad(updateDefaultShop){
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        val body=HashMap<String,String>()
        body.put("shop_id",shopId)
        httpGet<String>(url = "https://api.shop.example/shop/update_default/", header = header, params = body)
    }
    /**
     * 更新店铺
     * */
    fun updateShop(params: HashMap<String, String>)=launchDataLoad(updateDefaultShop){
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        httpPost<String>(url = "https://api.shop.example/shop/update/", header = header, params = params)
    }
    /**
     * 删除店铺
     * */
    fun deleteShop(shopId:String)=launchDataLoad(deleteShop){
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        val body=HashMap<String,String>()
        // shopId is already a String, so toString() returns the same value.
        body.put("shop_id",shopId.toString())
        httpPost<String>(url = "https://api.shop.example/shop/delete/", header = header, params = body)
    }

    /**美团绑定*/
    fun meiTuanUpper(shopId:String)=launchDataLoad(meiTuanUpper){
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        val body=HashMap<String,String>()
        body.put("shop_id",shopId)
        httpGet<UpperBean>(url = "https://api.shop.example/shop/mt_bind/", header = header, params = body)
    }
    /**获取美团绑定状态*/
    fun getMiTuanUpperState(shopId:String)=launchDataLoad(getMiTuanUpperState){
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        val body=HashMap<String,String>()
        body.put("shop_id",shopId)
        httpGet<String>(url = "https://api.shop.example/shop/mt_bind_result/", header = header, params = body)
    }
    /**获取饿了么绑定状态*/
    fun getELMUpperState(shopId:String)=launchDataLoad(getELMUpperState){
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        val body=HashMap<String,String>()
        body.put("shop_id",shopId)
        httpGet<String>(url = "https://api.shop.example/shop/ele_bind_result/", header = header, params = body)
    }
    /**饿了么绑定*/
    fun eLMUpper(shopId: String,elm_id:String)=launchDataLoad(eLMUpper){
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        val body=HashMap<String,String>()
        body.put("shop_id",shopId)
        body.put("elm_shop_id",elm_id)
        httpGet<UpperBean>(url = "https://api.shop.example/shop/ele_auth/", header = header, params = body)
    }
    /**获取易宝绑定状态*/
    fun getEBUpperState(shopId:String)=launchDataLoad(getEBUpperState){
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        val body=HashMap<String,String>()
        body.put("shop_id",shopId)
        httpGet<String>(url = "https://api.shop.example/shop/eb_bind_result/", header = header, params = body)
    }
    /**易宝绑定*/

    fun eBUpper(shopId: String,eb_shop_id:String)=launchDataLoad(eBUpper){
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        val body=HashMap<String,String>()
        body.put("shop_id",shopId)
        body.put("eb_shop_id",eb_shop_id)
        httpGet<String>(url = "https://api.shop.example/shop/eb_bind/", header = header, params = body)
    }

    /**获取认证类型*/
    fun authType()=launchDataLoad(authType){
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        httpGet<List<ShopTypeBean>>(url = "https://api.shop.example/zhiliao/get_industry/", header = header, params = null)
    }
    /**认证申请*/
    fun authApply(params: HashMap<String, String>)=launchDataLoad(authApply){
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        httpPost<String>(url = "https://api.shop.example/zhiliao/doShopinfo/", header = header, params = params)
    }
    /**申请记录*/
    fun shopApplyList()=launchDataLoad(shopApplyList){
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        httpGet<List<ShopApplyListBean>>(url = "https://api.shop.example/zhiliao/get_shop/", header = header, params = null)
    }
    /**重新提交*/
    fun shopReset(params: HashMap<String, String>)=launchDataLoad(shopReset){
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        httpPost<String>(url = "https://api.shop.example/zhiliao/doShopinfo_again/", header = header, params = params)
    }
    /**获取日志表中是否有提交的数据*/
    fun getShopStatu()=launchDataLoad(getShopStatu){
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        httpGet<String>(url = "https://api.shop.example/zhiliao/get_log/", header = header, params = null)
    }

}
