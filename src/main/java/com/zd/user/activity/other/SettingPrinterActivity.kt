/*
 * Lets the user view and edit the print style of one printer. init loads the stored style through
 * PrinterViewModel.getDetail, and setget turns its numeric codes into the option labels shown in
 * row tvSetPr1 and rows tvSetPr3–13, while tvSetPr14 holds a raw value. Tapping a row calls
 * setDate, which records the row in pos, refills the one shared TextAdapter with that row's
 * options and shows only that row's list. Picking an option writes the label back to the row named
 * by pos and hides every list. rightClick converts the labels back to codes with getStr and
 * getStri and submits them through setPrinterStyle, and a successful reply closes the screen.
 */
package com.zd.user.activity.other

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.zd.common.widget.BaseActivity
import com.zd.common.widget.ToastUtils
import com.zd.user.R
import com.zd.user.adapter.TextAdapter
import com.zd.user.bean.PrinterBean
import com.zd.user.bean.PrinterStyleBean
import com.zd.user.databinding.ActivitySettingPrinterBinding
import com.zd.user.viewmodel.PrinterViewModel

class SettingPrinterActivity : BaseActivity<ActivitySettingPrinterBinding>() {
    /**
     * Row whose option list is open, with 0 meaning none. setDate sets it and the item click
     * listener reads it, so a row must be tapped before one of its options can be picked.
     */
    private  var pos = 0
    @JvmField var printerBean: PrinterBean? = null
    /**
     * One adapter is attached to all twelve option lists. This works because setDate refills it
     * and keeps at most one list visible.
     */
    private val textAdapter: TextAdapter by lazy { TextAdapter() }
    /**
     * Scratch list rebuilt by setDate. For pos 0 it is left as it was, so the adapter is refilled
     * with the previous row's options while all lists are hidden.
     */
    var listString =  ArrayList<String>()
    private val viewModelPrinter: PrinterViewModel by lazy { ViewModelProviders.of(this).get(PrinterViewModel::class.java)}
    override fun setContentView(): Int = R.layout.activity_setting_printer

    override fun init(viewDataBinding: ActivitySettingPrinterBinding, bundle: Bundle?) {

        setupToolbar(0,"设置打印字体大小",R.color.white,false,"保存")
        viewDataBinding.tvSetPr2.text = printerBean?.printer_name
        // The !! means the screen needs a printerBean extra with a non-null printer_id; otherwise
        // init throws NullPointerException.
        viewModelPrinter.getDetail(printerBean?.printer_id!!)
        // When the detail response arrives with a body, setget fills every row from it.
        bindMessageObserver(viewModelPrinter.getDetail, { respBody, page ->
            respBody?.let { setget(it) }
        })
        val context: Context = this
        val linearLayoutManager = LinearLayoutManager(context)
        viewDataBinding.rvSetPr1.layoutManager = linearLayoutManager
        viewDataBinding.rvSetPr1.adapter = textAdapter
        // Each row's label opens its option list. There is no row 2, and row 14 has no option
        // list.
        viewDataBinding.tvSetPr1.setOnClickListener { setDate(1)}

        val linearLayoutManager3 = LinearLayoutManager(context)
        viewDataBinding.rvSetPr3.layoutManager = linearLayoutManager3
        viewDataBinding.rvSetPr3.adapter = textAdapter
        viewDataBinding.tvSetPr3.setOnClickListener { setDate(3) }

        val linearLayoutManager4 = LinearLayoutManager(context)
        viewDataBinding.rvSetPr4.layoutManager = linearLayoutManager4
        viewDataBinding.rvSetPr4.adapter = textAdapter
        viewDataBinding.tvSetPr4.setOnClickListener { setDate(4) }

        val linearLayoutManager5 = LinearLayoutManager(context)
        viewDataBinding.rvSetPr5.layoutManager = linearLayoutManager5
        viewDataBinding.rvSetPr5.adapter = textAdapter
        viewDataBinding.tvSetPr5.setOnClickListener { setDate(5) }

        val linearLayoutManager6 = LinearLayoutManager(context)
        viewDataBinding.rvSetPr6.layoutManager = linearLayoutManager6
        viewDataBinding.rvSetPr6.adapter = textAdapter
        viewDataBinding.tvSetPr6.setOnClickListener { setDate(6) }

        val linearLayoutManager7 = LinearLayoutManager(context)
        viewDataBinding.rvSetPr7.layoutManager = linearLayoutManager7
        viewDataBinding.rvSetPr7.adapter = textAdapter
        viewDataBinding.tvSetPr7.setOnClickListener { setDate(7) }

        val linearLayoutManager8 = LinearLayoutManager(context)
        viewDataBinding.rvSetPr8.layoutManager = linearLayoutManager8
        viewDataBinding.rvSetPr8.adapter = textAdapter
        viewDataBinding.tvSetPr8.setOnClickListener { setDate(8) }

        val linearLayoutManager9 = LinearLayoutManager(context)
        viewDataBinding.rvSetPr9.layoutManager = linearLayoutManager9
        viewDataBinding.rvSetPr9.adapter = textAdapter
        viewDataBinding.tvSetPr9.setOnClickListener { setDate(9) }

        val linearLayoutManager10 = LinearLayoutManager(context)
        viewDataBinding.rvSetPr10.layoutManager = linearLayoutManager10
        viewDataBinding.rvSetPr10.adapter = textAdapter
        viewDataBinding.tvSetPr10.setOnClickListener { setDate(10) }

        val linearLayoutManager11 = LinearLayoutManager(context)
        viewDataBinding.rvSetPr11.layoutManager = linearLayoutManager11
        viewDataBinding.rvSetPr11.adapter = textAdapter
        viewDataBinding.tvSetPr11.setOnClickListener { setDate(11) }

        val linearLayoutManager12 = LinearLayoutManager(context)
        viewDataBinding.rvSetPr12.layoutManager = linearLayoutManager12
        viewDataBinding.rvSetPr12.adapter = textAdapter
        viewDataBinding.tvSetPr12.setOnClickListener { setDate(12) }

        val linearLayoutManager13 = LinearLayoutManager(context)
        viewDataBinding.rvSetPr13.layoutManager = linearLayoutManager13
        viewDataBinding.rvSetPr13.adapter = textAdapter
        viewDataBinding.tvSetPr13.setOnClickListener { setDate(13) }

        textAdapter.setOnItemClickListener(object : TextAdapter.OnItemClickListener {
            override fun OnItemClick(text: String, position: Int) {
                // pos is the row last opened by setDate, so the chosen label is written to that
                // row.
                when (pos) {
                    1 -> viewDataBinding.tvSetPr1.text = text
                    3 -> viewDataBinding.tvSetPr3.text = text
                    4 -> viewDataBinding.tvSetPr4.text = text
                    5 -> viewDataBinding.tvSetPr5.text = text
                    6 -> viewDataBinding.tvSetPr6.text = text
                    7 -> viewDataBinding.tvSetPr7.text = text
                    8 -> viewDataBinding.tvSetPr8.text = text
                    9 -> viewDataBinding.tvSetPr9.text = text
                    10 -> viewDataBinding.tvSetPr10.text = text
                    11 -> viewDataBinding.tvSetPr11.text = text
                    12 -> viewDataBinding.tvSetPr12.text = text
                    13 -> viewDataBinding.tvSetPr13.text = text
                    else -> {}
                }
                // Row 1 switches the mode. Choosing "默认样式" resets rows 3–14 through setDef() and
                // disables rows 3–13; the other label only re-enables them and keeps their current
                // values.
                if (pos==1){
                    if(text=="默认样式"){
                        setDef()
                        setEnableView("默认样式")
                    }else{
                        setEnableView("自定义样式")
                    }
                }
                // With pos 0, no branch of setDate matches, so every RecyclerView becomes GONE.
                setDate(0)
            }
        })
        // After a successful save, a toast is shown and the screen is left.
        viewModelPrinter.setStyle.observe(this) {
            success { respBody, page ->
                ToastUtils().show(this@SettingPrinterActivity, "设置样式成功")
                onBackPressed()
            }
        }
    }

    /**
     * Builds the save request from the visible labels. Default mode sends only printer_id and
     * default_style "0". Custom mode sends "1" plus one code per row; for example, tvSetPr9
     * showing "大字" becomes goods_name_font_style "1".
     */
    override fun rightClick() {
        val map = HashMap<String, String>()
        map["printer_id"] = printerBean?.printer_id.toString()
        if (viewDataBinding.tvSetPr1.text.toString()=="默认样式"){
            map["default_style"]="0"
        }else{
            map["default_style"] = "1"
            map["printer_mark"] = getStr(viewDataBinding.tvSetPr3.text.toString())
            map["goods_name_font_style"] = getStri(viewDataBinding.tvSetPr9.text.toString())
            map["goods_price_font_style"]= getStri(viewDataBinding.tvSetPr4.text.toString())
            map["deliver_msg_font_style"]= getStri(viewDataBinding.tvSetPr12.text.toString())
            map["user_phone_font_style"] = getStri(viewDataBinding.tvSetPr13.text.toString())
            map["shop_font_style"] = getStri(viewDataBinding.tvSetPr5.text.toString())
            map["remark_font_style"] = getStri(viewDataBinding.tvSetPr6.text.toString())
            map["order_id_font_style"] = getStri(viewDataBinding.tvSetPr8.text.toString())
            map["order_time_font_style"] = getStri(viewDataBinding.tvSetPr7.text.toString())
            map["discount_font_style"] = getStri(viewDataBinding.tvSetPr10.text.toString())
            map["info_font_style"] = getStri(viewDataBinding.tvSetPr11.text.toString())
            // Row 14's text is sent unchanged, with no label-to-code conversion.
            map["print_num_font_style"] = viewDataBinding.tvSetPr14.text.toString()
        }
        viewModelPrinter.setPrinterStyle(map)
    }

    /**
     * Opens the option list for row posotion. Rows 5–13 share four size options, while row 4 lacks
     * "大字". Any other value, such as 0, keeps listString unchanged and hides all lists.
     */
    fun setDate(posotion:Int){
        pos=posotion
        when (pos) {
            1 -> {
                listString.clear()
                listString.add("默认样式")
                listString.add("自定义样式")
            }
            3 -> {
                listString.clear()
                listString.add("文字标识")
                listString.add("字母标识")
            }
            4 -> {
                listString.clear()
                listString.add("中字")
                listString.add("小字")
                listString.add("隐藏")
            }
            5, 6, 7, 8, 9, 10, 11, 12, 13 -> {
                listString.clear()
                listString.add("大字")
                listString.add("中字")
                listString.add("小字")
                listString.add("隐藏")
            }
        }
        textAdapter.clear()
        textAdapter.addAll(listString)
        // At most one list matches pos, and none does when pos is 0 or any number that is not a
        // row.
        viewDataBinding.rvSetPr1.visibility=if (pos==1)(View.VISIBLE)else(View.GONE)
        viewDataBinding.rvSetPr3.visibility=if (pos==3)(View.VISIBLE)else(View.GONE)
        viewDataBinding.rvSetPr4.visibility=if (pos==4)(View.VISIBLE)else(View.GONE)
        viewDataBinding.rvSetPr5.visibility=if (pos==5)(View.VISIBLE)else(View.GONE)
        viewDataBinding.rvSetPr6.visibility=if (pos==6)(View.VISIBLE)else(View.GONE)
        viewDataBinding.rvSetPr7.visibility=if (pos==7)(View.VISIBLE)else(View.GONE)
        viewDataBinding.rvSetPr8.visibility=if (pos==8)(View.VISIBLE)else(View.GONE)
        viewDataBinding.rvSetPr9.visibility=if (pos==9)(View.VISIBLE)else(View.GONE)
        viewDataBinding.rvSetPr10.visibility=if (pos==10)(View.VISIBLE)else(View.GONE)
        viewDataBinding.rvSetPr11.visibility=if (pos==11)(View.VISIBLE)else(View.GONE)
        viewDataBinding.rvSetPr12.visibility=if (pos==12)(View.VISIBLE)else(View.GONE)
        viewDataBinding.rvSetPr13.visibility=if (pos==13)(View.VISIBLE)else(View.GONE)
    }

    /**
     * Rows 3–13 are enabled for any string except "默认样式". Rows 1 and 14 are not touched.
     */
    fun setEnableView(string: String){
        viewDataBinding.tvSetPr3.isEnabled= (string!="默认样式")
        viewDataBinding.tvSetPr4.isEnabled= (string!="默认样式")
        viewDataBinding.tvSetPr5.isEnabled= (string!="默认样式")
        viewDataBinding.tvSetPr6.isEnabled= (string!="默认样式")
        viewDataBinding.tvSetPr7.isEnabled= (string!="默认样式")
        viewDataBinding.tvSetPr8.isEnabled= (string!="默认样式")
        viewDataBinding.tvSetPr9.isEnabled= (string!="默认样式")
        viewDataBinding.tvSetPr10.isEnabled= (string!="默认样式")
        viewDataBinding.tvSetPr11.isEnabled= (string!="默认样式")
        viewDataBinding.tvSetPr12.isEnabled= (string!="默认样式")
        viewDataBinding.tvSetPr13.isEnabled= (string!="默认样式")
    }

    /**
     * Maps the default_style code to the row 1 label. "1" gives "自定义样式", and anything else,
     * including "0", gives "默认样式".
     */
    fun setDef(string: String):String{
        return if (string=="1")("自定义样式")else ("默认样式")
    }

    /**
     * Label to printer_mark code. "文字标识" gives "1", and any other text gives "2".
     */
    fun getStr(string: String):String{
        return if (string=="文字标识")("1") else ("2")
    }

    fun setStr(string: String):String{
        return if (string=="1")("文字标识") else("字母标识")
    }

    /**
     * Label to font code for rows 4–13. Unrecognised text, such as an empty label, falls back to
     * "2".
     */
    fun getStri(string: String):String{
//        1大字　2中字　3小字
        return when (string) {
            "大字" -> "1"
            "中字" -> "2"
            "小字" -> "3"
            "隐藏" -> "4"
            else -> "2"
        }
    }
    /**
     * Code to label for rows 5–13. Unknown codes show "中字".
     */
    fun setStri(string: String):String{
        return when (string) {
            "1" -> "大字"
            "2" -> "中字"
            "3" -> "小字"
            "4" -> "隐藏"
            else -> "中字"
        }
    }
    /**
     * Code to label for row 4, whose options omit "大字". Code "1" is shown as "中字", so saving it
     * back through getStri sends "2".
     */
    fun setStrTwo(string: String):String{
        return when (string) {
            "1" -> "中字"
            "2" -> "中字"
            "3" -> "小字"
            "4" -> "隐藏"
            else -> "中字"
        }

    }

    /**
     * Puts every custom row into the default-mode state: the marker becomes "文字标识", each size
     * becomes "中字" and row 14 becomes "1".
     */
    fun setDef(){
        viewDataBinding.tvSetPr3.text = "文字标识"
        viewDataBinding.tvSetPr4.text = "中字"
        viewDataBinding.tvSetPr5.text = "中字"
        viewDataBinding.tvSetPr6.text = "中字"
        viewDataBinding.tvSetPr7.text = "中字"
        viewDataBinding.tvSetPr8.text = "中字"
        viewDataBinding.tvSetPr9.text = "中字"
        viewDataBinding.tvSetPr10.text = "中字"
        viewDataBinding.tvSetPr11.text = "中字"
        viewDataBinding.tvSetPr12.text = "中字"
        viewDataBinding.tvSetPr13.text = "中字"
        viewDataBinding.tvSetPr14.setText("1")
    }

    /**
     * Fills all rows from the server's style. Every field read here must be non-null, or the !!
     * throws. The enabled state of rows 3–13 is set last from default_style; for example, "0" maps
     * to "默认样式" and disables them.
     */
    fun setget(printerStyleBean: PrinterStyleBean){
        viewDataBinding.tvSetPr1.text = setDef(printerStyleBean.default_style!!)
        viewDataBinding.tvSetPr3.text = setStr(printerStyleBean.printer_mark!!)
        viewDataBinding.tvSetPr4.text = setStrTwo(printerStyleBean.goods_price_font_style!!)
        viewDataBinding.tvSetPr5.text = setStri(printerStyleBean.shop_font_style!!)
        viewDataBinding.tvSetPr6.text = setStri(printerStyleBean.remark_font_style!!)
        viewDataBinding.tvSetPr7.text = setStri(printerStyleBean.order_time_font_style!!)
        viewDataBinding.tvSetPr8.text = setStri(printerStyleBean.order_id_font_style!!)
        viewDataBinding.tvSetPr9.text = setStri(printerStyleBean.goods_name_font_style!!)
        viewDataBinding.tvSetPr10.text = setStri(printerStyleBean.discount_font_style!!)
        viewDataBinding.tvSetPr11.text = setStri(printerStyleBean.info_font_style!!)
        viewDataBinding.tvSetPr12.text = setStri(printerStyleBean.deliver_msg_font_style!!)
        viewDataBinding.tvSetPr13.text = setStri(printerStyleBean.user_phone_font_style!!)
        viewDataBinding.tvSetPr14.setText(printerStyleBean.print_num_font_style!!)
        setEnableView(setDef(printerStyleBean.default_style!!))
    }

}
