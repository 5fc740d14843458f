/*
 * Runs the printer-related server calls and reports their progress through live data. Each public
 * method of PrinterViewModel reads the stored token into an Authorization header and builds a
 * params map from its arguments. All but addPrinter then hand a top-level suspend loader to
 * launchDataLoad, while addPrinter runs the same steps inline. Each loader posts LOADING, awaits
 * an HTTP call run through launchAsync, and turns the IResponse into a Message that carries the
 * server msg and code, marked SUCCESS or ERROR. It then posts FINISH from a finally block, so
 * FINISH comes after a result, an exception or a null reply. Some live data are shared between
 * methods: getPrinter and getAllPrinter both write printerBean.
 */
package com.zd.user.viewmodel

import com.liang.http.Response
import com.liang.http.coroutines.launchAsync
import com.liang.http.httpGet
import com.liang.http.httpPost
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
import com.zd.user.bean.BindShop
import com.zd.user.bean.PrinterBean
import com.zd.user.bean.PrinterStyleBean
import com.zd.user.bean.StatusBean

/**
 * Methods take no callback, so results reach the caller only through the public MessageLiveData
 * fields, which are observed while the methods are called.
 */
class PrinterViewModel : BaseViewModel() {
    /**
     * Receives the addPrinter states; on success the data stays null, so observers read state,
     * message and code.
     */
    val addPrinter = MessageLiveData<String>()
    fun addPrinter(params: HashMap<String, String>) {
        val header: HashMap<String, String> = HashMap()
        // The token is read from preferences on every call, so a changed token applies to the next
        // request without rebuilding the view model.
        header["Authorization"] = PreferencesUtil.getString("token")
        // The state sequence is coded inline here instead of in a top-level loader, but it keeps
        // the same order: LOADING, then the result or ERROR, then FINISH.
        launch {
            try {
                addPrinter.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
                val result = launchAsync {
                    // The caller's params go out with a POST, while most loaders below use GET.
                    this@PrinterViewModel.httpPost<IResponse>(url = "https://api.example/printer/add/", header = header, params = params)
                }.await()?.let { resp ->
                    Message<String>(ViewModelState.NONE).apply {
                        this.message = resp.msg
                        this.code = resp.code
                        // isSuccess only picks the state; the server msg and code are copied
                        // either way, so a failure still carries the server's text.
                        if (resp.isSuccess) {
                            this.state = ViewModelState.SUCCESS
                            this.data = null
                        } else {
                            this.state = ViewModelState.ERROR
                        }
                    }
                }
                // A null response leaves the current value untouched
                if (result != null) {
                    addPrinter.value = result
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // e.message can be null, so this ERROR may have no text.
                addPrinter.value = Message(ViewModelState.ERROR, message = e.message)
            } finally {
                // Runs on every path, so the last value is always FINISH; an observer that reads
                // only the current value after completion sees FINISH, not the result.
                addPrinter.value = Message(ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }

    /**
     * Shared by getPrinter and getAllPrinter, so an observer cannot tell which of the two produced
     * a list.
     */
    val printerBean = MessageLiveData<List<PrinterBean>>()
    fun getPrinter() {
        val header: HashMap<String, String> = HashMap()
        header["Authorization"] = PreferencesUtil.getString("token")
        // The loader inside the block posts every state itself.
        launchDataLoad(printerBean, {
            // Only the header is sent; the brand list request takes no params.
            getPrinterDataLoad(printerBean, this@PrinterViewModel, header)
        })
    }
    /**
     * 获取所有的打印机列表
     */
    fun getAllPrinter() {
        val header: HashMap<String, String> = HashMap()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(printerBean, {
            // Same target as getPrinter, but a different endpoint and a List-typed parse; see
            // getAllPrinterDataLoad.
            getAllPrinterDataLoad(printerBean, this@PrinterViewModel, header)
        })
    }
    /**
     * Written by setPrinterStatus only; getPrinterStatus posts to statusBean, so the two calls are
     * observed on different fields.
     */
    val printerStatus = MessageLiveData<StatusBean>()
    fun getPrinterStatus(printer_id: String) {
        val params: HashMap<String, String> = HashMap()
        params["printer_id"] = printer_id
        val header: HashMap<String, String> = HashMap()
        header["Authorization"] = PreferencesUtil.getString("token")
        // statusBean is declared further down; this is fine because it is read when the method
        // runs, after construction has finished.
        launchDataLoad(statusBean, {
            getPrinterStatusDataLoad(statusBean, this@PrinterViewModel, params, header)
        })
    }

    /**
     * Sends the same printer_id map as getPrinterStatus but to the change-status endpoint, and the
     * reply is parsed as a StatusBean.
     */
    fun setPrinterStatus(printer_id: String) {
        val params: HashMap<String, String> = HashMap()
        params["printer_id"] = printer_id
        val header: HashMap<String, String> = HashMap()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(printerStatus,{
            setPrinterStatusDataLoad(printerStatus,this@PrinterViewModel, params, header)
        })
    }

    val unbindPrinter = MessageLiveData<String>()
    /**
     * Both ids go in one params map that is sent with the GET.
     */
    fun unbindPrinter(printer_id: String, shop_id: String) {
        val params: HashMap<String, String> = HashMap()
        params["printer_id"] = printer_id
        params["shop_id"] = shop_id

        val header: HashMap<String, String> = HashMap()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(unbindPrinter, {
            unbindPrinterDataLoad(unbindPrinter, this@PrinterViewModel, params, header)
        })
    }

    /**
     * Receives the result of setPrinterStyle; the caller's params are POSTed unchanged and success
     * carries no data.
     */
    val setStyle = MessageLiveData<String>()
    fun setPrinterStyle(params: HashMap<String, String>) {
        val header: HashMap<String, String> = HashMap()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(setStyle, {
            setPrinterStyleDataLoad(setStyle, this@PrinterViewModel, params, header)
        })
    }

    /**
     * Target of getPrinterStatus, kept apart from printerStatus.
     */
    val statusBean = MessageLiveData<StatusBean>()
    val testPrinter = MessageLiveData<String>()
    fun testPrinter(printer_id: String) {
        val params: HashMap<String, String> = HashMap()
        params["printer_id"] = printer_id
        val header: HashMap<String, String> = HashMap()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(testPrinter, {
            testPrinterDataLoad(testPrinter, this@PrinterViewModel, params, header)
        })
    }

    /**
     * Holds the PrinterStyleBean parsed from the detail reply; the property and the method may
     * share a name because one is a property and the other a function.
     */
    val getDetail = MessageLiveData<PrinterStyleBean>()
    fun getDetail(printer_id: String) {
        val params: HashMap<String, String> = HashMap()
        params["printer_id"] = printer_id
        val header: HashMap<String, String> = HashMap()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(getDetail, {
            getDetailDataLoad(getDetail, this@PrinterViewModel, params, header)
        })
    }

    val printerBindShop = MessageLiveData<String>()
    fun printerBindShop(params: HashMap<String, String>) {
        val header: HashMap<String, String> = HashMap()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(printerBindShop, {
            printerBindShopDataLoad(printerBindShop, this@PrinterViewModel, params, header)
        })
    }

    /**
     * Holds the shops bound to one printer; unlike printerBean, a body the parser maps to null
     * stays null instead of becoming an empty list.
     */
    val getBindShop = MessageLiveData<List<BindShop>>()
    fun getBindShop(printer_id: String) {
        val params: HashMap<String, String> = HashMap()
        params["printer_id"] = printer_id
        val header: HashMap<String, String> = HashMap()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(getBindShop, {
            getBindShopDataLoad(getBindShop, this@PrinterViewModel, params, header)
        })
    }

}

/**
 * Loads the printer brand list and posts the loading, result and finish states to [message].
 */
internal suspend fun getPrinterDataLoad(message: MessageLiveData<List<PrinterBean>>, model: PrinterViewModel, header: HashMap<String, String>) {
    // The try covers LOADING, the cast and parsing, so a ClassCastException or a parse error ends
    // in the catch as ERROR.
    try {
        message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
        // The untyped httpGet yields a Response, which is narrowed to IResponse below.
        val result: Response? = launchAsync {
            model.httpGet(url = "https://user.printer-service.example/printer/get/brand/", header = header)
        }.await()
        // A null result posts nothing between LOADING and FINISH.
        if (null != result) {
            // A Response that is not an IResponse throws here and is reported as ERROR with the
            // exception text.
            val response = result as IResponse
            val msg = Message<List<PrinterBean>>(ViewModelState.NONE)
            msg.message = response.msg
            msg.code = response.code
            if (response.isSuccess) {
                msg.state = ViewModelState.SUCCESS
                // Example: body "[]" gives an empty list, while the literal text "null" gives null
                // data without calling the parser.
                val json = response.response
                // A body that parses to null becomes an empty list; a missing body leaves the data null
                msg.data = if (json != "null" && null != json) MoshiUtils.fromJson<List<PrinterBean>>(json, Types.newParameterizedType(MutableList::class.java, PrinterBean::class.java)) ?: ArrayList() else null
            } else {
                msg.state = ViewModelState.ERROR
            }
            message.value = msg
        }
    } catch (e: Exception) {
        e.printStackTrace()
        message.value = Message(ViewModelState.ERROR, message = e.message)
    } finally {
        message.value = Message<List<PrinterBean>>(ViewModelState.FINISH, message = "网络请求完成")
    }
}

/**
 * Pushes LOADING, then the parsed result or ERROR, and always FINISH last to the shared message
 * live data. FINISH is posted from the finally block, so it follows every other state even on
 * failure.
 */
internal suspend fun getAllPrinterDataLoad(message: MessageLiveData<List<PrinterBean>>, model: PrinterViewModel, header: HashMap<String, String>) {
    // The inner try posts ERROR for exceptions and the outer finally then posts FINISH, which
    // gives the same order as the single try in getPrinterDataLoad.
    try {
        try {
            message.value = Message(
                state = ViewModelState.LOADING,
                message = "网络请求中。。。"
            )
            launchAsync {
                // The typed httpGet returns an IResponse directly, so no cast is needed.
                model.httpGet<IResponse>(
                    url = "https://user.api.example/printer/get/",
                    header = header
                )
            }.await()?.also {
                // also runs only for a non-null reply; a null reply posts nothing between LOADING
                // and FINISH.
                val msg = Message<List<PrinterBean>>(ViewModelState.NONE)
                msg.message = it.msg
                msg.code = it.code
                if (it.isSuccess) {
                    // Both the text "null" and a missing body give null data, while a body the
                    // parser maps to null gives an empty mutable list.
                    msg.state = ViewModelState.SUCCESS
                    // A body of "null" or no body leaves the data empty
                    msg.data = if (it.response != "null") it.response?.let { json -> MoshiUtils.fromJson<List<PrinterBean>>(json, Types.newParameterizedType( List::class.java,PrinterBean::class.java))?: mutableListOf() } else null
                } else {
                    msg.state = ViewModelState.ERROR
                }
                message.value = msg
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(
                state = ViewModelState.ERROR,
                message = e.message
            )
        }
    } finally {
        message.value = Message(
            state = ViewModelState.FINISH,
            message = "网络请求完成"
        )
    }
}

/**
 * Fetches one printer's status into statusBean through a chain of safe calls, so a null at any
 * step skips the post and leaves only LOADING and FINISH.
 */
internal suspend fun getPrinterStatusDataLoad(message: MessageLiveData<StatusBean>, model: PrinterViewModel, params: HashMap<String, String>, header: HashMap<String, String>) {
    try {
        message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
        launchAsync {
            // Untyped httpGet; the cast below narrows the result.
            model.httpGet(
                url = "https://user.printer-api.example/printer/get/status/",
                params = params,
                header = header,
            )
        }.await()?.let {
            // every non-null response is expected to be an IResponse
            it as IResponse
        }?.run {
            // Built as NONE and set to SUCCESS or ERROR from isSuccess, carrying the server
            // msg and code either way.
            Message<StatusBean>(ViewModelState.NONE).also {
                // Inside also, it is the new Message, while msg, code, isSuccess and response come
                // from the IResponse receiver of run.
                it.message = msg
                it.code = code
                if (isSuccess) {
                    it.state = ViewModelState.SUCCESS
                    // The text "null" and a missing body both leave data null; otherwise Moshi
                    // parses with the type from PrinterStatusTypeToken, and a malformed body
                    // throws into the catch as ERROR.
                    it.data = if (response != "null") {
                        response?.let { res ->
                            MoshiUtils.moshiBuild.adapter<StatusBean>(PrinterStatusTypeToken().type).fromJson(res)
                        }
                    } else null
                } else {
                    it.state = ViewModelState.ERROR
                }
            }
        }?.let { message.value = it }
    } catch (e: Exception) {
        e.printStackTrace()
        message.value = Message(ViewModelState.ERROR, message = e.message)
    } finally {
        // Posted after the chain finishes or fails, so FINISH follows SUCCESS, ERROR or a skipped
        // post.
        message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
    }
}

/**
 * Same parse as getPrinterStatusDataLoad, but it calls the change-status endpoint and its caller
 * passes printerStatus.
 */
internal suspend fun setPrinterStatusDataLoad(message: MessageLiveData<StatusBean>, model: PrinterViewModel, params: HashMap<String, String>, header: HashMap<String, String>) {
    try {
        message.value = Message<StatusBean>(ViewModelState.LOADING, message = "网络请求中。。。")
        val o = launchAsync {
            model.httpGet<IResponse>(url = "https://user.api.example/printer/change/status/", header = header, params = params)
        }.await()
        // A null reply skips building m1, so only LOADING and FINISH are posted.
        o?.let {
            val m1 = Message<StatusBean>(ViewModelState.NONE)
            m1.message = it.msg
            m1.code = it.code
            if (it.isSuccess) {
                m1.state = ViewModelState.SUCCESS
                // skip parsing when the body is the literal string "null"
                m1.data = if (it.response != "null") {
                    // A missing body gives null through the safe call without touching the
                    // adapter.
                    it.response?.let { bean ->
                        MoshiUtils.moshiBuild.adapter<StatusBean>(PrinterStatusTypeToken().type).fromJson(bean)
                    }
                } else {
                    null
                }
            } else {
                m1.state = ViewModelState.ERROR
            }
            message.value = m1
        }
    } catch (e: Exception) {
        e.printStackTrace()
        message.value = Message<StatusBean>(ViewModelState.ERROR, message = e.message)
    } finally {
        message.value = Message<StatusBean>(ViewModelState.FINISH, message = "网络请求完成")
    }
}

// Unbinds the printer and posts loading, result and finish states to the message live data.
internal suspend fun unbindPrinterDataLoad(message: MessageLiveData<String>, model: PrinterViewModel, params: HashMap<String, String>, header: HashMap<String, String>) {
    // The await, cast, Message build and post form one safe-call chain; a null reply stops it
    // before the post.
    try {
        message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
        launchAsync { model.httpGet(url = "https://user.sample-host.example/printer/unbind/", header = header, params = params) }.await()
                ?.let { it as IResponse }
                ?.run {
                    // Inside run, this is the IResponse and it is the new Message, so the explicit
                    // this. reads the server fields.
                    Message<String>(ViewModelState.NONE).also {
                        it.message = this.msg
                        it.code = this.code
                        if (this.isSuccess) {
                            it.state = ViewModelState.SUCCESS
                            // Unbinding returns no payload; observers use state, message and code.
                            it.data = null
                        } else {
                            it.state = ViewModelState.ERROR
                        }
                    }
                }
                ?.let { message.value = it }
    } catch (e: Exception) {
        e.printStackTrace()
        message.value = Message(ViewModelState.ERROR, message = e.message)
    } finally {
        message.value = Message(ViewModelState.FINISH, message = "网络请求完成")
    }
}

/**
 * POSTs the caller's params to set the print style; the state sequence matches the other loaders
 * and success carries no data.
 */
internal suspend fun setPrinterStyleDataLoad(message: MessageLiveData<String>, model: PrinterViewModel, params: HashMap<String, String>, header: HashMap<String, String>) {
    try {
        message.value = Message<String>(ViewModelState.LOADING, message = "网络请求中。。。")
        val o = launchAsync {
            model.httpPost<IResponse>(url = "https://user.api.example/printer/set/", header = header, params = params)
        }.await()
        o?.let {
            val m1 = Message<String>(ViewModelState.NONE)
            m1.message = it.msg
            m1.code = it.code
            if (it.isSuccess) {
                m1.state = ViewModelState.SUCCESS
                m1.data = null
            } else {
                m1.state = ViewModelState.ERROR
            }
            message.value = m1
        }
    } catch (e: Exception) {
        e.printStackTrace()
        message.value = Message<String>(ViewModelState.ERROR, message = e.message)
    } finally {
        message.value = Message<String>(ViewModelState.FINISH, message = "网络请求完成")
    }
}

/**
 * Asks the server to test one printer; same state sequence, with no data on success.
 */
internal suspend fun testPrinterDataLoad(message: MessageLiveData<String>, model: PrinterViewModel, params: HashMap<String, String>, header: HashMap<String, String>) {
    try {
        message.value = Message<String>(ViewModelState.LOADING, message = "网络请求中。。。")
        val o = launchAsync {
            model.httpGet<IResponse>(url = "https://user.api.example/printer/test/", header = header, params = params)
        }.await()
        o?.let {
            val m1 = Message<String>(ViewModelState.NONE)
            m1.message = it.msg
            m1.code = it.code
            if (it.isSuccess) {
                m1.state = ViewModelState.SUCCESS
                m1.data = null
            } else {
                m1.state = ViewModelState.ERROR
            }
            message.value = m1
        }
    } catch (e: Exception) {
        e.printStackTrace()
        message.value = Message<String>(ViewModelState.ERROR, message = e.message)
    } finally {
        message.value = Message<String>(ViewModelState.FINISH, message = "网络请求完成")
    }
}

/**
 * Loads the printer's style and posts the loading, result and finish states to [message].
 */
internal suspend fun getDetailDataLoad(message: MessageLiveData<PrinterStyleBean>, model: PrinterViewModel, params: HashMap<String, String>, header: HashMap<String, String>) {
    // A reply that is not an IResponse fails the cast below and becomes ERROR.
    try {
        message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
        val result: Response? = launchAsync {
            model.httpGet(url = "https://user.printer-service.example/printer/get/detail/", header = header, params = params)
        }.await()
        if (null != result) {
            val response = result as IResponse
            val msg = Message<PrinterStyleBean>(ViewModelState.NONE)
            msg.message = response.msg
            msg.code = response.code
            if (response.isSuccess) {
                msg.state = ViewModelState.SUCCESS
                val json = response.response
                // Both "null" and a missing body give null data; otherwise the adapter uses the
                // type from PrinterStyleTypeToken, and its result, null included, is stored as is.
                msg.data = if (json != "null" && null != json) MoshiUtils.moshiBuild.adapter<PrinterStyleBean>(PrinterStyleTypeToken().type).fromJson(json) else null
            } else {
                msg.state = ViewModelState.ERROR
            }
            message.value = msg
        }
    } catch (e: Exception) {
        e.printStackTrace()
        message.value = Message(ViewModelState.ERROR, message = e.message)
    } finally {
        message.value = Message<PrinterStyleBean>(ViewModelState.FINISH, message = "网络请求完成")
    }
}

/**
 * Binds a printer to shops using the caller's params; success carries no data.
 */
internal suspend fun printerBindShopDataLoad(message: MessageLiveData<String>, model: PrinterViewModel, params: HashMap<String, String>, header: HashMap<String, String>) {
    try {
        message.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
        launchAsync {
            model.httpGet(
                url = "https://user.printer-api.example/printer/shop/bind/",
                params = params,
                header = header,
            )
        }.await()?.let {
            // every non-null response is expected to be an IResponse
            it as IResponse
        }?.run {
            Message<String>(ViewModelState.NONE).apply {
                // Inside apply, this is the Message, so msg resolves to the IResponse receiver of
                // run.
                this.message = msg
                // The this@run label is needed because Message has its own code property; an
                // unlabeled code would resolve to it first and copy the Message's code onto
                // itself.
                code = this@run.code
                if (isSuccess) {
                    state = ViewModelState.SUCCESS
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
 * Same state sequence as the printer list loader, but sends params with the request and parses a
 * list of BindShop. FINISH is always posted last through finally, after SUCCESS, ERROR or the
 * caught exception.
 */
internal suspend fun getBindShopDataLoad(message: MessageLiveData<List<BindShop>>, model: PrinterViewModel, params: HashMap<String, String>, header: HashMap<String, String>) {
    try {
        try {
            message.value = Message(
                state = ViewModelState.LOADING,
                message = "网络请求中。。。"
            )
            launchAsync {
                model.httpGet<IResponse>(
                    url = "https://user.api.example/printer/get/bind/shop/",
                    header = header,
                    params = params
                )
            }.await()?.also {
                val msg = Message<List<BindShop>>(ViewModelState.NONE)
                msg.message = it.msg
                msg.code = it.code
                if (it.isSuccess) {
                    msg.state = ViewModelState.SUCCESS
                    // There is no empty-list fallback here, so a body the adapter maps to null
                    // stays null. The anonymous TypeToken subclass records List<BindShop> in its
                    // generic superclass, so the element type is not lost to erasure.
                    msg.data = if (it.response != "null") it.response?.let { json -> MoshiUtils.moshiBuild.adapter<List<BindShop>>(object : TypeToken<List<BindShop>>(){}.type).fromJson(json) } else null
                } else {
                    msg.state = ViewModelState.ERROR
                }
                message.value = msg
            }
        } catch (e: Exception) {
            e.printStackTrace()
            message.value = Message(
                state = ViewModelState.ERROR,
                message = e.message
            )
        }
    } finally {
        message.value = Message(
            state = ViewModelState.FINISH,
            message = "网络请求完成"
        )
    }
}
