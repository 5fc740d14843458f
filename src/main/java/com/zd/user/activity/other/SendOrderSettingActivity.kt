/*
 * Screen for viewing and changing automatic order dispatch and voice prompt settings. On init it
 * asks SettingViewModel for the auto-dispatch flag, the five voice repeat counts and the voice
 * switch, and LiveData observers copy each result into the two switches and five prompt text
 * views. Tapping a prompt text view opens a picker over selectList; a pick updates one count
 * field, and setVoiceNumb then sends all five counts together. Switch taps send "1" or "0" through
 * the view model, while the seekbar volume is kept only in local preferences.
 */
package com.zd.user.activity.other

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProviders
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.zd.base.utils.PreferencesUtil
import com.zd.base.utils.logd
import com.zd.common.widget.BaseActivity
import com.zd.user.R
import com.zd.user.databinding.ActivitySendOrderSettingBinding
import com.zd.user.viewmodel.SettingViewModel

class SendOrderSettingActivity : BaseActivity<ActivitySendOrderSettingBinding>() {
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(SettingViewModel::class.java)
    }
    /**
     * The five counts are shared by the getVoice observer, the pickers and setVoiceNumb, and "0"
     * means off. They start empty, so a pick made before getVoice delivers sends empty strings for
     * the untouched keys.
     */
    var new_order = ""
    var error_order = ""
    var order_taking = ""
    var successed_order = ""
    var confirm_order = ""
    override fun setContentView(): Int {
        return R.layout.activity_send_order_setting
    }

    /**
     * Current seekbar volume, loaded from preferences in init and written back when a drag ends.
     */
    private var prog: Int = 0
    /**
     * The picker index maps to the stored value: index 0 (the off label) stores "0", and every
     * other index stores its own text, so the choices are "0", "1", "3" and "5".
     */
    val selectList = mutableListOf<String>()
    override fun init(viewDataBinding: ActivitySendOrderSettingBinding, bundle: Bundle?) {
        setupToolbar(title = "自动发单", backgroundColor = R.color.white)
        selectList.add("关闭")
        selectList.add("1")
        selectList.add("3")
        selectList.add("5")
        // Falls back to 50 when no volume has been saved yet.
        prog = PreferencesUtil.getInt("volume", 50)
        viewDataBinding.seekbarVoice.progress=prog
        viewDataBinding.tvSetPrompt1.setOnClickListener {
            var pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                    new_order = if(options1==0)"0" else selectList[options1]
                    // Example: picking index 2 sets new_order to "3" and the label to "3次".
                    // Picking index 0 stores "0" but shows the first list entry.
                    viewDataBinding.tvSetPrompt1.text = if(options1==0) selectList[options1] else "${selectList[options1]}次"
                    // Every pick resends all five counts, not only the one that changed.
                    setVoiceNumb()
                }).setLineSpacingMultiplier(2F).build()
            pvOptions.setPicker(selectList)
            pvOptions.show()
            //条件选择器
        }
        // Same picker flow as the first prompt, but it writes error_order.
        viewDataBinding.tvSetPrompt2.setOnClickListener {
            var pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                    error_order = if(options1==0) "0" else selectList[options1]
                    viewDataBinding.tvSetPrompt2.text = if(options1==0) selectList[options1] else "${selectList[options1]}次"
                    setVoiceNumb()
                }).setLineSpacingMultiplier(2F).build()
            pvOptions.setPicker(selectList)
            pvOptions.show()
        }
        viewDataBinding.tvSetPrompt3.setOnClickListener {
            var pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                    order_taking = if(options1==0) "0" else selectList[options1]
                    viewDataBinding.tvSetPrompt3.text = if(options1==0) selectList[options1] else "${selectList[options1]}次"
                    setVoiceNumb()
                }).setLineSpacingMultiplier(2F).build()
            pvOptions.setPicker(selectList)
            pvOptions.show()
        }
        viewDataBinding.tvSetPrompt4.setOnClickListener {
            var pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                    successed_order = if(options1==0) "0" else selectList[options1]
                    viewDataBinding.tvSetPrompt4.text = if(options1==0) selectList[options1] else "${selectList[options1]}次"
                    setVoiceNumb()
                }).setLineSpacingMultiplier(2F).build()
            pvOptions.setPicker(selectList)
            pvOptions.show()
        }
        viewDataBinding.tvSetPrompt5.setOnClickListener {
            var pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                    confirm_order = if(options1==0) "0" else selectList[options1]
                    viewDataBinding.tvSetPrompt5.text = if(options1==0) selectList[options1] else "${selectList[options1]}次"
                    setVoiceNumb()
                }).setLineSpacingMultiplier(2F).build()
            pvOptions.setPicker(selectList)
            pvOptions.show()
        }



        viewDataBinding.switchVoice.setOnCheckedChangeListener { buttonView, isChecked ->

        }
        // These requests run before the observers below are attached; LiveData still hands each
        // observer its latest value once the observer becomes active.
        viewModel.getAutoSetting()
        viewModel.getVoiceSetting()
        viewModel.voiceSwitchGet()
        viewModel.getAuto.observe(this) {
            // The switch is checked only when is_auto is exactly "1", so a null result leaves it
            // unchecked.
            success { t, i -> viewDataBinding.switchSendOrder.setChecked(t?.is_auto == "1") }
        }
        viewModel.getVoice.observe(this) {
            success { t, i ->
                new_order = t?.new_order.toString()
                // A null result makes toString yield "null", which is not "0", so the label then
                // reads "null次" rather than the off text.
                viewDataBinding.tvSetPrompt1.setText(if(new_order=="0")"关闭" else "${new_order}次")
                error_order = t?.error_order.toString()
                viewDataBinding.tvSetPrompt2.setText(if(error_order=="0")"关闭" else "${error_order}次")
                order_taking = t?.order_taking.toString()
                viewDataBinding.tvSetPrompt3.setText(if(order_taking=="0")"关闭" else "${order_taking}次")
                successed_order = t?.successed_order.toString()
                viewDataBinding.tvSetPrompt4.setText(if(successed_order=="0")"关闭" else "${successed_order}次")
                confirm_order = t?.confirm_order.toString()
                viewDataBinding.tvSetPrompt5.setText(if(confirm_order=="0")"关闭" else "${confirm_order}次")
              }
        }
        viewModel.voiceSwitchGet.observe(this) {
            successMesCode { t, i, i2 ->
                logd("voiceSwitchGet:"+t)
                // The switch is checked only when the returned message equals "true", although
                // voiceSwitch sends "1" or "0".
                viewDataBinding.switchVoice.isChecked = t=="true"


            }

        }
        viewDataBinding.switchSendOrder.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // By the time onClick runs, the switch has already toggled, so isChecked is the
                // new state being sent.
                viewModel.autoSetting(if (viewDataBinding.switchSendOrder.isChecked)"1" else "0")
            }
        })
        viewDataBinding.switchVoice.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                viewModel.voiceSwitch(if (viewDataBinding.switchVoice.isChecked)"1" else "0")
            }
        })
        viewModel.auto.observe(this) {
            success { t, i ->
            }
        }
        viewModel.voice.observe(this) {
            success { t, i ->
            }
        }
        viewModel.voiceSwitch.observe(this) {
        }
        viewDataBinding.seekbarVoice.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Volume is saved only when the user releases the thumb, not on each progress
                // change, and it never goes to the view model.
                prog = seekBar?.progress!!
                PreferencesUtil.saveValue("volume", prog)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
            }

        })
    }

    /**
     * Builds the full five-key map from the current fields and passes it to setVoiceSetting, so
     * the server always receives every count.
     */
    fun setVoiceNumb(){
         var map =HashMap<String,String>()
        map["new_order"] = new_order
        map["error_order"] = error_order
        map["order_taking"] = order_taking
        map["successed_order"] = successed_order
        map["confirm_order"] = confirm_order
        viewModel.setVoiceSetting(map)
    }
}
