/*
 * Shows the user's receipt printers in a list, lets them add, set up, test, switch, delete and
 * bind shops to each printer, all through one shared dialog. Each time the activity starts it
 * loads all printers; the printer-list observer then asks for each printer's status and bound
 * shops, and those replies are merged into the matching list rows by printer_id. Binding shops
 * fetches the shop list once, caches it in dataShop, marks the shops the chosen printer already
 * has, and sends the ticked shop ids back as one comma-joined string. mDialog is reused for both
 * the delete confirmation and the shop picker by swapping its content view.
 */
package com.zd.user.activity.other

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zd.base.router.arouterBuild
import com.zd.base.utils.RepeatClickUtil
import com.zd.common.ApiCodeConstant
import com.zd.common.widget.BaseActivity
import com.zd.common.widget.ToastUtils
import com.zd.user.R
import com.zd.user.adapter.PrinterBindShopAdapter
import com.zd.user.adapter.PrinterListAdapter
import com.zd.user.bean.PrinterBean
import com.zd.user.bean.ShopListBean
import com.zd.user.databinding.ActivityReceiptPutBinding
import com.zd.user.viewmodel.PrinterViewModel
import com.zd.user.viewmodel.ShopViewModel

/**
 * 小票投放
 */
class ReceiptPutActivity : BaseActivity<ActivityReceiptPutBinding>() {

    /**
     * Lazy so the ViewModel is fetched only after the activity exists; it stays scoped to this
     * activity.
     */
    private val viewModelShop by lazy {
        ViewModelProviders.of(this).get(ShopViewModel::class.java)
    }

    private val viewModelPrinter by lazy {
        ViewModelProviders.of(this).get(PrinterViewModel::class.java)
    }

    override fun setContentView(): Int {
        return R.layout.activity_receipt_put
    }

    override fun init(viewDataBinding: ActivityReceiptPutBinding, savedInstanceState: Bundle?) {
        setupToolbar(0, "小票打印", R.color.white, false, "添加")

        viewDataBinding.apply {

            rvPrinter.apply {
                layoutManager = LinearLayoutManager(this@ReceiptPutActivity)
                adapter = this@ReceiptPutActivity.adapter
            }

            bindShopDialog.findViewById<RecyclerView>(R.id.rv_printer_bind_shop).run {
                layoutManager = LinearLayoutManager(this@ReceiptPutActivity)
                adapter = printerBindShopAdapter
            }

            // Replaces the whole list, then sends two requests per printer (status and bound
            // shops), so n printers cause 2n requests whose replies arrive in any order.
            viewModelPrinter.printerBean.bindMessageObserver { t, _ ->
                t?.let {
                    adapter.clear()
                    adapter.addAll(it)

                    it.forEach { x ->
                        viewModelPrinter.getPrinterStatus(x.printer_id.toString())
                        viewModelPrinter.getBindShop(x.printer_id.toString())

                    }
                }
            }
            // A status reply is matched to its row by comparing printer_id as strings; only the
            // row found is redrawn, with the row itself as payload.
            viewModelPrinter.statusBean.bindMessageObserver { t, _ ->
                t?.let {
                    val list = adapter.items
                    var index = -1

                    for (i in 0 until list.size) {
                        if (list[i].printer_id.toString() == it.printer_id) {
                            list[i].msg = it.msg
                            list[i].is_on_line = it.status
                            index = i
                        }
                    }
                    if (index != -1) {
                        adapter.notifyItemChanged(index, list[index])
                    }

                }
            }
            // The printer is identified only from the first element, so an empty reply carries no
            // printer_id and changes no row.
            viewModelPrinter.getBindShop.bindMessageObserver { t, _ ->
                t?.let {
                    if(it.size > 0){
                        val list = adapter.items
                        var index = -1

                        for (i in 0 until list.size) {
                            if (list[i].printer_id.toString() == it[0].printer_id) {
                                list[i].shopList.clear()
                                list[i].shopList.addAll(it)
                                index = i
                            }
                        }
                        if (index != -1) {
                            adapter.notifyItemChanged(index, list[index])
                        }
                    }
                }
            }

            // The delete, setting and test actions are ignored when RepeatClickUtil.isFastClick()
            // returns false; switching status and binding shops are not guarded this way.
            adapter.setOnItemClickListener(object : PrinterListAdapter.OnItemClickListener{
                override fun onDelete(item: PrinterBean, position: Int) {
                    if(!RepeatClickUtil.isFastClick()) return
                    // The confirmation view is placed into mDialog centred; the yes and no
                    // listeners are set again on each delete, so they always act on the latest
                    // item.
                    ynDialog.findViewById<TextView>(R.id.tv_dialog_yn_title).text = "确定要删除吗?"
                    mDialog.setContentView(ynDialog)
                    mDialog.window?.setGravity(Gravity.CENTER)
                    mDialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                    mDialog.show()
                    ynDialog.findViewById<TextView>(R.id.tv_dialog_yes).setOnClickListener {
                        viewModelPrinter.unbindPrinter(item.printer_id.toString(),item.shop_id.toString())
                        mDialog.dismiss()
                    }
                    ynDialog.findViewById<TextView>(R.id.tv_dialog_no).setOnClickListener {
                        mDialog.dismiss()
                    }
                }

                override fun onSetting(item: PrinterBean, position: Int) {
                    if(!RepeatClickUtil.isFastClick()) return
                    arouterBuild("/user/SettingPrinter").withSerializable("printerBean",item).navigation()
                }

                override fun onTest(item: PrinterBean, position: Int) {
                    if(!RepeatClickUtil.isFastClick()) return
                    viewModelPrinter.testPrinter(item.printer_id.toString())
                }

                override fun onSwitchStatus(item: PrinterBean) {
                    viewModelPrinter.setPrinterStatus(item.printer_id.toString())
                }

                // Stores the printer for the shop-list observer and the select button. The first
                // call only requests shops, and the dialog opens when they arrive; later calls
                // reuse the cached dataShop.
                override fun onBindShop(item: PrinterBean) {
                    printerBean = item
                    if (dataShop == null) {
                        viewModelShop.getShopList_2()
                    } else {
                        val list = item.shopList
                        val list2 = dataShop!!
                        // All flags are cleared first, because the cached ShopListBean objects
                        // keep isBind from the previous printer.
                        list2.forEach {
                            it.isBind = false
                        }

                        for (y in list2) {
                            for (i in list) {
                                if (i.shop_id == y.shop_id) {
                                    y.isBind = true
                                }
                            }
                        }

                        printerBindShopAdapter.run {
                            clear()
                            addAll(list2)
                        }
                        setDialog()
                    }
                }
            })

            // Any reply, whatever its content, shows the deleted toast and reloads the list from
            // scratch.
            viewModelPrinter.unbindPrinter.bindMessageObserver { t, _ ->
                ToastUtils().show(this@ReceiptPutActivity, "已删除该打印机")
                adapter.clear()
                viewModelPrinter.getAllPrinter()
            }

            viewModelPrinter.printerStatus.observe(this@ReceiptPutActivity){
                success { t, id ->

                }
            }

            viewModelPrinter.testPrinter.bindMessageObserver { t, _ ->

            }

            // Caches the shops and opens the picker for printerBean, which onBindShop set before
            // making this request.
            viewModelShop.shopList.bindMessageObserver { t, _ ->
                t?.let {
                    dataShop = it
                    val list = printerBean!!.shopList
                    val list2 = dataShop!!
                    list2.forEach {
                        it.isBind = false
                    }

                    for (y in list2) {
                        for (i in list) {
                            if (i.shop_id == y.shop_id) {
                                y.isBind = true
                            }
                        }
                    }

                    printerBindShopAdapter.run {
                        clear()
                        addAll(list2)
                    }
                    setDialog()
                }


            }

            refresh.apply {
                addOnRefreshListener {
                    viewModelPrinter.getAllPrinter()
                    finish()
                }
                addOnLoadMoreListener {
                    viewModelPrinter.getAllPrinter()
                    finish()
                }
            }

            // Builds the request from the ticked rows: with shops 3 and 7 ticked the buffer holds
            // "3,7," and the trailing comma is cut to "3,7"; with none ticked shop_ids is sent
            // empty.
            bindShopDialog.findViewById<TextView>(R.id.tv_bind_shop_select).setOnClickListener {

                val map = HashMap<String,String>()

                map["printer_id"] = printerBean?.printer_id!!

                var flag = false
                val sb = StringBuffer()
                printerBindShopAdapter.items.forEach {
                    if(it.isBind){
                        flag = true
                        sb.append(it.shop_id).append(",")
                    }
                }
                if(flag){
                    val str = sb.substring(0,sb.length-1)
                    map["shop_ids"] = str
                }else{
                    map["shop_ids"] = ""
                }

                viewModelPrinter.printerBindShop(map)
            }

            // On a non-success code the server message is toasted and the dialog stays open; on
            // success it closes and the printers reload so the new bindings show.
            viewModelPrinter.printerBindShop.observe(this@ReceiptPutActivity){
                successMesCode { s, i, a ->
                    if(i != ApiCodeConstant.SUCCESSFUL ){
                        ToastUtils().show(this@ReceiptPutActivity, "$s")
                    }else{
                        mDialog.dismiss()
                        viewModelPrinter.getAllPrinter()
                    }
                }
            }

            // Fires only when the dialog is cancelled (back key or outside tap), not on dismiss(),
            // and reloads the list after the dialog closes.
            mDialog.setOnCancelListener {
                viewModelPrinter.getAllPrinter()
            }
        }


    }

    /**
     * The toolbar's right button ("添加") opens the add-printer screen, which is also guarded by
     * RepeatClickUtil.isFastClick().
     */
    override fun rightClick() {
        if(!RepeatClickUtil.isFastClick()) return
        arouterBuild("/user/AddPrinter").navigation()
    }


    /**
     * Reloading here refreshes the list each time the activity becomes visible again, for example
     * after returning from the add or settings screens.
     */
    override fun onStart() {
        super.onStart()
        viewModelPrinter.getAllPrinter()
    }

    /**
     * Shop list cached after the first fetch; while it is null, onBindShop requests it instead of
     * opening the picker.
     */
    var dataShop: List<ShopListBean>? = null
    /**
     * Printer whose shops are being edited; the shop-list observer and the select button read it.
     */
    var printerBean: PrinterBean? = null

    /**
     * A single dialog shared by the delete confirmation and the shop picker, so showing one
     * replaces the content of the other.
     */
    val mDialog: Dialog by lazy {
        object : Dialog(this, R.style.simpleDialogStyle) {}
    }

    private val bindShopDialog: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.dialog_printer_bind_shop, null)
    }

    private val ynDialog: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.dialog_yes_no, null)
    }

    val printerBindShopAdapter: PrinterBindShopAdapter by lazy {
        PrinterBindShopAdapter()
    }

    /**
     * Puts the shop picker into the shared dialog as a full-width panel at the bottom of the
     * screen and shows it.
     */
    fun setDialog(){
        mDialog.setContentView(bindShopDialog)
        mDialog.window?.setGravity(Gravity.BOTTOM)
        mDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mDialog.show()
    }

    private val adapter: PrinterListAdapter by lazy {
        PrinterListAdapter()
    }

    var params: HashMap<String, String> = HashMap()
}
