/*
 * Builds request parameter and header maps for several delivery channels and hands each to
 * launchDataLoad together with the MessageLiveData that should receive its result. There are two
 * families of calls: quote requests built from a FreightBean and observed through LiveData of
 * GetFreight, and release requests built from a GetFreight and observed through LiveData of
 * String. Each public method pairs exactly one LiveData field with one *DataLoad call, so
 * observers of a field see only the result of its same-named method. Because the release methods
 * take a GetFreight, a value delivered to a quote LiveData can be passed straight into a release
 * call.
 */
package com.zd.order.viewmodel

import com.zd.base.utils.PreferencesUtil
import com.zd.common.viewmodel.BaseViewModel
import com.zd.common.viewmodel.MessageLiveData
import com.zd.order.bean.FreightBean
import com.zd.order.bean.GetFreight

class ThirdViewModel : BaseViewModel() {

    /**
     * Receives the GetFreight produced by ai(); observers must subscribe here, not on another
     * channel's field.
     */
    val ai = MessageLiveData<GetFreight>()

    //达达
    val dada = MessageLiveData<GetFreight>()

    //点我达
    val dwd = MessageLiveData<GetFreight>()

    /**
     * Receives the GetFreight produced by fn(); like mt, its request carries no address text, only
     * coordinates.
     */
    val fn = MessageLiveData<GetFreight>()

    //美团
    val mt = MessageLiveData<GetFreight>()

    //顺丰同城
    val sf = MessageLiveData<GetFreight>()

    //闪送
    val ss = MessageLiveData<GetFreight>()

    //UU跑腿
    val uu = MessageLiveData<GetFreight>()

    /**
     * One String LiveData per release method, matched by name; aptRelease is the only one whose
     * quote counterpart does not exist in this class.
     */
    val mtRelease = MessageLiveData<String>()
    val fnRelease = MessageLiveData<String>()
    val dadaRelease = MessageLiveData<String>()
    val dwdRelease = MessageLiveData<String>()
    val aptRelease = MessageLiveData<String>()
    val sfRelease = MessageLiveData<String>()
    val ssRelease = MessageLiveData<String>()
    val uuRelease = MessageLiveData<String>()


    /**
     * Sends shop_token, shop_id, to_address, to_lat and to_lng; dwd, sf and uu build the same five
     * keys.
     */
    fun ai(freight: FreightBean) {
        val params = HashMap<String, String>()
        // Each !! throws NullPointerException on a null bean field, so a missing value aborts the
        // call before launchDataLoad runs and nothing is posted to the LiveData.
        params["shop_token"] = freight.shop_token!!
        params["shop_id"] = freight.shop_id!!
        params["to_address"] = freight.to_address!!
        params["to_lat"] = freight.to_lat!!
        params["to_lng"] = freight.to_lng!!

        val headers = HashMap<String, String>()
        // The stored token is sent as the Authorization header value exactly as read, with no
        // prefix added, and is re-read on every call, so a changed token applies to the next
        // request.
        headers["Authorization"] = PreferencesUtil.getString("token")

        // The maps are created fresh per call and captured by the lambda, so two quick calls never
        // share or overwrite each other's parameters.
        launchDataLoad(ai) { aiDataLoad(parames = params, headers = headers) }
    }

    /**
     * Adds to_name and to_phone to the five common keys, seven in all; a bean lacking a contact
     * name or phone fails here even though ai() would accept it.
     */
    fun dada(freight: FreightBean) {
        val params = HashMap<String, String>()
        params["shop_token"] = freight.shop_token!!
        params["shop_id"] = freight.shop_id!!
        params["to_name"] = freight.to_name!!
        params["to_phone"] = freight.to_phone!!
        params["to_address"] = freight.to_address!!
        params["to_lat"] = freight.to_lat!!
        params["to_lng"] = freight.to_lng!!


        val headers = HashMap<String, String>()
        headers["Authorization"] = PreferencesUtil.getString("token")

        launchDataLoad(dada) { dadaDataLoad(parames = params, headers = headers) }
    }

    /**
     * Same parameter set as ai(); only the load function and target LiveData differ.
     */
    fun dwd(freight: FreightBean) {
        val params = HashMap<String, String>()
        params["shop_token"] = freight.shop_token!!
        params["shop_id"] = freight.shop_id!!
        params["to_address"] = freight.to_address!!
        params["to_lat"] = freight.to_lat!!
        params["to_lng"] = freight.to_lng!!

        val headers = HashMap<String, String>()
        headers["Authorization"] = PreferencesUtil.getString("token")

        launchDataLoad(dwd) { dwdDataLoad(parames = params, headers = headers) }
    }

    /**
     * Sends four keys, omitting to_address, so a bean with a null to_address still succeeds here.
     */
    fun fn(freight: FreightBean) {
        val params = HashMap<String, String>()
        params["shop_token"] = freight.shop_token!!
        params["shop_id"] = freight.shop_id!!
        params["to_lat"] = freight.to_lat!!
        params["to_lng"] = freight.to_lng!!

        val headers = HashMap<String, String>()
        headers["Authorization"] = PreferencesUtil.getString("token")

        launchDataLoad(fn) { fnDataLoad(parames = params, headers = headers) }
    }

    /**
     * Identical to fn() in parameters: shop_token, shop_id, to_lat, to_lng.
     */
    fun mt(freight: FreightBean) {
        val params = HashMap<String, String>()
        params["shop_token"] = freight.shop_token!!
        params["shop_id"] = freight.shop_id!!
        params["to_lat"] = freight.to_lat!!
        params["to_lng"] = freight.to_lng!!

        val headers = HashMap<String, String>()
        headers["Authorization"] = PreferencesUtil.getString("token")

        launchDataLoad(mt) { mtDataLoad(parames = params, headers = headers) }
    }

    /**
     * Five keys, same as ai() and dwd(), results go to sf.
     */
    fun sf(freight: FreightBean) {
        val params = HashMap<String, String>()
        params["shop_token"] = freight.shop_token!!
        params["shop_id"] = freight.shop_id!!
        params["to_address"] = freight.to_address!!
        params["to_lat"] = freight.to_lat!!
        params["to_lng"] = freight.to_lng!!

        val headers = HashMap<String, String>()
        headers["Authorization"] = PreferencesUtil.getString("token")

        launchDataLoad(sf) { sfDataLoad(parames = params, headers = headers) }
    }

    /**
     * The strictest quote request, requiring eight non-null fields; it alone sends
     * to_detail_address.
     */
    fun ss(freight: FreightBean) {
        val params = HashMap<String, String>()
        params["shop_token"] = freight.shop_token!!
        params["shop_id"] = freight.shop_id!!
        params["to_name"] = freight.to_name!!
        params["to_phone"] = freight.to_phone!!
        params["to_address"] = freight.to_address!!
        // For example, a bean with every field set except to_detail_address passes dada() but
        // throws at this line.
        params["to_detail_address"] = freight.to_detail_address!!
        params["to_lat"] = freight.to_lat!!
        params["to_lng"] = freight.to_lng!!


        val headers = HashMap<String, String>()
        headers["Authorization"] = PreferencesUtil.getString("token")

        launchDataLoad(ss) { ssDataLoad(parames = params, headers = headers) }
    }

    /**
     * Same five keys as ai(); results go to uu.
     */
    fun uu(freight: FreightBean) {
        val params = HashMap<String, String>()
        params["shop_token"] = freight.shop_token!!
        params["shop_id"] = freight.shop_id!!
        params["to_address"] = freight.to_address!!
        params["to_lat"] = freight.to_lat!!
        params["to_lng"] = freight.to_lng!!

        val headers = HashMap<String, String>()
        headers["Authorization"] = PreferencesUtil.getString("token")

        launchDataLoad(uu) { uuDataLoad(parames = params, headers = headers) }
    }


    /**
     * Every release method sends the same three keys, order_no, shop_token and shop_id, all taken
     * from the GetFreight rather than from the original FreightBean.
     */
    fun mtRelease(getmt: GetFreight) {
        val params = HashMap<String, String>()
        // A GetFreight without order_no throws here, so a quote result must carry an order number
        // before it can be released.
        params["order_no"] = getmt.order_no!!
        params["shop_token"] = getmt.shop_token!!
        params["shop_id"] = getmt.shop_id!!

        val headers = HashMap<String, String>()
        headers["Authorization"] = PreferencesUtil.getString("token")

        // The String result is posted to mtRelease, not to the GetFreight field mt.
        launchDataLoad(mtRelease) { mtReleaseDataLoad(parames = params, headers = headers) }
    }

    /**
     * Same three-key request as mtRelease; result goes to fnRelease.
     */
    fun fnRelease(getmt: GetFreight) {
        val params = HashMap<String, String>()
        params["order_no"] = getmt.order_no!!
        params["shop_token"] = getmt.shop_token!!
        params["shop_id"] = getmt.shop_id!!

        val headers = HashMap<String, String>()
        headers["Authorization"] = PreferencesUtil.getString("token")

        launchDataLoad(fnRelease) { fnReleaseDataLoad(parames = params, headers = headers) }
    }

    /**
     * Same three-key request; result goes to dadaRelease.
     */
    fun dadaRelease(getmt: GetFreight) {
        val params = HashMap<String, String>()
        params["order_no"] = getmt.order_no!!
        params["shop_token"] = getmt.shop_token!!
        params["shop_id"] = getmt.shop_id!!

        val headers = HashMap<String, String>()
        headers["Authorization"] = PreferencesUtil.getString("token")

        launchDataLoad(dadaRelease) { dadaReleaseDataLoad(parames = params, headers = headers) }
    }

    /**
     * Same three-key request; result goes to dwdRelease.
     */
    fun dwdRelease(getmt: GetFreight) {
        val params = HashMap<String, String>()
        params["order_no"] = getmt.order_no!!
        params["shop_token"] = getmt.shop_token!!
        params["shop_id"] = getmt.shop_id!!

        val headers = HashMap<String, String>()
        headers["Authorization"] = PreferencesUtil.getString("token")

        launchDataLoad(dwdRelease) { dwdReleaseDataLoad(parames = params, headers = headers) }
    }

    /**
     * Same three-key request; any GetFreight with the three fields can be passed, as no apt quote
     * method exists here.
     */
    fun aptRelease(getmt: GetFreight) {
        val params = HashMap<String, String>()
        params["order_no"] = getmt.order_no!!
        params["shop_token"] = getmt.shop_token!!
        params["shop_id"] = getmt.shop_id!!

        val headers = HashMap<String, String>()
        headers["Authorization"] = PreferencesUtil.getString("token")

        launchDataLoad(aptRelease) { aptReleaseDataLoad(parames = params, headers = headers) }
    }

    /**
     * Same three-key request; result goes to sfRelease.
     */
    fun sfRelease(getmt: GetFreight) {
        val params = HashMap<String, String>()
        params["order_no"] = getmt.order_no!!
        params["shop_token"] = getmt.shop_token!!
        params["shop_id"] = getmt.shop_id!!

        val headers = HashMap<String, String>()
        headers["Authorization"] = PreferencesUtil.getString("token")

        launchDataLoad(sfRelease) { sfReleaseDataLoad(parames = params, headers = headers) }
    }

    /**
     * Same three keys only; the extra contact fields required by ss() are not resent on release.
     */
    fun ssRelease(getmt: GetFreight) {
        val params = HashMap<String, String>()
        params["order_no"] = getmt.order_no!!
        params["shop_token"] = getmt.shop_token!!
        params["shop_id"] = getmt.shop_id!!

        val headers = HashMap<String, String>()
        headers["Authorization"] = PreferencesUtil.getString("token")

        launchDataLoad(ssRelease) { ssReleaseDataLoad(parames = params, headers = headers) }
    }

    /**
     * Same three-key request; result goes to uuRelease.
     */
    fun uuRelease(getmt: GetFreight) {
        val params = HashMap<String, String>()
        params["order_no"] = getmt.order_no!!
        params["shop_token"] = getmt.shop_token!!
        params["shop_id"] = getmt.shop_id!!

        val headers = HashMap<String, String>()
        headers["Authorization"] = PreferencesUtil.getString("token")

        // Last release path; as with the others, the header and parameters are fixed when the
        // lambda is created, before the load runs.
        launchDataLoad(uuRelease) { uuReleaseDataLoad(parames = params, headers = headers) }
    }


}
