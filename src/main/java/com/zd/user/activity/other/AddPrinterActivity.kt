/*
 * Runs the screen for adding a printer. It asks PrinterViewModel for the brand list and shows the
 * first brand. The user can pick another brand with a wheel picker, and showBrandFields then
 * reshapes the form for that brand. On submit the fields are checked and sent as a string map to
 * addPrinter, whose result either closes the screen or re-enables the button. The text list,
 * textPaper and the isPrinterName flag are shared by the observers and click listeners set up in
 * init, so a brand must be shown before submit will send anything.
 */
package com.zd.user.activity.other

import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.zd.base.http.bean.Page
import com.zd.common.widget.BaseActivity
import com.zd.common.widget.ToastUtils
import com.zd.user.R
import com.zd.user.bean.PrinterBean
import com.zd.user.databinding.ActivityAddPrinterBinding
import com.zd.user.viewmodel.PrinterViewModel
import androidx.lifecycle.ViewModelProviders
import java.util.regex.Matcher
import java.util.regex.Pattern

class AddPrinterActivity : BaseActivity<ActivityAddPrinterBinding>() {

    /**
     * Becomes true only once a brand has been written into tvAddPrinterName, either by the first
     * data load or by a picker choice. Submit refuses to continue while it is false.
     */
    var isPrinterName = false

    override fun setContentView(): Int {
        return R.layout.activity_add_printer
    }

    /**
     * Created on first access, which is the getPrinter call in init. Both observers below read
     * their streams from this instance.
     */
    private val viewModel: PrinterViewModel by lazy { ViewModelProviders.of(this).get(PrinterViewModel::class.java) }

    /**
     * Holds brand names in the order the server returned them, so the picker index options1 maps
     * directly to an entry here. Each emission appends to the list without clearing it.
     */
    var text: MutableList<String> = ArrayList()
    override fun init(viewDataBinding: ActivityAddPrinterBinding, bundle: Bundle?) {
        setupToolbar(0, "添加打印机", R.color.white)
        val tvAddPrinterNickName = viewDataBinding.tvAddPrinterNickName
        // Every insertion into the nickname field passes through inputFilter, declared at the
        // bottom of the class.
        tvAddPrinterNickName.filters = arrayOf(inputFilter)
        viewModel.getPrinter()
        bindMessageObserver(viewModel.printerBean) { data: List<PrinterBean>?, page: Page? ->
            if (data != null && data.isNotEmpty()) {
                for (bean: PrinterBean? in data) {
                    text.add(bean!!.brand!!)
                }
                // The first brand returned becomes the default selection, and showBrandFields sets up the
                // matching fields.
                viewDataBinding.tvAddPrinterName.text = text[0]
                showBrandFields(text[0])
                isPrinterName = true
            }
        }

        viewDataBinding.tvAddPrinterName.setOnClickListener { // 创建OptionsPickerBuilder选择器
            val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1: Int, option2: Int, options3: Int, v: View? ->
                //返回的分别是三个级别的选中位置
                if (text.size <= 0) {
                    return@OnOptionsSelectListener
                }
                //打印机名称文本赋值
                viewDataBinding.tvAddPrinterName.text = text[options1]
                showBrandFields(text[options1])
                isPrinterName = true
            }).setLineSpacingMultiplier(2.0f).build<String>()
            pvOptions.setPicker(text) //添加数据

            pvOptions.show()
        }
        viewDataBinding.tvAddPrinterYes.setOnClickListener {
            if (!isPrinterName) {
                ToastUtils().show(this, "请选择打印机品牌")
                return@setOnClickListener
            }
            if (viewDataBinding.tvAddPrinterNickName.getText().toString().equals("")) {
                ToastUtils().show(this, "请输入打印机名称")
                return@setOnClickListener
            }
            if (viewDataBinding.etAddPrinterCode.getText().toString().equals("")) {
                ToastUtils().show(this, "请输入打印机编号/设备号")
                return@setOnClickListener
            }
            // One brand is exempt from the key check because showBrandFields hides its key row.
            // Its secret comes from the paper-width field instead.
            if (viewDataBinding.tvAddPrinterName.text.toString() != "佳博云打印机") {
                if (viewDataBinding.etAddPrinterKey.getText().toString().equals("")) {
                    ToastUtils().show(this, "请输入打印机校验码/key")
                    return@setOnClickListener
                }
            }
            val map = HashMap<String, String>()
            map["brand"] = viewDataBinding.tvAddPrinterName.text.toString()
            map["printer_name"] = viewDataBinding.tvAddPrinterNickName.text.toString()
            map["printer_sn_num"] = viewDataBinding.etAddPrinterCode.getText().toString()
            // For that brand, secret_key carries the paper width shown in etAddPrinterKeyTwo, for
            // example "80mm" after the user picks the second picker row. Every other brand sends
            // the key the user typed.
            if (viewDataBinding.tvAddPrinterName.text.toString() == "佳博云打印机") {
                map["secret_key"] = viewDataBinding.etAddPrinterKeyTwo.getText().toString()
            } else {
                map["secret_key"] = viewDataBinding.etAddPrinterKey.getText().toString()
            }
            viewModel.addPrinter(map)
            // The button stays disabled until the result arrives, which blocks repeated submits.
            // Failure re-enables it, and success leaves the screen through onBackPressed.
            viewDataBinding.tvAddPrinterYes.setEnabled(false)
        }
        viewModel.addPrinter.observe(this) {
            success onSuccess@{ data: String?, page: Page? ->
                ToastUtils().show(this@AddPrinterActivity, "添加打印机成功")
                onBackPressed()
            }
            failed onFailed@{ data: String?, httpCode: Int? ->
                if (data != null) {
                    ToastUtils().show(this@AddPrinterActivity, data)
                }
                viewDataBinding.tvAddPrinterYes.setEnabled(true)
            }
        }

        // These are the paper-width picker rows. Index 0 matches the "58mm" default that
        // showBrandFields writes for every brand.
        textPaper.add("58mm")
        textPaper.add("80mm")
        viewDataBinding.llKeyPrinterTwo.setOnClickListener { // 创建OptionsPickerBuilder选择器
            val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1: Int, options2: Int, options3: Int, v: View? ->
                //返回的分别是三个级别的选中位置
                //打印机规格文本赋值
                viewDataBinding.etAddPrinterKeyTwo.setText(textPaper[options1])
            }).setLineSpacingMultiplier(2.0f).build<String>()
            pvOptions.setPicker(textPaper) //添加数据
            pvOptions.show()
        }
    }

    /**
     * Switches the form for the chosen brand. It toggles the key row and the paper-width row,
     * retitles the key label, clears the nickname and serial fields, and resets the paper width to
     * 58mm. A name matching no branch leaves the form unchanged. It must run after
     * tvAddPrinterName is set, because it wipes the fields the user may already have filled.
     */
    fun showBrandFields(name: String) {
        when (name) {
            "佳博云打印机" -> {
                viewDataBinding.llKeyPrinter.visibility = View.GONE
                viewDataBinding.llKeyPrinterTwo.visibility = View.VISIBLE
                viewDataBinding.tvAddPrinterNickName.setText("")
                viewDataBinding.etAddPrinterCode.setText("")
                viewDataBinding.etAddPrinterKey.setText("")
                viewDataBinding.etAddPrinterKeyTwo.setText("58mm")

            }
            "中午云打印机" -> {
                viewDataBinding.llKeyPrinter.visibility = View.VISIBLE
                viewDataBinding.tvKeyTitle.setText("KEY")
                viewDataBinding.llKeyPrinterTwo.visibility = View.GONE
                viewDataBinding.tvAddPrinterNickName.setText("")
                viewDataBinding.etAddPrinterCode.setText("")
                viewDataBinding.etAddPrinterKey.setText("")
                viewDataBinding.etAddPrinterKeyTwo.setText("58mm")
            }
            "飞鹅云打印机" -> {
                viewDataBinding.llKeyPrinter.visibility = View.VISIBLE
                viewDataBinding.tvKeyTitle.setText("KEY")
                viewDataBinding.llKeyPrinterTwo.visibility = View.GONE
                viewDataBinding.tvAddPrinterNickName.setText("")
                viewDataBinding.etAddPrinterCode.setText("")
                viewDataBinding.etAddPrinterKey.setText("")
                viewDataBinding.etAddPrinterKeyTwo.setText("58mm")
            }
            "易联云打印机" -> {
                viewDataBinding.llKeyPrinter.visibility = View.VISIBLE
                viewDataBinding.tvKeyTitle.setText("KEY")
                viewDataBinding.llKeyPrinterTwo.visibility = View.GONE
                viewDataBinding.tvAddPrinterNickName.setText("")
                viewDataBinding.etAddPrinterCode.setText("")
                viewDataBinding.etAddPrinterKey.setText("")
                viewDataBinding.etAddPrinterKeyTwo.setText("58mm")
            }
            "映美云打印机" -> {
                viewDataBinding.llKeyPrinter.visibility = View.VISIBLE
                viewDataBinding.llKeyPrinterTwo.visibility = View.GONE
                viewDataBinding.tvKeyTitle.setText("校验码")
                viewDataBinding.tvAddPrinterNickName.setText("")
                viewDataBinding.etAddPrinterCode.setText("")
                viewDataBinding.etAddPrinterKey.setText("")
                viewDataBinding.etAddPrinterKeyTwo.setText("58mm")
            }
            "芯烨云打印机" -> {
                // The key row is hidden for this brand, yet submit still requires etAddPrinterKey
                // to be non-empty. Prefilling it with fixed text lets the check pass, and that
                // text is then sent as secret_key.
                viewDataBinding.llKeyPrinter.visibility = View.GONE
                viewDataBinding.etAddPrinterKey.setText("key")
                viewDataBinding.llKeyPrinterTwo.visibility = View.GONE
                viewDataBinding.tvAddPrinterNickName.setText("")
                viewDataBinding.etAddPrinterCode.setText("")
                viewDataBinding.etAddPrinterKeyTwo.setText("58mm")
            }
        }
    }

    var textPaper: MutableList<String> = ArrayList()
    var inputFilter: InputFilter = object : InputFilter {
        // Matches one CJK ideograph in U+4E00–U+9FA5, one ASCII letter or one digit.
        var allowed: Pattern = Pattern.compile("[\\u4e00-\\u9fa5]|[a-zA-Z]|[0-9]")
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
            val matcher: Matcher = allowed.matcher(source)
            // find() needs only one allowed character anywhere in the inserted text. Typing "#" is
            // therefore dropped, while pasting "a#" is kept whole. A deletion has an empty source,
            // so it returns "", which is exactly the empty replacement a deletion asks for, and
            // deleting still works.
            return if (matcher.find()) {
                source
            } else ""
        }
    }
}
