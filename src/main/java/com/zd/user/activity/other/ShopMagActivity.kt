/*
 * Shows the merchant's shops in a pull-to-refresh list and stores an "isShop" flag that records
 * whether any shop came back. Loading starts in onStart and on pull-to-refresh. The shopList
 * observer rearranges each shop's platform icon list into five fixed slots, then hands the shops
 * to the adapter. Setting a default shop or deleting one goes through a yes/no dialog before the
 * view model is called, and the result observers reload the list. The confirmations and the bind
 * prompt share one Dialog, so its content view is swapped before each show.
 */
package com.zd.user.activity.other

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zd.base.router.arouterBuild
import com.zd.base.router.startActivity
import com.zd.base.utils.PreferencesUtil
import com.zd.common.widget.BaseActivity
import com.zd.common.widget.ToastUtils
import com.zd.user.R
import com.zd.user.adapter.ShopListAdapter
import com.zd.user.bean.ShopListBean
import com.zd.user.bean.UpTipBean
import com.zd.user.databinding.ActivityShopMagBinding
import com.zd.user.viewmodel.ShopViewModel

class ShopMagActivity : BaseActivity<ActivityShopMagBinding>() {

    /**
     * ViewModelProviders.of(this) scopes the view model to this activity, so it survives
     * configuration changes and every observer below reads the same instance.
     */
    val viewModel by lazy { ViewModelProviders.of(this).get(ShopViewModel::class.java) }

    private val adapter by lazy { ShopListAdapter() }

    /**
     * This one dialog is reused by onSetDefault, delete and bindShop. Each caller sets the content
     * view and rebinds the button listeners before showing it.
     */
    val mDialog by lazy {
        object : Dialog(this, R.style.simpleDialogStyle) {}
    }

    /**
     * This view is inflated once with no parent and used for both the default and delete
     * confirmations. Listeners set by the later caller replace the earlier ones.
     */
    val ynDialog by lazy {
        LayoutInflater.from(this).inflate(R.layout.dialog_yes_no, null)
    }

    private val bindDialog by lazy {
        LayoutInflater.from(this).inflate(R.layout.dialog_bind_up_tip, null)
    }

    override fun setContentView() = R.layout.activity_shop_mag

    /**
     * These are the default icon keys in slot order, filled in init. Index 0 to 4 is the slot
     * layout the shopList observer uses.
     */
    private var string: MutableList<String> = mutableListOf()
    /**
     * This scratch list is shared by all shops and refilled from the defaults for each shop whose
     * icon list is non-empty.
     */
    private var stringDate: MutableList<String> = mutableListOf()

    override fun init(viewDataBinding: ActivityShopMagBinding, savedInstanceState: Bundle?) {
        setupToolbar(title = "店铺地址", backgroundColor = R.color.white)

        viewDataBinding.rvShopMag.layoutManager = LinearLayoutManager(this)
        viewDataBinding.rvShopMag.adapter = adapter

        viewDataBinding.tvStorMagYes.setOnClickListener {
            startActivity("/user/AddShop")
        }

        string.add("mtup")
        string.add("elmup")
        string.add("ebup")
        string.add("jdup")
        string.add("dyup")

        // A null result and an empty list both show llShopNo and store isShop as false. A
        // non-empty list hides llShopNo and stores true.
        bindMessageObserver(viewModel.shopList, { shops, _ ->
            shops?.let {
                adapter.clear()
                it.forEach { data ->
                    if (data.upper_platform_icon == null) {
                        // A shop with no icon list is given the defaults list object itself, not a
                        // copy.
                        data.upper_platform_icon = string
                    } else {
                        if (data.upper_platform_icon!!.size > 0) {
                            // Place each known platform icon into its fixed slot, keeping the defaults elsewhere
                            stringDate.clear()
                            stringDate.addAll(string)

                            // Each icon is checked against all five keys, and a later icon
                            // matching the same key overwrites the slot. For example, ["a_jdup"]
                            // becomes [mtup, elmup, ebup, a_jdup, dyup].
                            data.upper_platform_icon!!.forEach { d ->
                                if (d.contains("mtup"))
                                    stringDate[0] = d
                                if (d.contains("elmup"))
                                    stringDate[1] = d
                                if (d.contains("ebup"))
                                    stringDate[2] = d
                                if (d.contains("jdup"))
                                    stringDate[3] = d
                                if (d.contains("dyup"))
                                    stringDate[4] = d
                            }
                            // Clearing and refilling keeps the same list object the bean already
                            // holds.
                            data.upper_platform_icon!!.clear()
                            data.upper_platform_icon!!.addAll(stringDate)
                        } else {
                            data.upper_platform_icon = string
                        }
                    }
                }
                adapter.addAll(it)
                if (it.size > 0) {
                    PreferencesUtil.saveValue("isShop", true)
                    viewDataBinding.llShopNo.visibility = View.GONE
                } else {
                    viewDataBinding.llShopNo.visibility = View.VISIBLE
                    PreferencesUtil.saveValue("isShop", false)
                }
            }
            if (shops == null) {
                viewDataBinding.llShopNo.visibility = View.VISIBLE
                PreferencesUtil.saveValue("isShop", false)
            }
        })

        // Once the default has been changed, the list is fetched again so the adapter shows the
        // new default.
        bindMessageObserver(viewModel.updateDefaultShop, { _, _ ->
            viewModel.getShopList_2()
        })

        adapter.setOnItemClickListener(object : ShopListAdapter.OnItemClickListener {
            override fun onSetDefault(bean: ShopListBean) {
                // Shops whose is_default is already "1" open no dialog.
                if (bean.is_default != "1") {
                    mDialog.setContentView(ynDialog)
                    val tvTitle = ynDialog.findViewById<TextView>(R.id.tv_dialog_yn_title)
                    tvTitle.text = "确定设为默认地址吗?"
                    mDialog.show()
                    ynDialog.findViewById<TextView>(R.id.tv_dialog_no).setOnClickListener {
                        mDialog.dismiss()
                    }
                    ynDialog.findViewById<TextView>(R.id.tv_dialog_yes).setOnClickListener {
                        mDialog.dismiss()
                        viewModel.updateDefaultShop(bean.shop_id.toString())
                    }
                }
            }

            override fun updateShop(bean: ShopListBean) {
                // For beans with isDelete set, both edit and delete show the bind prompt instead.
                if(bean.isDelete){
                    bindShop()
                }else{
                    arouterBuild("/user/AddShop").withSerializable("shopBean", bean).navigation()
                }
            }

            override fun deleteShop(bean: ShopListBean) {
                if(bean.isDelete){
                    bindShop()
                }else{
                    // shop_id!! throws if the bean has no id.
                    delete(bean.shop_id!!)
                }
            }

            override fun onUpTipShop(upTip: UpTipBean,shop :ShopListBean) {
                when(upTip.icon){
                    R.mipmap.icon_mtkb->{
                    }
                    R.mipmap.icon_elm->{
                    }
                    R.mipmap.icon_ebai->{
                    }
                    R.mipmap.icon_jddj->{
                        ToastUtils().show(this@ShopMagActivity,"功能开发中...")
                    }
                    R.mipmap.icon_douying->{
                        ToastUtils().show(this@ShopMagActivity,"功能开发中...")
                    }
                }
            }
        })

        // The clear runs right after the reload request starts, and the list is refilled when
        // shopList posts.
        bindMessageObserver(viewModel.deleteShop, { _,_ ->
            ToastUtils().show(this@ShopMagActivity,"删除成功")
            viewModel.getShopList_2()
            adapter.clear()
        })

        // The refresh indicator is finished as soon as the request is made, not when the data
        // arrives.
        viewDataBinding.refreshShop.addOnRefreshListener {
            viewModel.getShopList_2()
            viewDataBinding.refreshShop.finish()
        }
        // There is no paging, so load-more only ends the indicator.
        viewDataBinding.refreshShop.addOnLoadMoreListener { viewDataBinding.refreshShop.finish() }
    }

    /**
     * This runs every time the activity becomes visible, including on return from AddShop, so
     * edits show up without a manual refresh.
     */
    override fun onStart() {
        super.onStart()
        viewModel.getShopList_2()
        adapter.clear()
    }

    /**
     * Only tv_dialog_bind_no gets a listener here; it opens the dialer and closes the dialog.
     */
    fun bindShop() {
        mDialog.setContentView(bindDialog)
        mDialog.show()
        mDialog.findViewById<TextView>(R.id.tv_dialog_bind_no).setOnClickListener {
            callPhone()
            mDialog.dismiss()
        }
    }

    /**
     * Views are looked up through mDialog, which finds them once setContentView(ynDialog) has run.
     */
    fun delete(id:String){
        mDialog.setContentView(ynDialog)
        val tvTitle = mDialog.findViewById<TextView>(R.id.tv_dialog_yn_title)
        tvTitle.text = "确定删除该店铺吗?"
        mDialog.show()
        mDialog.findViewById<TextView>(R.id.tv_dialog_no).setOnClickListener {
            mDialog.dismiss()
        }
        mDialog.findViewById<TextView>(R.id.tv_dialog_yes).setOnClickListener {
            mDialog.dismiss()
            viewModel.deleteShop(id)
        }
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in and places no call itself.
     */
    fun callPhone(){
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:4000000000")
        intent.setData(data)
        startActivity(intent)
    }

}
