/*
 * Shows the user's bound delivery services in a pull-to-refresh list, and handles binding and
 * unbinding through one shared dialog. An observer on ligViewModel.getUserLig fills the list by
 * replacing the adapter's contents. A fetch starts from onStart, swipe refresh and load more.
 * mDialog swaps between two lazily inflated views: addUserLig at the bottom for choosing a
 * service, and unBindUserLig in the centre to confirm an unbind. The add path runs from the name
 * picker to setLigAuth, and the unbind path stores the row's name in unBindLigName before
 * unbindAuth reads it.
 */
package com.zd.user.activity.other

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.zd.base.router.arouterBuild
import com.zd.base.utils.logd
import com.zd.common.widget.BaseActivity
import com.zd.common.widget.startPreviewWebActivity
import com.zd.user.R
import com.zd.user.adapter.UserLigAdapter
import com.zd.user.bean.ShopListBean
import com.zd.user.databinding.ActivityToUserLigBinding
import com.zd.user.viewmodel.ShopViewModel
import com.zd.user.viewmodel.ToUserLigViewModel

class ToUserLigActivity : BaseActivity<ActivityToUserLigBinding>() {

    private val viewModel : ShopViewModel by lazy { ViewModelProviders.of(this).get(ShopViewModel::class.java) }
    private val ligViewModel : ToUserLigViewModel by lazy { ViewModelProviders.of(this).get(ToUserLigViewModel::class.java) }
    private var bean : ShopListBean? = null
    var pos:Int = 0
    var textLig = mutableListOf<String>()
    private val adapterList: UserLigAdapter by lazy { UserLigAdapter() }

    var unBindLigName = ""

    override fun setContentView(): Int {
        return R.layout.activity_to_user_lig
    }

    override fun init(binding: ActivityToUserLigBinding, savedInstanceState: Bundle?) {

        setupToolbar(title = "配送管理", backgroundColor = R.color.white)

        binding.rvUserLig.layoutManager = LinearLayoutManager(this)
        binding.rvUserLig.adapter = adapterList

        // Each emission clears the adapter before adding, so a refresh replaces the rows instead
        // of appending to them. A null list leaves the current rows in place, and the page
        // argument is ignored.
        bindMessageObserver(ligViewModel.getUserLig) { data, page ->
            data?.run {
                adapterList.clear()
                adapterList.addAll(this)
            }
        }
        binding.refreshUserLig.addOnRefreshListener {
            ligViewModel.getUserLig()
            binding.refreshUserLig.finish()
        }
        binding.refreshUserLig.addOnLoadMoreListener {
            ligViewModel.getUserLig()
            binding.refreshUserLig.finish()
        }

        // The picker's options come only from this list, so with its single entry the picker
        // offers one choice, at index 0.
        textLig.add("UU跑腿")

        addUserLig.findViewById<LinearLayout>(R.id.ll_user_lig_close).setOnClickListener {
            mDialog.dismiss()
        }

        addUserLig.findViewById<TextView>(R.id.tv_lig_name).setOnClickListener {
            mDialog.dismiss()
            // The dialog closes while the picker shows, and showDialog reopens it once an option
            // is picked. option1 indexes textLig, and the chosen text is what the bottom button
            // later passes to setLigAuth.
            var pvOptions=OptionsPickerBuilder(this,
                    OnOptionsSelectListener { option1, option2, option3, v ->
                        addUserLig.findViewById<TextView>(R.id.tv_lig_name).text = textLig[option1]
                        showDialog()
                    })
                .setLineSpacingMultiplier(2f)
                .build<Any>()
            pvOptions.setPicker(textLig)
            pvOptions.show()
        }
        addUserLig.findViewById<TextView>(R.id.tv_bottom).setOnClickListener {
            // The name view's current text, not a stored index, decides which branch of setLigAuth
            // runs.
            setLigAuth(addUserLig.findViewById<TextView>(R.id.tv_lig_name).text.toString())
        }

        binding.tvAddUserLig.setOnClickListener {
            showDialog()
        }

        adapterList.setOnItemClickListener(object : UserLigAdapter.OnItemClickListener{
            // Stores the tapped row's name for the confirm button to use later, then reuses
            // mDialog with the unbind view, centred and sized to its content.
            override fun onUnBind(ligName: String) {
                unBindLigName = ligName
                mDialog.setContentView(unBindUserLig)
                mDialog.window?.setGravity(Gravity.CENTER)
                mDialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                mDialog.show()
            }
        })

        unBindUserLig.findViewById<TextView>(R.id.tv_unbind_user_lig_close).setOnClickListener {
            mDialog.dismiss()
        }
        unBindUserLig.findViewById<TextView>(R.id.tv_unbind_user_lig_yes).setOnClickListener {
            mDialog.dismiss()
            logd("unBindLigName:${unBindLigName}")
            unbindAuth()
        }
    }

    override fun onStart() {
        super.onStart()
        // Fetching here reloads the list each time the screen becomes visible again, for example
        // after returning from the screen that setLigAuth opens.
        ligViewModel.getUserLig()
    }
    /**
     * Both flows share one dialog instance. Its view is replaced on every swap, so gravity and
     * size are set again each time it is shown.
     */
    val mDialog: Dialog by lazy { object : Dialog(this@ToUserLigActivity, R.style.simpleDialogStyle) {}}
    internal val addUserLig: View by lazy { LayoutInflater.from(this@ToUserLigActivity).inflate(R.layout.dialog_add_user_lig, null)}
    fun showDialog(){
        mDialog.setContentView(addUserLig)
        mDialog.window?.setGravity(Gravity.BOTTOM)
        mDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mDialog.show()
    }

    /**
     * Matches the exact text from the name view. A string with no branch, or with an empty branch,
     * does nothing and leaves the dialog open.
     */
    fun setLigAuth(lig: String){
        when(lig){
            "UU跑腿" -> {
                mDialog.dismiss()
                // Closes the dialog, then routes to the apply screen with a fixed ligIds extra
                // instead of calling the view model.
                arouterBuild("/user/UserLigApply")
                    .withString("ligIds", "7")
                    .navigation()
            }
            "闪送" -> {
                ligViewModel.ssAuth()
                // The observer is bound on the first tap only; later taps reuse it, so each result
                // dismisses the dialog and opens the web page once.
                if (!ligViewModel.ssAuth.hasObservers()) bindMessageObserver(ligViewModel.ssAuth){ data, page ->
                    data?.run {
                        mDialog.dismiss()
                        startPreviewWebActivity("闪送授权", this.auth_url!!)
                    }
                }
            }
            "美团外卖" -> {}
            "蜂鸟专送" -> {}
            "点我达" -> {}
            "达达" -> {}
            "即及配送" -> {}
            "爱跑腿" -> {}
            "快服务" -> {}
            "顺丰同城" -> {}
        }
    }
    fun unbindAuth(){
        // Acts on whatever onUnBind last stored in unBindLigName, so the confirm button always
        // unbinds the most recently tapped row.
        when(unBindLigName){
            "闪送" -> {
                ligViewModel.ssAuthCancel()
                // Like the 闪送 branch in setLigAuth, the observer is bound on the first
                // confirmation only.
                if (!ligViewModel.ssAuthCancel.hasObservers()) bindMessageObserver(ligViewModel.ssAuthCancel){ data, page ->
                    data?.run {

                    }
                }
            }
            // "7" is the UU跑腿 delivery id
            "7" -> {
                ligViewModel.uuUnbindAuth()
                // The callback ignores both of its arguments and calls getUserLig on every result,
                // which refreshes the rows.
                if (!ligViewModel.uuUnbindAuth.hasObservers()) bindMessageObserver(ligViewModel.uuUnbindAuth){ data, page ->
                    ligViewModel.getUserLig()
                }
            }
            "美团外卖" -> {}
            "蜂鸟专送" -> {}
            "点我达" -> {}
            "达达" -> {}
            "即及配送" -> {}
            "爱跑腿" -> {}
            "快服务" -> {}
            "顺丰同城" -> {}
        }
    }
    /**
     * Inflated with a null parent. init attaches its button listeners, so this view is created
     * there, before the dialog ever shows it.
     */
    private val unBindUserLig: View by lazy { LayoutInflater.from(this@ToUserLigActivity).inflate(R.layout.dialog_unbind_user_lig, null)}

    fun sendDate(position: Int){

    }
}
