/*
 * Runs the shop, platform-binding and authorization requests for the user screens and reports each
 * outcome to its own message holder field. Every method builds an Authorization header from the
 * stored token and sends one GET or POST. The hand-written coroutine methods post LOADING, then at
 * most one SUCCESS or ERROR message built from the IResponse msg and code, and FINISH last.
 * addShop and updateShop pass their request to launchDataLoad instead. Bodies are decoded with
 * Moshi through MoshiUtils, and the literal text "null" counts as no data. The two TypeToken
 * subclasses at the end supply the reflection types for two of these decodes.
 */
package com.zd.user.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.liang.http.httpPost
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.PreferencesUtil
import com.zd.base.utils.TypeToken
import com.zd.base.viewmodel.launch
import com.zd.base.viewmodel.launchDataLoad
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.BaseViewModel
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.user.bean.ShopApplyListBean
import com.zd.user.bean.ShopListBean
import com.zd.user.bean.ShopTypeBean
import com.zd.user.bean.UpperBean
import java.lang.reflect.ParameterizedType

class ShopViewModel : BaseViewModel() {
    /**
     * Fed by both addShop() and getShopId(), so an observer of this holder receives the results of
     * both calls and cannot tell them apart by the field alone.
     */
    val addShop = MessageLiveData<String>()
    /**
     * Declared var, unlike the other fields, so it can be reassigned; the load captures the
     * instance present when getShopList_2 is called.
     */
    var shopList = MessageLiveData<List<ShopListBean>>()
    /**
     * Fed by both updateDefaultShop() and updateShop(), so the two calls share one observable
     * result stream.
     */
    val updateDefaultShop = MessageLiveData<String>()
    val deleteShop = MessageLiveData<String>()
    val meiTuanUpper = MessageLiveData<UpperBean>()
    /**
     * Carries only state, msg and code: getMiTuanUpperState always leaves data null, so the status
     * code is the meaningful payload.
     */
    val getMiTuanUpperState = MessageLiveData<String>()
    val getELMUpperState = MessageLiveData<String>()
    val eLMUpper = MessageLiveData<UpperBean>()
    val getEBUpperState = MessageLiveData<String>()
    /**
     * Declared with String data, but eBUpper never sets data on success; observers should read msg
     * and code.
     */
    val eBUpper = MessageLiveData<String>()
    /**
     * Data is null when the server body is the text "null", and an empty list when the decode
     * returns null.
     */
    val authType = MessageLiveData<List<ShopTypeBean>>()
    val authApply = MessageLiveData<String>()
    val shopApplyList = MessageLiveData<List<ShopApplyListBean>>()
    val shopReset = MessageLiveData<String>()
    val getShopStatu = MessageLiveData<String>()

    /**店铺添加*/

    fun addShop(params: HashMap<String, String>)=launchDataLoad(addShop){
        // Built fresh on each call, so a token changed in preferences is picked up by the next
        // request without recreating the view model.
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        // The httpPost result is the block's return value, which launchDataLoad receives together
        // with the addShop holder; how it is mapped to messages is decided there, not in this
        // method.
        httpPost(url = "https://api.shop.example/shop/add/", header = header, params = params)
    }



    /**
     * 获取店铺列表
     * Runs the shop list request and reports progress through message as LOADING, then a result
     * or ERROR, and always FINISH last.
     * */
    fun getShopList_2()=launch{
        // The token is read at call time; every later request in this class repeats this same
        // header-building step.
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        val message = shopList
        try {
            // LOADING is posted inside the try, so even a failure in posting it still reaches the
            // finally and ends with FINISH.
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            // launchAsync runs the GET and await suspends until it completes; a null result skips
            // the whole mapping block, so observers see LOADING followed directly by FINISH.
            val data = launchAsync { httpGet(url = "https://user.shop-api.example/shop/list/", header = header) }.await()
            if (null != data) {
                // If the Response is not an IResponse, this cast throws ClassCastException, which
                // the catch below turns into an ERROR message.
                val response = data as IResponse
                // The message starts as NONE and is only set to SUCCESS or ERROR inside apply,
                // after msg and code are copied from the reply.
                message.value = Message<List<ShopListBean>>(ViewModelState.NONE).apply {
                    this.message = response.msg
                    code = response.code
                    if (response.isSuccess) {
                        state = ViewModelState.SUCCESS
                        // Worked cases: a body of "[]" yields an empty list, a body of "null"
                        // yields null data, and a Kotlin-null body also yields null through the
                        // safe call below.
                        this@apply.data = if (response.response != "null") {
                            response.response?.let {
                                // The parameterized List type lets Moshi build ShopListBean
                                // elements; a malformed body makes Moshi throw, which ends as
                                // ERROR, while a null decode result becomes an empty ArrayList.
                                MoshiUtils.fromJson<List<ShopListBean>>(it, Types.newParameterizedType(List::class.java, ShopListBean::class.java))
                                        ?: ArrayList()
                            }
                        } else null
                    } else state = ViewModelState.ERROR
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The ERROR text is the exception's own message, which may be null for exceptions
            // created without one.
            message.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            // Runs after success, after ERROR and after a null reply alike, so FINISH is always
            // the last value the holder receives from this call.
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }

    /**
     * 获取店铺配置
     * */
    fun getShopId(id: String)=launch{
        // Unlike the list call, this request also sends the shop id as the "id" query parameter.
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        val params=HashMap<String,String>()
        params.put("id",id)
        // Results go to the addShop holder, not a dedicated one, so they are interleaved with
        // addShop() results for any observer.
        val message = addShop
        // LOADING is posted before the try, so the catch and finally only guard the request and
        // its decoding.
        message.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
        try {
            // The let maps a non-null reply to a finished Message and leaves a null reply as null,
            // so the post below is skipped.
            val response = launchAsync {
                httpGet(url = "https://user.shop-backend.example/shop/info/", header = header, params = params)
            }.await()?.let { response: Response ->
                val iResponse = response as IResponse
                Message<String>(
                    state = ViewModelState.NONE,
                    message = iResponse.msg,
                    code = iResponse.code
                ).apply {
                    when (iResponse.isSuccess) {
                        true -> {
                            state = ViewModelState.SUCCESS
                            // Both the text "null" and a missing body give null data; only a real
                            // body reaches the String adapter.
                            data = if (iResponse.response != "null" && iResponse.response != null) {
                                val shopIdTypeToken = ShopIdTypeToken()
                                // The adapter is built from ShopIdTypeToken's reflection type, so
                                // Moshi decodes the body as a single JSON string value.
                                val shopIdAdapter = MoshiUtils.moshiBuild.adapter<String>(shopIdTypeToken.type)
                                shopIdAdapter.fromJson(iResponse.response!!)
                            } else
                                null
                        }
                        false -> state = ViewModelState.ERROR
                    }
                }
            }
            // Only a mapped result is posted; for a null reply the holder goes from LOADING
            // straight to FINISH.
            response?.let {
                message.value = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(state = ViewModelState.ERROR, message = e.message)
        } finally {
            message.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
        }
    }
    /**
     * 店铺是否设置为首选
     * Same LOADING, result-or-ERROR, FINISH sequence as shopReset; a null reply posts no result
     * message at all.
     * */
    fun updateDefaultShop(shopId:String)=launch{
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        val params=HashMap<String,String>()
        // The server expects the key shop_id; the same key is used by deleteShop and the binding
        // calls.
        params.put("shop_id",shopId)
        val message = updateDefaultShop
        message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
        try {
            launchAsync {
                // A GET request is used even though it changes the default shop; the parameters
                // travel in the query.
                httpGet(url = "https://user.shop-api.example/shop/check/default/", header = header, params = params)
            }.await()?.let {
                val result = it as IResponse
                Message<String>(ViewModelState.NONE, message = result.msg, code = result.code).apply {
                    if (result.isSuccess) {
                        state = ViewModelState.SUCCESS
                        // The server may send the literal text "null" instead of a body
                        data = if (result.response != "null") result.response?.let { json ->
                            MoshiUtils.moshiBuild.adapter<String>(object : TypeToken<String>() {}.type).fromJson(json)
                        } else null
                    } else {
                        // On failure the data stays unset and only msg and code describe the
                        // error.
                        state = ViewModelState.ERROR
                    }
                }
            }?.let { message.value = it }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
    /**
     * 更新店铺
     * */
    fun updateShop(params: HashMap<String, String>)=launchDataLoad(updateDefaultShop){
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        // This POST reports to updateDefaultShop's holder, so an observer there also receives
        // updateShop results.
        httpPost(url = "https://api.shop.example/shop/update/", header = header, params = params)
    }
    /**
     * 删除店铺
     * */
    fun deleteShop(shopId:String)=launch{
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        val params=HashMap<String,String>()
        params.put("shop_id",shopId.toString())
        val message = deleteShop
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            val async = launchAsync {
                // The deletion is sent as a GET with shop_id in the query.
                httpGet(url = "https://user.example/shop/del/", header = header, params = params)
            }
            val await: Response? = async.await()

            // run makes the reply the receiver, so the cast below refers to the reply through
            // this.
            await?.run {
                val iResponse: IResponse = this as IResponse
                message.value = Message<String>(ViewModelState.NONE).apply {
                    this.message = iResponse.msg
                    code = iResponse.code
                    if (iResponse.isSuccess){
                        state = ViewModelState.SUCCESS
                        // Success carries no payload; the UI learns of the deletion only from
                        // state, msg and code.
                        data = null
                    }else{
                        state = ViewModelState.ERROR
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            message.value  = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }

    /**
     * 美团绑定
     * Loads the upper-auth data as one Message sequence: LOADING, then a result or ERROR, and
     * always FINISH last.
     */
    fun meiTuanUpper(shopId:String)=launch{
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        val params=HashMap<String,String>()
        // The shop id is the only parameter; the binding target itself is not sent by this call.
        params.put("shop_id",shopId)
        val message = meiTuanUpper
        try {
            message.value = Message(
                state = ViewModelState.LOADING, message = "网络请求中。。。"
            ) // 网络请求中。。。
            val result = launchAsync {
                httpGet(
                    url = "https://order.shop-api.example/mt/upper/auth/",
                    header = header, params = params
                )
            }.await()
            // The nested lets cast the reply and assign the built message in one expression; a
            // null reply skips the post entirely.
            result?.let { response: Response ->
                (response as IResponse).let { iResponse: IResponse ->
                    message.value = Message<UpperBean>(state = ViewModelState.NONE).let {
                        it.message = iResponse.msg
                        it.code = iResponse.code
                        if (iResponse.isSuccess) {
                            it.state = ViewModelState.SUCCESS
                            // The text "null" gives null data before any decoding; any other
                            // non-null body goes to the adapter.
                            it.data = if (iResponse.response == "null") null
                            else iResponse.response?.let { json ->
                                @Suppress("RemoveExplicitTypeArguments") val adapter =
                                    MoshiUtils.moshiBuild.adapter<UpperBean?>(ShopViewModelMeiTuanUpperLambda().type)
                                // The adapter allows a nullable UpperBean, so a JSON null
                                // body also gives null data.
                                adapter.fromJson(json)
                            }
                        } else it.state = ViewModelState.ERROR
                        // The let returns the same Message instance, so the assignment above
                        // receives the fully filled object.
                        it
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Argument order differs from other methods but named arguments make it the same ERROR
            // message.
            message.value = Message(message = e.message, state = ViewModelState.ERROR)
        } finally {
            message.value = Message(
                state = ViewModelState.FINISH, message = "网络请求完成"
            )
        }
    }
    /**
     * 获取美团绑定状态
     * Emits LOADING, then the mapped result if there is one, and always FINISH last, even after
     * an error.
     */
    fun getMiTuanUpperState(shopId:String)=launch{
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        val params=HashMap<String,String>()
        params.put("shop_id",shopId)
        val message = getMiTuanUpperState
        message.value = Message(state = ViewModelState.LOADING, message = "网络请求中。。。")
        try {
            val response = launchAsync {
                // Queries the binding status only; the reply's code, not its body, decides the
                // outcome.
                httpGet(url = "https://order.shop-backend.example/mt/upper/auth/status/", header = header, params = params)
            }.await()?.let { response: Response ->
                val iResponse = response as IResponse

                Message<String>(
                    state = ViewModelState.NONE,
                    message = iResponse.msg,
                    code = iResponse.code
                ).apply {
                    // Any of these status codes counts as a successful lookup
                    when (code) {
                        // isSuccess is not consulted here: for example code 10032 gives SUCCESS
                        // with null data, while any code outside these three gives ERROR even if
                        // the server marks the reply successful.
                        10031, 10032, 10041 -> {
                            state = ViewModelState.SUCCESS
                            data = null
                        }
                        else -> state = ViewModelState.ERROR
                    }
                }
            }
            // A null reply posts no result, leaving LOADING followed by FINISH.
            response?.let {
                message.value = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(state = ViewModelState.ERROR, message = e.message)
        } finally {
            message.value = Message(state = ViewModelState.FINISH, message = "网络请求完成")
        }
    }
    /**
     * 获取饿了么绑定状态
     * Same flow as the EB state, but queries the elm endpoint.
     */
    fun getELMUpperState(shopId:String)=launch{
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        val params=HashMap<String,String>()
        params.put("shop_id",shopId)
        val message = getELMUpperState
        try {
            // LOADING sits inside the try here, unlike getMiTuanUpperState, but the observed
            // sequence is the same.
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            val response: Response? = launchAsync {
                httpGet(url = "https://service.example/elm/upper/auth/status/",
                        header = header,
                        params = params
                )
            }.await()
            // The if expression yields either the built message or null, so the post below needs
            // its own null check.
            val result = if (response != null) {
                val body = response as IResponse
                Message<String>(ViewModelState.NONE).also {
                    it.message = body.msg
                    it.code = body.code
                    // These status codes all count as a successful query
                    if (it.code == 10031 || it.code == 10032 || it.code == 10041) {
                        // The same three codes as in the MeiTuan status lookup decide success;
                        // isSuccess is ignored.
                        it.state = ViewModelState.SUCCESS
                        it.data = null
                    } else {
                        it.state = ViewModelState.ERROR
                    }
                }
            } else {
                null
            }
            // Without this check a null reply would overwrite LOADING with a null value instead of
            // leaving it for FINISH.
            if (result != null) {
                message.value = result
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
    /**饿了么绑定*/
    fun eLMUpper(shopId: String,elm_id:String)=launch{
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        val params=HashMap<String,String>()
        params.put("shop_id",shopId)
        // The ELM shop id is sent under elm_shop_id alongside the local shop_id.
        params.put("elm_shop_id",elm_id)
        val messageData = eLMUpper
        try {
            messageData.value = Message(
                state = ViewModelState.LOADING,
                message = "网络请求中。。。"
            )
            val deferred = launchAsync {
                httpGet(
                    url = "https://order.shop.example/elm/upper/auth/",
                    params = params,
                    header = header
                )
            }
            // The first let casts the reply, the second builds the message, and also posts it only
            // when every step is non-null.
            deferred.await()?.let { it as IResponse }?.let { response ->
                Message<UpperBean>(ViewModelState.NONE).also {
                    it.message = response.msg
                    it.code = response.code
                    when (response.isSuccess) {
                        true -> {
                            it.state = ViewModelState.SUCCESS
                            // A literal "null" body gives null data and skips decoding; a
                            // Kotlin-null body also gives null via the safe call.
                            it.data = if (response.response == "null") null
                            else
                                response.response?.let { json ->
                                    val adapter: JsonAdapter<UpperBean> = MoshiUtils.moshiBuild
                                        .adapter(object : TypeToken<UpperBean>() {}.type)
                                    // A body that does not match UpperBean makes Moshi throw,
                                    // which the catch turns into ERROR followed by FINISH.
                                    adapter.fromJson(json)
                                }
                        }
                        else -> {
                            it.state = ViewModelState.ERROR
                        }
                    }
                }
            }?.also {
                // also posts the message and keeps it as the chain's value, which nothing reads
                // afterwards.
                messageData.value = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
            messageData.value = Message(
                state = ViewModelState.ERROR,
                message = e.message
            )
        } finally {
            messageData.value = Message(
                state = ViewModelState.FINISH,
                message = "网络请求完成"
            )
        }
    }
    /**
     * 获取易宝绑定状态
     * Posts LOADING, then at most one SUCCESS or ERROR, then always FINISH, so observers must
     * treat FINISH as the end of every call.
     */
    fun getEBUpperState(shopId:String)=launch{
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        val params=HashMap<String,String>()
        params.put("shop_id",shopId)
        val message = getEBUpperState
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            // Same flow as the ELM status lookup, differing only in the endpoint and the target
            // holder.
            val response: Response? = launchAsync {
                httpGet(url = "https://service.example/eb/upper/auth/status/",
                        header = header,
                        params = params
                )
            }.await()
            val result = if (response != null) {
                val body = response as IResponse
                Message<String>(ViewModelState.NONE).also {
                    it.message = body.msg
                    it.code = body.code
                    // These status codes all count as a successful query
                    if (it.code == 10031 || it.code == 10032 || it.code == 10041) {
                        // As in the other status lookups, success depends on the three listed
                        // codes, not on isSuccess.
                        it.state = ViewModelState.SUCCESS
                        it.data = null
                    } else {
                        it.state = ViewModelState.ERROR
                    }
                }
            } else {
                null
            }
            // Skips posting when the reply was null, so the holder keeps LOADING until FINISH
            // arrives.
            if (result != null) {
                message.value = result
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
    /**
     * 易宝绑定
     * Posts LOADING, then at most one SUCCESS or ERROR result, then always FINISH, so observers can
     * rely on FINISH to end the loading state.
     */

    fun eBUpper(shopId: String,eb_shop_id:String)=launch{
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        val params=HashMap<String,String>()
        params.put("shop_id",shopId)
        // The EB shop id is sent under eb_shop_id alongside shop_id.
        params.put("eb_shop_id",eb_shop_id)
        val messageData = eBUpper
        try {
            messageData.value = Message(
                state = ViewModelState.LOADING,
                message = "网络请求中。。。"
            )
            val deferred = launchAsync {
                // The binding itself is created by a GET to the add endpoint with both ids in the
                // query.
                httpGet(
                    url = "https://order.shop.example/eb/upper/add/",
                    params = params,
                    header = header
                )
            }
            deferred.await()?.let { it as IResponse }?.let { response ->
                Message<String>(ViewModelState.NONE).also {
                    it.message = response.msg
                    it.code = response.code
                    when (response.isSuccess) {
                        true -> {
                            it.state = ViewModelState.SUCCESS
                            // Success carries no body; only msg and code reach the observer.
                            it.data = null
                        }
                        else -> {
                            it.state = ViewModelState.ERROR
                        }
                    }
                }
            }?.also {
                messageData.value = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
            messageData.value = Message(
                state = ViewModelState.ERROR,
                message = e.message
            )
        } finally {
            messageData.value = Message(
                state = ViewModelState.FINISH,
                message = "网络请求完成"
            )
        }
    }

    /**
     * 获取认证类型
     * 协程异步获取网络数据
     */
    fun authType()=launch{
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        val message = authType
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            val async = launchAsync {
                // No parameters are sent; the reply lists the available authorization types.
                httpGet(url = "https://user.example/auth/get/type/", header = header)
            }
            val await: Response? = async.await()
            await?.run {
                val iResponse: IResponse = this as IResponse
                message.value = Message<List<ShopTypeBean>>(ViewModelState.NONE).apply {
                    this.message = iResponse.msg
                    code = iResponse.code
                    if (iResponse.isSuccess) {
                        state = ViewModelState.SUCCESS
                        // Held in a local var because the assignment happens inside the let
                        // lambda; it stays null when the body is "null" or missing.
                        var list: List<ShopTypeBean>? = null
                        // A literal "null" body carries no list
                        if (iResponse.response != "null") {
                            iResponse.response?.let { json ->
                                val type: ParameterizedType =
                                    Types.newParameterizedType(List::class.java, ShopTypeBean::class.java)
                                // A null decode becomes an empty ArrayList, so callers can tell
                                // "no list sent" (null) from "decoded nothing" (empty).
                                list = MoshiUtils.fromJson<List<ShopTypeBean>>(json, type) ?: ArrayList()
                            }
                        }
                        // Assigned after the branch so every path, decoded or not, sets data
                        // exactly once.
                        data = list
                    } else {
                        state = ViewModelState.ERROR
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
    /**
     * 认证申请
     * 协程异步获取网络数据
     */
    fun authApply(params: HashMap<String, String>)=launch{
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        val message = authApply
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            val async = launchAsync {
                // The caller's params are sent as the query of a GET; the method adds nothing to
                // them.
                httpGet(url = "https://user.example/auth/apply/mt/ps/", header = header, params = params)
            }
            val await: Response? = async.await()


            await?.run {
                val iResponse: IResponse = this as IResponse
                message.value = Message<String>(ViewModelState.NONE).apply {
                    this.message = iResponse.msg
                    code = iResponse.code
                    if (iResponse.isSuccess){
                        state = ViewModelState.SUCCESS
                        // Success carries no payload; state, msg and code are the whole result.
                        data = null
                    }else{
                        state = ViewModelState.ERROR
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            message.value  = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
    /**
     * 申请记录
     * Loads the applied shop list with the same LOADING, result or ERROR, then FINISH sequence.
     */
    fun shopApplyList()=launch{
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        // Each call replaces the holder's value in turn: LOADING, the result if any, then FINISH.
        val message = shopApplyList
        try {
            message.value = Message(
                state = ViewModelState.LOADING, message = "网络请求中。。。"
            ) // 网络请求中。。。
            val result = launchAsync {
                httpGet(
                    url = "https://user.shop-api.example/auth/mtps/list/", //申请的商家列表
                    header = header
                )
            }.await()
            result?.let { response: Response ->
                (response as IResponse).let { iResponse: IResponse ->
                    message.value = Message<List<ShopApplyListBean>>(state = ViewModelState.NONE).let {
                        it.message = iResponse.msg
                        it.code = iResponse.code
                        if (iResponse.isSuccess) {
                            it.state = ViewModelState.SUCCESS
                            // The text "null" gives null data without decoding; any other non-null
                            // body is decoded as a list.
                            it.data = if (iResponse.response == "null") null
                            else iResponse.response?.let { json ->
                                MoshiUtils.fromJson(
                                    json = json, type = Types.newParameterizedType(
                                        List::class.java, ShopApplyListBean::class.java
                                    )
                                ) ?: mutableListOf()
                            }
                        } else it.state = ViewModelState.ERROR
                        it
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(message = e.message, state = ViewModelState.ERROR)
        } finally {
            message.value = Message(
                state = ViewModelState.FINISH, message = "网络请求完成"
            )
        }
    }
    /**
     * 重新提交
     * Always posts LOADING first and FINISH last, so observers see a LOADING, result-or-ERROR,
     * FINISH sequence for every call.
     */
    fun shopReset(params: HashMap<String, String>)=launch{
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        val message = shopReset
        // LOADING is posted outside the try, as in updateDefaultShop, whose structure this method
        // repeats.
        message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
        try {
            launchAsync {
                // The caller's params are resent to the reset endpoint as the query of a GET.
                httpGet(url = "https://user.shop-api.example/auth/mtps/reset/apply/", header = header, params = params)
            }.await()?.let {
                val result = it as IResponse
                Message<String>(ViewModelState.NONE, message = result.msg, code = result.code).apply {
                    if (result.isSuccess) {
                        state = ViewModelState.SUCCESS
                        // Success carries no body; the outcome is read from state, msg and code.
                        data = null
                    } else {
                        state = ViewModelState.ERROR
                    }
                }
            }?.let { message.value = it }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
    /**
     * 获取日志表中是否有提交的数据
     * Same message sequence as the shop list call; success carries no data, only msg and code.
     */
    fun getShopStatu()=launch{
        val header=HashMap<String,String>()
        header.put("Authorization", PreferencesUtil.getString("token"))
        val message = getShopStatu
        try {
            message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            // Launch, await and the null check happen in the same order as in getShopList_2, with
            // no parameters sent.
            val response = launchAsync { httpGet(url = "https://user.shop-api.example/auth/mtps/demand/", header = header) }.await()
            if (null != response) {
                val data = response as IResponse
                message.value = Message<String>(ViewModelState.NONE).apply {
                    this.message = data.msg
                    code = data.code
                    if (data.isSuccess) {
                        state = ViewModelState.SUCCESS
                        // Success posts null data, so observers learn whether submitted data
                        // exists only through msg and code.
                        this@apply.data = null
                    } else state = ViewModelState.ERROR
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }

}

/**
 * Its reflection type is String, and getShopId uses it to build the Moshi adapter that decodes the
 * shop info body.
 */
class ShopIdTypeToken: TypeToken<String>()

/**
 * Supplies UpperBean as the reflection type for meiTuanUpper's adapter, which that method requests
 * as nullable UpperBean.
 */
class ShopViewModelMeiTuanUpperLambda : TypeToken<UpperBean>()
