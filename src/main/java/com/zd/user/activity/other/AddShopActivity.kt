/*
 * Drives a form that creates a shop, or edits one when a shopBean is injected. The address comes
 * back from a search screen as an AddressHis EventBus event. The shop type comes from a two-level
 * picker whose data is fetched once through ShopViewModel.authType and then cached. The submit
 * button validates the fields in order and builds a string map for addShop or updateShop. The
 * button stays disabled while a request runs and is re-enabled only on failure.
 */
package com.zd.user.activity.other

import android.os.Bundle
import android.text.InputFilter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.zd.base.router.arouterBuild
import com.zd.base.utils.PreferencesUtil
import com.zd.base.utils.RepeatClickUtil
import com.zd.common.db.AddressHis
import com.zd.common.widget.BaseActivity
import com.zd.common.widget.ToastUtils
import com.zd.user.R
import com.zd.user.bean.ShopListBean
import com.zd.user.bean.ShopTypeBean
import com.zd.user.databinding.ActivityAddShopBinding
import com.zd.user.viewmodel.ShopViewModel
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.ViewModelProviders

class AddShopActivity : BaseActivity<ActivityAddShopBinding>() {
    /**
     * Filled from the "shopBean" extra by the route injector. Null means create mode; non-null
     * means edit mode and supplies the id sent to updateShop.
     */
    @JvmField
    var shopBean: ShopListBean? = null

    /**
     * Route extra. The value "1" relabels the button and makes a successful add post an AddressHis
     * event.
     */
    @JvmField
    var type: String? = ""
    override fun setContentView(): Int = R.layout.activity_add_shop
    private val viewModel: ShopViewModel by lazy { ViewModelProviders.of(this).get(ShopViewModel::class.java) }
    /**
     * Set only by onMessageEvent for events whose type is "2". It stays null until the user picks
     * an address, and a null value blocks submission.
     */
    var address: AddressHis? = null
    /**
     * Becomes true once the picker reports a selection; submission requires it.
     */
    private var isSelect = false
    /**
     * Holds the one_type_code of the chosen first-level row, sent as first_type; typeTwo holds the
     * second-level code, sent as second_type.
     */
    private var typeOne = ""
    private var typeTwo = ""
    /**
     * True after authType data has loaded, so later clicks reuse the cached lists instead of
     * fetching again.
     */
    private var isTypeDate = false
    private var options1Items: List<ShopTypeBean> = ArrayList()
    /**
     * Parallel to options1Items: index i holds the second-level names of options1Items[i], so a
     * picker pair (i, j) maps to options1Items[i].child[j].
     */
    private val options2Items = ArrayList<java.util.ArrayList<String>>()
    override fun init(viewDataBinding: ActivityAddShopBinding, bundle: Bundle?) {
        if (shopBean == null) {
            setupToolbar(0, "创建店铺", R.color.white, false)
        } else {
            setupToolbar(0, "修改店铺", R.color.white, false)
        }
        if (type == "1") {
            viewDataBinding.tvAddShopYes.text = "添加并使用"
        }
        // Registration lets onMessageEvent receive the address chosen on the search screen;
        // onDestroy undoes it.
        EventBus.getDefault().register(this)
        viewDataBinding.tvAddShopAddress.setOnClickListener {
            // Passes type "2", which is the only event type onMessageEvent accepts.
            arouterBuild("/order/SearchAddress").withString("type", "2").navigation()
        }
        viewDataBinding.etAddShopAddress.filters = arrayOf<InputFilter>(inputFilter)
        viewDataBinding.etAddShopName.filters = arrayOf<InputFilter>(inputFilter)
        viewDataBinding.tvAddShopYes.setOnClickListener {
            // The checks stop at the first failure and show one toast. The address checks guard
            // the non-null assertions used when the map is built.
            if (viewDataBinding.etAddShopName.text.toString() == "") {
                ToastUtils().show(this, "请输入店铺名称")
                return@setOnClickListener
            }
            if (!isSelect) {
                ToastUtils().show(this, "请选择店铺类型")
                return@setOnClickListener
            }
            if (viewDataBinding.etAddShopPhone.text.toString() == "") {
                ToastUtils().show(this, "请输入手机号")
                return@setOnClickListener
            }
            if (address == null) {
                ToastUtils().show(this, "请选择店铺地址")
                return@setOnClickListener
            }
            if (address?.province == null) {
                ToastUtils().show(this, "店铺地址错误,请重新选择")
                return@setOnClickListener
            }
            if (address?.city == null) {
                ToastUtils().show(this, "店铺地址错误,请重新选择")
                return@setOnClickListener
            }
            if (address?.district == null) {
                ToastUtils().show(this, "店铺地址错误,请重新选择")
                return@setOnClickListener
            }
            if (address?.address == null) {
                ToastUtils().show(this, "店铺地址错误,请重新选择")
                return@setOnClickListener
            }
            if (address?.address_detailed == null) {
                ToastUtils().show(this, "收货地址错误,请重新选择")
                return@setOnClickListener
            }
            if (address?.shop_lng == null) {
                ToastUtils().show(this, "店铺地址错误,请重新选择")
                return@setOnClickListener
            }
            val hashMap = HashMap<String, String>()
            hashMap["phone"] = viewDataBinding.etAddShopPhone.text.toString()
            hashMap["shop_name"] = viewDataBinding.etAddShopName.text.toString()
            hashMap["province"] = address?.province!!
            hashMap["city"] = address?.city!!
            hashMap["district"] = address?.district!!
            hashMap["address"] = address?.address!!
            hashMap["first_type"] = typeOne!!
            hashMap["second_type"] = typeTwo
            // The typed text is appended to the detailed address with no separator, so "Block 5"
            // plus "Room 2" gives "Block 5Room 2".
            hashMap["address_detailed"] = address?.address_detailed!! + viewDataBinding.etAddShopAddress.text.toString()
            hashMap["shop_lng"] = address?.shop_lng!!
            hashMap["shop_lat"] = address?.shop_lat!!
            // Prevents double submission. Only the failure branch re-enables the button, because
            // success leaves the screen.
            viewDataBinding.tvAddShopYes.isEnabled = false
            if (shopBean == null) {
                // Only creation sends the stored "name" preference; editing sends the shop id
                // instead.
                hashMap["name"] = PreferencesUtil.getString("name")
                viewModel.addShop(hashMap)
            } else {
                hashMap["id"] = shopBean?.shop_id.toString()
                viewModel.updateShop(hashMap)
            }
        }
        viewModel.addShop.observe(this) {
            success { t, page ->
                ToastUtils().show(this@AddShopActivity, "添加店铺成功")
                // Records that the user now has a shop.
                PreferencesUtil.saveValue("isShop", true)
                if (type == "1") {
                    EventBus.getDefault().post(AddressHis("", "", "", "", "", "", "", "", "成功"))
                }
                onBackPressed()
            }
            // Shows the error text and re-enables the button so the user can retry.
            failed { t, errorType ->
                ToastUtils().show(this@AddShopActivity, t.toString())
                viewDataBinding.tvAddShopYes.isEnabled = true
            }
        }
        // Any success message from updateDefaultShop closes the screen.
        bindMessageObserver(viewModel.updateDefaultShop) { _, _ ->
            onBackPressed()
        }
        viewDataBinding.tvShopType.setOnClickListener {
            // Clicks that RepeatClickUtil rejects are ignored.
            if (!RepeatClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            if (!isTypeDate) {
                viewModel.authType()
            } else {
                //条件选择器
                showType()
            }
        }
        // Builds options2Items from each type's child list in the same order as options1Items, so
        // picker indices line up. It then marks the data as loaded and opens the picker
        // immediately.
        bindMessageObserver(viewModel.authType) { t, _ ->
            if (t != null) {
                options1Items = t
                for (i in t.indices) { //遍历一级类型
                    val list = ArrayList<String>() //该类型的二级类型名称列表
                    for (i1 in t[i].child!!.indices) { //遍历该类型的所有二级类型
                        list.add(t[i].child!![i1].two_type_name!!)
                    }
                    options2Items.add(list)
                }
                isTypeDate = true
                showType()
            }
        }
    }

    /**
     * A character chunk is kept if it contains at least one Chinese character, Latin letter,
     * digit or "-"; otherwise it is replaced by "".
     */
    var inputFilter: InputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        var allowed = Pattern.compile(
                "[\\u4e00-\\u9fa5]|[a-zA-Z]|[0-9]|[-]"
        )
        val allowedMatcher: Matcher = allowed.matcher(source)
        if (allowedMatcher.find()) {
            return@InputFilter source
        }
        ""
    }

    /**
     * Runs on the main thread because it updates a text view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AddressHis) {
        if (event.type == "2") {
            address = event
            viewDataBinding.tvAddShopAddress.text = event.address + "  " + event.address_detailed
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Opens a two-level picker over the cached lists. On selection it writes a "first_second"
     * label and stores both type codes.
     */
    fun showType() {
        val pvOptions =
                OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
                    isSelect = true
                    //返回的分别是三个级别的选中位置
                    val one: String
                    val two: String
                    // Empty lists give empty strings instead of index errors. For example, picking
                    // (1, 0) where options2Items[1] is ["A","B"] shows the name of type 1 followed
                    // by "_A".
                    one = if (options1Items.size > 0) {
                        options1Items[options1].pickerViewText
                    } else {
                        ""
                    }
                    two = if (options2Items.size > 0 && options2Items[options1].size > 0) {
                        options2Items[options1][option2]
                    } else {
                        ""
                    }
                    viewDataBinding.tvShopType.text = "$one" + "_${two}"

                    typeOne = if (options1Items.size > 0) {
                        options1Items[options1].one_type_code!!
                    } else {
                        ""
                    }
                    // Reads the code from child at the same index as the displayed name, which
                    // depends on options2Items mirroring the child order.
                    typeTwo = if (options2Items.size > 0 && options2Items[options1].size > 0) {
                        (options1Items[options1].child!![option2].two_type_code!!)
                    } else {
                        ""
                    }

                }).setLineSpacingMultiplier(2.0f).build<ShopTypeBean>()

        pvOptions.setPicker(options1Items, options2Items) //二级选择器
        pvOptions.show()
    }


}
