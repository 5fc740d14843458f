/*
 * Shows a delivery settings screen with two switches that are held off, and three bottom dialogs
 * for choosing values. One Dialog instance swaps between three lazily inflated views: a minutes
 * picker shared by two rows, a tip-amount picker and a tip-cap picker. Tapping a preset only
 * records a position and recolors the buttons. The confirm button turns the stored position into a
 * string and writes it into the row's label. The listener setup at the end of init must run before
 * any dialog opens, and type must be set before setTimeBack or setTimeDate run, because both
 * branch on it.
 */
package com.zd.user.activity.other

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.zd.base.utils.RepeatClickUtil5
import com.zd.base.utils.getResColor
import com.zd.common.widget.BaseActivity
import com.zd.common.widget.ToastUtils
import com.zd.user.R
import com.zd.user.databinding.ActivitySettingMaskBinding

// The dialogs' views, found by id in the inflated dialog view.
private val View.tv_set_ps_cancel: TextView get() = findViewById(R.id.tv_set_ps_cancel)
private val View.tv_set_ps_yes: TextView get() = findViewById(R.id.tv_set_ps_yes)
private val View.tv_set_ps_1: TextView get() = findViewById(R.id.tv_set_ps_1)
private val View.tv_set_ps_3: TextView get() = findViewById(R.id.tv_set_ps_3)
private val View.tv_set_ps_5: TextView get() = findViewById(R.id.tv_set_ps_5)
private val View.tv_set_ps_7: TextView get() = findViewById(R.id.tv_set_ps_7)
private val View.tv_set_ps_10: TextView get() = findViewById(R.id.tv_set_ps_10)
private val View.tv_set_ps_15: TextView get() = findViewById(R.id.tv_set_ps_15)
private val View.tv_set_ps_20: TextView get() = findViewById(R.id.tv_set_ps_20)
private val View.tv_set_ps_30: TextView get() = findViewById(R.id.tv_set_ps_30)
private val View.tv_set_tip_cancel: TextView get() = findViewById(R.id.tv_set_tip_cancel)
private val View.tv_set_tip_yes: TextView get() = findViewById(R.id.tv_set_tip_yes)
private val View.tv_set_tip_05: TextView get() = findViewById(R.id.tv_set_tip_05)
private val View.tv_set_tip_1: TextView get() = findViewById(R.id.tv_set_tip_1)
private val View.tv_set_tip_15: TextView get() = findViewById(R.id.tv_set_tip_15)
private val View.tv_set_tip_2: TextView get() = findViewById(R.id.tv_set_tip_2)
private val View.tv_set_tip_25: TextView get() = findViewById(R.id.tv_set_tip_25)
private val View.et_set_tip: EditText get() = findViewById(R.id.et_set_tip)
private val View.tv_set_tip_max_5: TextView get() = findViewById(R.id.tv_set_tip_max_5)
private val View.tv_set_tip_max_10: TextView get() = findViewById(R.id.tv_set_tip_max_10)

class SettingMaskActivity : BaseActivity<ActivitySettingMaskBinding>() {
    // Index into the tip picker: 0 to 4 are the five preset buttons in order and 5 is the typed
    // field. It starts at 0, so confirming without a tap yields the first preset.
    var addTipPos = 0
    // Holds the minutes value itself (1, 3, 5, 7, 10, 15, 20 or 30), 40 for the typed field, or 0
    // when nothing is selected. This is the position for the tvPsTime row.
    var maskPos = 0
    // Same encoding as maskPos, but for the tvTipSumTime row.
    var sumTipPos = 0
    override fun setContentView(): Int = R.layout.activity_setting_mask
    @SuppressLint("SetTextI18n")
    override fun init(viewDataBinding: ActivitySettingMaskBinding, bundle: Bundle?) {
        setupToolbar(title = "保底配送", backgroundColor = R.color.white)
        viewDataBinding.switchOpenMask.setOnClickListener {
            // Every click resets the switch to unchecked, so it can never stay on. The toast
            // appears only when RepeatClickUtil5.isFastClick() returns true.
            viewDataBinding.switchOpenMask.isChecked = false
            if (RepeatClickUtil5.isFastClick()) {
                ToastUtils().show(this, "功能正在开发中")
            }
        }
        viewDataBinding.switchTipSum.setOnClickListener {
            // Same lock-off behaviour as switchOpenMask.
            viewDataBinding.switchTipSum.isChecked = false
            if (RepeatClickUtil5.isFastClick()) {
                ToastUtils().show(this, "功能正在开发中")
            }
        }
        viewDataBinding.tvPsTime.setOnClickListener {
            // type is set first, so setTimeBack records pos 0 into this row's maskPos, and clears
            // every preset highlight and the typed value.
            type = "0"
            setTimeBack(0)
            mDialog.setContentView(setPsTimeDialog)
            mDialog.window?.setGravity(Gravity.BOTTOM)
            mDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            mDialog.show()
        }
        viewDataBinding.tvTipSumTime.setOnClickListener {
            // type "1" sends setTimeBack and the confirm handler to sumTipPos and sumTipTime
            // instead of the mask fields.
            type = "1"
            setTimeBack(0)
            mDialog.setContentView(setPsTimeDialog)
            mDialog.window?.setGravity(Gravity.BOTTOM)
            mDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            mDialog.show()
        }
        viewDataBinding.tvTipSum.setOnClickListener {
            // Unlike the minutes rows, this opener does not reset the selection. The last
            // highlight, addTipPos and any typed text carry over from the previous opening.
            mDialog.setContentView(setTipDialog)
            mDialog.window?.setGravity(Gravity.BOTTOM)
            mDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            mDialog.show()
        }
        viewDataBinding.tvTipSumMax.setOnClickListener {
            // This dialog has no confirm step, because a tap on either option commits it directly.
            mDialog.setContentView(setTipMaxDialog)
            mDialog.window?.setGravity(Gravity.BOTTOM)
            mDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            mDialog.show()
        }
        // These calls read the lazy dialog views, so all three layouts are inflated here and etPs
        // is filled. No opener may run before them, or taps inside the dialogs would do nothing.
        setTimeListener()
        setAddTipListener()
        setTipMaxListener()
    }
    // A single dialog is shared, so only one picker can be shown at a time. Its style and gravity
    // are set on each open, not here.
    val mDialog: Dialog by lazy {
        object : Dialog(this, R.style.ligDialogStyle) {}
    }
    private val setTipDialog: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.dialog_mask_set_tip, null)
    }
    // Stays null until setTimeListener looks it up in the minutes dialog. The ?. calls below rely
    // on that.
    var etPs: EditText? = null
    private val setPsTimeDialog: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.dialog_mask_set_ps, null)// 获得dialog的view
    }
    private val setTipMaxDialog: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.dialog_mask_set_tip_max, null)// 获得dialog的view
    }
    fun setTimeListener() {
        setPsTimeDialog.tv_set_ps_cancel.setOnClickListener {
            mDialog.dismiss()
        }
        setPsTimeDialog.tv_set_ps_yes.setOnClickListener {
            // type is set by the opening click handlers, so "0" means the tap came
            // from tvPsTime and anything else from tvTipSumTime; both rows share one dialog view
            // and this flag picks which field and label get the result.
            if (type == "0") {
                // If the user confirms right after opening, maskPos is still 0, setTimeDate
                // matches nothing, and the label shows the earlier value. That value is an empty
                // string on first use.
                setTimeDate(maskPos)
                viewDataBinding.tvPsTime.text = "配送下单 $maskPsTime 分钟后"
            } else {
                setTimeDate(sumTipPos)
                viewDataBinding.tvTipSumTime.text = "配送下单 $sumTipTime 分钟后"
            }
            mDialog.dismiss()
        }
        setPsTimeDialog.tv_set_ps_1.setOnClickListener {
            setTimeBack(1)
        }
        setPsTimeDialog.tv_set_ps_3.setOnClickListener {
            setTimeBack(3)
        }
        setPsTimeDialog.tv_set_ps_5.setOnClickListener {
            setTimeBack(5)
        }
        setPsTimeDialog.tv_set_ps_7.setOnClickListener {
            setTimeBack(7)

        }
        setPsTimeDialog.tv_set_ps_10.setOnClickListener {
            setTimeBack(10)
        }
        setPsTimeDialog.tv_set_ps_15.setOnClickListener {
            setTimeBack(15)
        }
        setPsTimeDialog.tv_set_ps_20.setOnClickListener {
            setTimeBack(20)
        }
        setPsTimeDialog.tv_set_ps_30.setOnClickListener {
            setTimeBack(30)
        }
        etPs = setPsTimeDialog.findViewById(R.id.et_set_ps)
        // Tapping the field selects slot 40, which clears every preset highlight but keeps the
        // typed text.
        etPs?.setOnClickListener {
            setTimeBack(40)
        }
        // The hasFocus flag is ignored, so losing focus also re-selects slot 40. That overwrites
        // whichever row type currently points at.
        etPs?.setOnFocusChangeListener { _, _ ->
            setTimeBack(40)
        }
    }
    // Committed minute text for the tvPsTime row. It is written only by setTimeDate when type is
    // "0".
    var maskPsTime = ""
    var sumTipTime = ""
    // "0" routes the shared minutes dialog to the tvPsTime row and "1" to the tvTipSumTime row.
    // Each opener sets it before calling setTimeBack.
    var type = "0"
    // Converts a stored position into the committed string for the row that type selects. Presets
    // map to their own number, so 15 becomes "15", and 40 copies etPs text verbatim. Any other
    // value, such as 0, leaves the string unchanged.
    fun setTimeDate(pos:Int) {
        when(pos) {
            1 -> {if (type == "0"){maskPsTime="1"}else{sumTipTime="1"}}
            3 -> {if (type == "0"){maskPsTime="3"}else{sumTipTime="3"}}
            5 -> {if (type == "0"){maskPsTime="5"}else{sumTipTime="5"}}
            7 -> {if (type == "0"){maskPsTime="7"}else{sumTipTime="7"}}
            10 -> {if (type == "0"){maskPsTime="10"}else{sumTipTime="10"}}
            15 -> {if (type == "0"){maskPsTime="15"}else{sumTipTime="15"}}
            20 -> {if (type == "0"){maskPsTime="20"}else{sumTipTime="20"}}
            30 -> {if (type == "0"){maskPsTime="30"}else{sumTipTime="30"}}
            40 -> {if (type == "0"){maskPsTime=etPs?.text.toString()}else{sumTipTime=etPs?.text.toString()}}
        }
    }
    // Records pos for the current row, then recolors all eight presets so that only the one equal
    // to pos is highlighted. Passing 0 or 40 therefore leaves every preset unhighlighted.
    fun setTimeBack(pos:Int) {
        if (type == "0") {
            maskPos = pos
        } else {
            sumTipPos = pos
        }
        setPsTimeDialog.tv_set_ps_1.setBackgroundResource(if (pos == 1) R.drawable.shape_blue_a_blue_a10 else R.drawable.shape_white_stroke_black_90)
        setPsTimeDialog.tv_set_ps_1.setTextColor(getResColor(if (pos == 1)R.color.blue_a else R.color.test_3))
        setPsTimeDialog.tv_set_ps_3.setBackgroundResource(if (pos == 3) R.drawable.shape_blue_a_blue_a10 else R.drawable.shape_white_stroke_black_90)
        setPsTimeDialog.tv_set_ps_3.setTextColor(getResColor(if (pos == 3)R.color.blue_a else R.color.test_3))
        setPsTimeDialog.tv_set_ps_5.setBackgroundResource(if (pos == 5) R.drawable.shape_blue_a_blue_a10 else R.drawable.shape_white_stroke_black_90)
        setPsTimeDialog.tv_set_ps_5.setTextColor(getResColor(if (pos == 5)R.color.blue_a else R.color.test_3))
        setPsTimeDialog.tv_set_ps_7.setBackgroundResource(if (pos == 7) R.drawable.shape_blue_a_blue_a10 else R.drawable.shape_white_stroke_black_90)
        setPsTimeDialog.tv_set_ps_7.setTextColor(getResColor(if (pos == 7)R.color.blue_a else R.color.test_3))
        setPsTimeDialog.tv_set_ps_10.setBackgroundResource(if (pos == 10) R.drawable.shape_blue_a_blue_a10 else R.drawable.shape_white_stroke_black_90)
        setPsTimeDialog.tv_set_ps_10.setTextColor(getResColor(if (pos == 10)R.color.blue_a else R.color.test_3))
        setPsTimeDialog.tv_set_ps_15.setBackgroundResource(if (pos == 15) R.drawable.shape_blue_a_blue_a10 else R.drawable.shape_white_stroke_black_90)
        setPsTimeDialog.tv_set_ps_15.setTextColor(getResColor(if (pos == 15)R.color.blue_a else R.color.test_3))
        setPsTimeDialog.tv_set_ps_20.setBackgroundResource(if (pos == 20) R.drawable.shape_blue_a_blue_a10 else R.drawable.shape_white_stroke_black_90)
        setPsTimeDialog.tv_set_ps_20.setTextColor(getResColor(if (pos == 20)R.color.blue_a else R.color.test_3))
        setPsTimeDialog.tv_set_ps_30.setBackgroundResource(if (pos == 30) R.drawable.shape_blue_a_blue_a10 else R.drawable.shape_white_stroke_black_90)
        setPsTimeDialog.tv_set_ps_30.setTextColor(getResColor(if (pos == 30)R.color.blue_a else R.color.test_3))
        // Any choice other than the typed slot empties the field, so its stale text is never
        // mistaken for the current choice.
        if (pos != 40) {
            etPs?.setText("")
        }
    }
    fun setAddTipListener() {
        setTipDialog.tv_set_tip_cancel.setOnClickListener {
            mDialog.dismiss()
        }
        setTipDialog.tv_set_tip_yes.setOnClickListener {
            // With addTipPos at 2, addTip becomes "1.5" and the label reads "1.5元".
            getAddTipDate(addTipPos)
            viewDataBinding.tvTipSum.text = "${addTip}元"
            mDialog.dismiss()
        }
        setTipDialog.tv_set_tip_05.setOnClickListener {
            setAddTipBack(0)
        }
        setTipDialog.tv_set_tip_1.setOnClickListener {
            setAddTipBack(1)
        }
        setTipDialog.tv_set_tip_15.setOnClickListener {
            setAddTipBack(2)
        }
        setTipDialog.tv_set_tip_2.setOnClickListener {
            setAddTipBack(3)
        }
        setTipDialog.tv_set_tip_25.setOnClickListener {
            setAddTipBack(4)

        }
        setTipDialog.et_set_tip.setOnClickListener {
            setAddTipBack(5)
        }
        setTipDialog.et_set_tip.setOnFocusChangeListener { _, _ ->
            setAddTipBack(5)
        }
    }
    var addTip = "0"
    // Maps a tip index to its amount string: indexes 0 to 4 give "0.5", "1", "1.5", "2" and "2.5".
    // Any index outside 0 to 5 keeps the previous addTip.
    fun getAddTipDate(pos:Int) {
        when(pos) {
            0 -> {addTip = "0.5"}
            1 -> {addTip = "1"}
            2 -> {addTip = "1.5"}
            3 -> {addTip = "2"}
            4 -> {addTip = "2.5"}
            // The typed text is taken as is, without parsing, so the label shows exactly what was
            // entered followed by 元. An empty field gives an empty amount.
            5 -> {val et = setTipDialog.findViewById<EditText>(R.id.et_set_tip);addTip = et.text.toString()}
        }
    }
    // Unlike setTimeBack, pos here is a button index rather than the amount. The same
    // highlight-one, gray-the-rest rule applies, and index 5 keeps the field's text.
    fun setAddTipBack(pos:Int) {
        addTipPos = pos
        setTipDialog.tv_set_tip_05.setBackgroundResource(if (pos == 0) R.drawable.shape_blue_a_blue_a10 else R.drawable.shape_white_stroke_black_90)
        setTipDialog.tv_set_tip_05.setTextColor(getResColor(if (pos == 0)R.color.blue_a else R.color.test_3))
        setTipDialog.tv_set_tip_1.setBackgroundResource(if (pos == 1) R.drawable.shape_blue_a_blue_a10 else R.drawable.shape_white_stroke_black_90)
        setTipDialog.tv_set_tip_1.setTextColor(getResColor(if (pos == 1)R.color.blue_a else R.color.test_3))
        setTipDialog.tv_set_tip_15.setBackgroundResource(if (pos == 2) R.drawable.shape_blue_a_blue_a10 else R.drawable.shape_white_stroke_black_90)
        setTipDialog.tv_set_tip_15.setTextColor(getResColor(if (pos == 2)R.color.blue_a else R.color.test_3))
        setTipDialog.tv_set_tip_2.setBackgroundResource(if (pos == 3) R.drawable.shape_blue_a_blue_a10 else R.drawable.shape_white_stroke_black_90)
        setTipDialog.tv_set_tip_2.setTextColor(getResColor(if (pos == 3)R.color.blue_a else R.color.test_3))
        setTipDialog.tv_set_tip_25.setBackgroundResource(if (pos == 4) R.drawable.shape_blue_a_blue_a10 else R.drawable.shape_white_stroke_black_90)
        setTipDialog.tv_set_tip_25.setTextColor(getResColor(if (pos == 4)R.color.blue_a else R.color.test_3))
        if (pos != 5) {
            setTipDialog.et_set_tip.setText("")
        }
    }
    fun setTipMaxListener() {
        // Each option commits immediately: it sets tipMax, updates the label and closes the
        // dialog.
        setTipMaxDialog.tv_set_tip_max_5.setOnClickListener {
            tipMax = "5"
            viewDataBinding.tvTipSumMax.text = "5元"
            mDialog.dismiss()
        }
        setTipMaxDialog.tv_set_tip_max_10.setOnClickListener {
            tipMax = "10"
            viewDataBinding.tvTipSumMax.text = "10元"
            mDialog.dismiss()
        }
    }
    // Holds the chosen cap as a string. It stays "0" until one of the two options is tapped.
    var tipMax = "0"
}
