package com.zd.user.viewmodel

import com.liang.http.coroutines.launchAsync
import com.liang.http.httpPost
import com.zd.base.utils.PreferencesUtil
import com.zd.base.viewmodel.launch
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.BaseViewModel
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.user.bean.BindShop
import com.zd.user.bean.PrinterBean
import com.zd.user.bean.PrinterStyleBean
import com.zd.user.bean.StatusBean

/**
 * Every request reads the token from preferences at call time, so a token saved after login
 * applies to the next call without rebuilding this view model.
 */
class PrinterViewModel : BaseViewModel() {
    val addPrinter = MessageLiveData<String>()
    fun addPrinter(params: HashMap<String, String>) {
        val header: HashMap<String, String> = HashMap()
        header["Authorization"] = PreferencesUtil.getString("token")
        launch {
            try {
                // LOADING is posted before the request starts, so observers always see LOADING
                // first and FINISH last, with the result or error in between.
                addPrinter.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
                val result = launchAsync {
                    this@PrinterViewModel.httpPost(url = "https://api.example/printer/add/", header = header, params = params)
                }.await()?.let { resp ->
                    Message<String>(ViewModelState.NONE).apply {
                        this.message = resp.msg
                        this.code = resp.code
                        if (resp.isSuccess()) {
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
                // A thrown exception replaces the result with ERROR carrying the exception
                // message, which may be null.
                addPrinter.value = Message(ViewModelState.ERROR, message = e.message)
            } finally {
                // This runs after success, failure and exceptions alike. Observers that only react
                // to the latest value see FINISH, so they must handle SUCCESS or ERROR when those
                // values arrive.
                addPrinter.value = Message(ViewModelState.FINISH, message = "网络请求完成")
            }
        }
    }

    val printerBean = MessageLiveData<List<PrinterBean>>()
    fun getPrinter() {
        val header: HashMap<String, String> = HashMap()
        header["Authorization"] = PreferencesUtil.getString("token")
        // The assigned printers and the full list share printerBean, so whichever call finishes
        // last decides what observers see.
        launchDataLoad(printerBean, {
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
            getAllPrinterDataLoad(printerBean, this@PrinterViewModel, header)
        })
    }
    /**
     * printerStatus is filled by setPrinterStatus, while getPrinterStatus posts to statusBean.
     * Observe the one that matches the call.
     */
    val printerStatus = MessageLiveData<StatusBean>()
    fun getPrinterStatus(printer_id: String) {
        val params: HashMap<String, String> = HashMap()
        params["printer_id"] = printer_id
        val header: HashMap<String, String> = HashMap()
        header["Authorization"] = PreferencesUtil.getString("token")
        // statusBean is declared further down, but as a property it is initialized when the object
        // is built, before this method can run.
        launchDataLoad(statusBean, {
            getPrinterStatusDataLoad(statusBean, this@PrinterViewModel, params, header)
        })
    }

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
     * Both ids go in the request, so the unbind applies to this one printer and shop pairing only.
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

    val setStyle = MessageLiveData<String>()
    /**
     * The caller supplies the style fields unchanged. Only the authorization header is added here.
     */
    fun setPrinterStyle(params: HashMap<String, String>) {
        val header: HashMap<String, String> = HashMap()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(setStyle, {
            setPrinterStyleDataLoad(setStyle, this@PrinterViewModel, params, header)
        })
    }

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
    /**
     * The caller builds the bind parameters. The result is posted to printerBindShop, which
     * getBindShop does not touch.
     */
    fun printerBindShop(params: HashMap<String, String>) {
        val header: HashMap<String, String> = HashMap()
        header["Authorization"] = PreferencesUtil.getString("token")
        launchDataLoad(printerBindShop, {
            printerBindShopDataLoad(printerBindShop, this@PrinterViewModel, params, header)
        })
    }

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
