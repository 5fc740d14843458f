/*
 * Builds the order home screen and ties its parts together by page index. init fills a horizontal
 * tab list and a ViewPager with the eight list fragments. A tab click moves the pager, and the
 * pager's listener then highlights the tab, so taps and swipes update the strip the same way. init
 * also registers with EventBus, which onDestroy undoes, and asks OtherViewModel for the server
 * version, whose observer may show the update dialog. Accepting that dialog goes through the
 * storage permission check and a download, and the installer starts only when hasOwnSignature
 * accepts the file.
 */
package com.zd.order

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zd.base.pro.MyProvider
import com.zd.base.router.arouterBuild
import com.zd.base.router.startActivity
import com.zd.base.utils.RepeatClickUtil
import com.zd.base.utils.getVersionCode
import com.zd.common.adapter.FragmentMainAdapter
import com.zd.common.widget.BaseFragment
import com.zd.common.widget.ToastUtils
import com.zd.order.adapter.OrderTabAdapter
import com.zd.order.bean.EventRefresh
import com.zd.order.bean.SendOrderYes
import com.zd.order.databinding.FragmentOrderBinding
import com.zd.order.fragment.CancelFragment
import com.zd.order.fragment.DFFragment
import com.zd.order.fragment.DJFragment
import com.zd.order.fragment.DQHFragment
import com.zd.order.fragment.FinishFragment
import com.zd.order.fragment.NewFragment
import com.zd.order.fragment.PSZFragment
import com.zd.order.fragment.YuOrderFragment
import com.zd.order.viewmodel.OtherViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.xutils.common.Callback
import org.xutils.http.RequestParams
import org.xutils.x
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions
import java.io.File

/**
 * 订单首页: the tab strip over the eight order lists (positions 0..7 as each list's EventRefresh
 * position), the search box, messages and customer service, and the app update check.
 */
@RuntimePermissions
class OrderFragment : BaseFragment<FragmentOrderBinding>() {

    private val otherModel by lazy { ViewModelProviders.of(this)[OtherViewModel::class.java] }
    private val tabAdapter by lazy { OrderTabAdapter() }
    /**
     * List order is the page index used everywhere: 0 is the new-order list and 7 the cancelled
     * list, matching tabs one to one, and the same numbers arrive in SendOrderYes and go out in
     * EventRefresh.
     */
    private val fragments = arrayListOf<Fragment>(
        NewFragment(), YuOrderFragment(), DFFragment(), DJFragment(),
        DQHFragment(), PSZFragment(), FinishFragment(), CancelFragment()
    )
    private val tabs = listOf("新订单", "预约单", "待发单", "待接单", "待取货", "配送中", "已完成", "已取消")
    /**
     * The dialog and its view are built on the first newer-version result and reused after that;
     * context!! needs the fragment to be attached at that moment.
     */
    private val updateDialog by lazy { Dialog(context!!, R.style.simpleDialogStyle) }
    private val updateView by lazy { LayoutInflater.from(context!!).inflate(R.layout.dialog_order_y_n, null) }

    override fun setContentView(): Int = R.layout.fragment_order

    override fun init(viewDataBinding: FragmentOrderBinding, savedInstanceState: Bundle?) {
        // Paired with unregister in onDestroy, so events reach this fragment for its whole life,
        // not only while it is on screen.
        EventBus.getDefault().register(this)
        viewDataBinding.rvOrder.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        viewDataBinding.rvOrder.adapter = tabAdapter
        tabAdapter.addAll(tabs)
        tabAdapter.setOnItemClickListener(object : OrderTabAdapter.OnItemClickListener {
            override fun onItem(tab: String, position: Int) {
                // Only the pager moves here; the tab highlight follows through onPageSelected
                // below.
                viewDataBinding.vpOrder.currentItem = position
            }
        })
        viewDataBinding.vpOrder.adapter = FragmentMainAdapter(childFragmentManager, fragments)
        // A limit equal to the page count keeps every list created off screen, so each one can
        // still receive its EventRefresh.
        viewDataBinding.vpOrder.offscreenPageLimit = fragments.size
        viewDataBinding.vpOrder.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabAdapter.setSelect(position)
                // Keeps the selected tab visible in the horizontal strip; selecting page 7 scrolls
                // it to the last item.
                viewDataBinding.rvOrder.scrollToPosition(position)
            }
        })
        viewDataBinding.etOrderSearch.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            // The current page index goes along as pos, so the search screen knows which list was
            // open.
            arouterBuild("/order/SearchOrder").withInt("pos", viewDataBinding.vpOrder.currentItem).navigation()
        }
        viewDataBinding.tvOrderMess.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            startActivity("/order/Mess")
        }
        viewDataBinding.tvOrderKf.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
            // permission.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")))
        }
        // A newer version on the server offers the download of the new app
        otherModel.versionCode.observe(this) {
            // Versions compare as integers. A missing or non-numeric server value becomes 0 and
            // cannot beat an installed code of 0 or more: server "12" against installed 11 opens
            // the dialog, and "12a" does not.
            success { version, _ ->
                if ((version?.toIntOrNull() ?: 0) > (getVersionCode(context!!) ?: 0)) {
                    updateDialog.setContentView(updateView)
                    updateView.findViewById<TextView>(R.id.tv_dialog_yn_title).text = "发现新版本,是否更新?"
                    updateView.findViewById<TextView>(R.id.tv_dialog_yes).setOnClickListener {
                        updateDialog.dismiss()
                        // PermissionsDispatcher's wrapper calls verifyStorage at once when write
                        // access is held; otherwise it asks for it, and onRequestPermissionsResult
                        // completes the call.
                        verifyStorageWithPermissionCheck("https://updates.example/files/app.apk")
                    }
                    updateView.findViewById<TextView>(R.id.tv_dialog_no).setOnClickListener { updateDialog.dismiss() }
                    updateDialog.show()
                }
            }
        }
        // Called after the observer is attached, so the answer reaches it.
        otherModel.getVersionControl()
    }

    override fun onResume() {
        super.onResume()
        // The shown list polls again after another screen was on top (its polling stops in onStop)
        EventBus.getDefault().post(EventRefresh(viewDataBinding.vpOrder.currentItem))
    }

    /**
     * MAIN delivery runs this on the UI thread, where the pager may be changed; a null position
     * leaves the page as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SendOrderYes) {
        // 1: a booked order was created (预约单), 3: an order was dispatched (待接单)
        event.position?.let { viewDataBinding.vpOrder.currentItem = it }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun verifyStorage(url: String) {
        val params = RequestParams(url)
        params.setSaveFilePath(File(Environment.getExternalStorageDirectory(), "yssd.apk").path)
        x.http().get(params, object : Callback.CommonCallback<File> {
            override fun onSuccess(file: File) {
                // The download can finish after the fragment has gone; with no context there is
                // nothing to show or start.
                val ctx = context ?: return
                if (!hasOwnSignature(file)) {
                    ToastUtils().show(ctx, "安装失败")
                    return
                }
                // The read-grant flag lets the installer open the content URI from the file
                // provider.
                startActivity(Intent(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .setDataAndType(MyProvider().getUriFile(ctx, "com.xianzd.yssd.fileprovider", file),
                        "application/vnd.android.package-archive"))
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                context?.let { ToastUtils().show(it, "下载失败，请检查网络和SD卡") }
            }

            override fun onCancelled(cex: Callback.CancelledException?) {}
            override fun onFinished() {}
        })
    }

    /** Installs only an archive signed as this app is. */
    @Suppress("DEPRECATION")
    private fun hasOwnSignature(file: File): Boolean = try {
        val pm = requireContext().packageManager
        val archive = pm.getPackageArchiveInfo(file.path, PackageManager.GET_SIGNATURES)?.signatures
        val own = pm.getPackageInfo(requireContext().packageName, PackageManager.GET_SIGNATURES).signatures
        // Comparing sets makes signature order irrelevant: archive {A} against own {A} passes, {A,
        // B} against {A} fails, and a null or empty archive list fails.
        !archive.isNullOrEmpty() && own != null && archive.toSet() == own.toSet()
    } catch (e: Exception) {
        // A failure while reading either package counts as a mismatch, so nothing is installed.
        false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // PermissionsDispatcher's handler runs verifyStorage once the storage permission is
        // granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
