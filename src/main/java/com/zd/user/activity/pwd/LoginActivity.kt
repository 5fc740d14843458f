/*
 * Runs the login screen, with a password form and a phone-plus-code form toggled by isType, plus a
 * forced in-app update flow. A password login moves through three steps: LoginViewModel.login,
 * then UserViewModel.getUserInfo after the token is saved, then navigation to the main route. Both
 * phone fields share one history adapter, and mHandler hides each field's format hint two seconds
 * after focus leaves. onStart starts a looping background video and asks for the server version
 * code. A newer version opens a dialog that cannot be dismissed; it downloads an APK through
 * xUtils and installs it only if its signatures match this app's.
 */
package com.zd.user.activity.pwd

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.zd.base.appContext
import com.zd.base.pro.MyProvider
import com.zd.base.router.arouterBuild
import com.zd.base.utils.OrderToast
import com.zd.base.utils.PreferencesUtil
import com.zd.base.utils.PwdCheckUtil
import com.zd.base.utils.getVersionCode
import com.zd.base.utils.logd
import com.zd.common.widget.BaseActivity
import com.zd.common.widget.ToastUtils
import com.zd.common.widget.rotate.Rotate3D
import com.zd.common.widget.startPreviewWebActivity
import com.zd.mine.viewmodel.LoginViewModel
import com.zd.user.R
import com.zd.user.adapter.PhoneAdapter
import com.zd.user.databinding.ActivityLoginBinding
import com.zd.user.viewmodel.OtherVIewModel
import com.zd.user.viewmodel.UserViewModel

import java.io.File
import java.util.regex.Pattern

import me.leefeng.promptlibrary.PromptDialog

import org.xutils.common.Callback
import org.xutils.http.RequestParams
import org.xutils.x

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates verifyStorageWithPermissionCheck and the two-argument
 * onRequestPermissionsResult used below from the annotated methods of this class.
 */
@RuntimePermissions
class LoginActivity : BaseActivity<ActivityLoginBinding>() {
	override fun setContentView(): Int {
		return R.layout.activity_login
	}

	private val viewModel by lazy { ViewModelProviders.of(this)[LoginViewModel::class.java] }

	/**
	 * Toggled by ivPwdOpen; openPwd reads it to choose the icon and whether the password is
	 * masked.
	 */
	var isOpenPwd = false
	var mediaPlayerOne: MediaPlayer? =null
	/**
	 * Holds the loop-watching timer so setDownTimerByTime and onStop can cancel the previous one.
	 */
	var timerSleep: CountDownTimer? = null

	internal val userModel by lazy { ViewModelProviders.of(this).get(UserViewModel::class.java) }
	private val viewModelShop by lazy { ViewModelProviders.of(this).get(OtherVIewModel::class.java) }
	override fun init(viewDataBinding: ActivityLoginBinding, bundle: Bundle?) {
		OrderToast.setTExt()

		val dialog =
			PromptDialog(this)
		// The password field accepts only input passing inputFilter.
		viewDataBinding.etPwdOne.filters = arrayOf(inputFilter)

		viewDataBinding.rvPhoneOne.layoutManager = LinearLayoutManager(this)
		// One adapter serves both lists, so both show the same phone history.
		viewDataBinding.rvPhoneOne.adapter = adapter

		viewDataBinding.rvPhoneTwo.layoutManager = LinearLayoutManager(this)
		viewDataBinding.rvPhoneTwo.adapter = adapter

		// Saved phone numbers replace the adapter contents only when the history is not empty.
		val his = PreferencesUtil.getHis()
		if (his.size>0){
			adapter.clear()
			adapter.addAll(his)
		}
		adapter.setOnItemClickListener(object : PhoneAdapter.OnItemClickListener {
			override fun onItem(phone: String) {
				// The same click listener serves both lists, so isType decides which field is
				// filled and which list is hidden.
				if (isType){
					viewDataBinding.etPhoneOne.setText(phone)
					viewDataBinding.rvPhoneOne.visibility = View.GONE
				}else{
					viewDataBinding.etPhoneTwo.setText(phone)
					viewDataBinding.rvPhoneTwo.visibility = View.GONE
				}
			}

		})
		viewDataBinding.tvType.setOnClickListener {
			// True shows the password form (llTypeOne); the button text then offers the other
			// mode.
			isType = !isType
			if (isType) {
				viewDataBinding.llTypeOne.visibility = View.VISIBLE
				viewDataBinding.llTypeTwo.visibility = View.GONE

				viewDataBinding.tvType.text = "验证码登录"


			} else {
				viewDataBinding.llTypeOne.visibility = View.GONE
				viewDataBinding.llTypeTwo.visibility = View.VISIBLE

				viewDataBinding.tvType.text = "密码登录"
			}
		}
		// Validation runs in order (empty phone, phone format, empty password), and the first
		// failure shows a toast and stops.
		viewDataBinding.loginTypeOne.setOnClickListener {
			if (viewDataBinding.etPhoneOne.text.toString() == "") {
				ToastUtils().show(this, "请输入手机号")
				return@setOnClickListener
			}
			if (!PwdCheckUtil.isMobileNO(viewDataBinding.etPhoneOne.text.toString())) {
				ToastUtils().show(this, "手机号格式不正确")
				return@setOnClickListener
			}
			if (viewDataBinding.etPwdOne.text.toString() == "") {
				ToastUtils().show(this, "请输入密码")
				return@setOnClickListener
			}

			viewModel.login(viewDataBinding.etPhoneOne.text.toString(),viewDataBinding.etPwdOne.text.toString())

			// Disabled until a failure callback re-enables it, which blocks duplicate login
			// requests.
			viewDataBinding.loginTypeOne.setEnabled(false)
		}
		// Second stage: on success the profile fields are stored, the main route opens and this
		// screen finishes; the loading dialog is dismissed in every outcome through finish.
		userModel.user.observe(this) {
			success { t, page ->
				if (t!=null) {
					// A field the server returns as null is saved as an empty string.
					PreferencesUtil.saveValue("phone", t.phone ?: "")
					PreferencesUtil.saveValue("name", t.name ?: "")
					PreferencesUtil.saveValue("nick_name", t.nickname ?: "")
					ToastUtils().show(this@LoginActivity, "成功登录")
					com.zd.base.router.startActivity("/app/main")
					this@LoginActivity.finish()
				}
			}
			failed { s, integer ->
				viewDataBinding.loginTypeOne.setEnabled(true)
			}
			finish {
				dialog.dismiss()
			}
		}
		// First stage: the token and the typed phone are stored before getUserInfo is requested; a
		// failure shows the server message and restores the button.
		viewModel.userBean.observe(this) {
			loading {
				dialog.showLoading("登录中",false)
			}
			success { t, page ->
				PreferencesUtil.saveValue("token", t?.token.toString())
				PreferencesUtil.setHis(viewDataBinding.etPhoneOne.text.toString())
				userModel.getUserInfo()
			}
			failed { s, integer ->
				ToastUtils().show(this@LoginActivity,""+s)
				dialog.dismiss()
				viewDataBinding.loginTypeOne.setEnabled(true)
			}
		}

		// Code login only validates the phone here and hands it to the code route.
		viewDataBinding.loginTypeTwo.setOnClickListener {
			if (viewDataBinding.etPhoneTwo.text.toString() == "") {
				ToastUtils().show(this, "请输入手机号码")
				return@setOnClickListener
			}
			if (!PwdCheckUtil.isMobileNO(viewDataBinding.etPhoneTwo.text.toString())) {
				ToastUtils().show(this, "手机号格式不正确")
				return@setOnClickListener
			}
			arouterBuild("/user/code").withString("phone",viewDataBinding.etPhoneTwo.text.toString()).navigation()
		}

		// Registration and forgot-password open the same route and differ only in the type extra,
		// "2" versus "3".
		viewDataBinding.tvRegister.setOnClickListener {
			arouterBuild("/user/phone").withString("type","2").navigation()
		}

		viewDataBinding.etPhoneOne.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
			override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

			}
			// Any edit hides the history list; the clear icon shows only while the field has text.
			override fun afterTextChanged(editable: Editable) {
				viewDataBinding.rvPhoneOne.visibility = View.GONE
				if (viewDataBinding.etPhoneOne.text.toString() == ""){
					viewDataBinding.ivDeleteOne.visibility = View.GONE
				}else{
					viewDataBinding.ivDeleteOne.visibility = View.VISIBLE
				}

			}
		})
		// Losing focus either shows the format hint or, for a valid number, asks the server
		// whether it is registered.
		viewDataBinding.etPhoneOne.onFocusChangeListener = View.OnFocusChangeListener { view, b ->

			if (b) {
				logd("获得焦点")
			} else {
				logd("失去焦点")
				if (!PwdCheckUtil.isMobileNO(viewDataBinding.etPhoneOne.text.toString())) {
					viewDataBinding.tvToastOne.visibility = View.VISIBLE
				}else{
					viewModel.getPhoneTesting(viewDataBinding.etPhoneOne.text.toString())
				}

				// Removing the pending runnable first means only the latest blur schedules the
				// hint to hide 2000 ms later.
				mHandler.removeCallbacks(mRunnable)
				mHandler.postDelayed(mRunnable,2000)
			}
		}

		viewDataBinding.etPhoneTwo.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
			override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

			}
			override fun afterTextChanged(editable: Editable) {
				viewDataBinding.rvPhoneTwo.visibility = View.GONE
				if (viewDataBinding.etPhoneTwo.text.toString() != ""){
					viewDataBinding.loginTypeTwo.setBackgroundResource(R.drawable.shape_blue_a8)
				}else{
					viewDataBinding.loginTypeTwo.setBackgroundResource(R.drawable.shape_blue_a8_40)
				}

			}
		})
		viewDataBinding.etPhoneTwo.onFocusChangeListener = View.OnFocusChangeListener { view, b ->

			if (!b) {
				if (!PwdCheckUtil.isMobileNO(viewDataBinding.etPhoneTwo.text.toString())) {
					viewDataBinding.tvToastTwo.visibility = View.VISIBLE
				}else{
					viewModel.getPhoneTesting(viewDataBinding.etPhoneTwo.text.toString())
				}

				mHandler.removeCallbacks(mRunnableTwo)
				mHandler.postDelayed(mRunnableTwo,2000)
			}
		}
		// Only result codes 10019 and 10005 produce a toast; any other code shows nothing.
		viewModel.testing.observe(this) {
			successMesCode { s, integer, s1 ->
				if (integer!=null && integer==10019){
					ToastUtils().show(this@LoginActivity, "手机号没有注册,建议您去注册")
				}
				if (integer!=null && integer==10005){
					ToastUtils().show(this@LoginActivity, "手机号已经注册,可以登录")
				}

			}
		}
		viewDataBinding.tvForgerPwd.setOnClickListener {
			arouterBuild("/user/phone").withString("type","3").navigation()
		}

		viewDataBinding.etPhoneOne.setOnClickListener {
			viewDataBinding.rvPhoneOne.visibility = View.VISIBLE
		}

		viewDataBinding.etPhoneTwo.setOnClickListener {
			viewDataBinding.rvPhoneTwo.visibility = View.VISIBLE
		}

		viewDataBinding.ivDeleteOne.setOnClickListener {
			viewDataBinding.etPhoneOne.setText("")
		}

		viewDataBinding.ivDeleteTwo.setOnClickListener {
			viewDataBinding.etPhoneTwo.setText("")
		}

		viewDataBinding.llLoginService.setOnClickListener {
			startPreviewWebActivity("注册协议", "file:///android_asset/login.html")
		}

		viewDataBinding.etPwdOne.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
			}

			// The button looks active only when both the phone and the password are non-empty;
			// this is only a background change, and the click handler still validates.
			override fun afterTextChanged(s: Editable) {
				if (viewDataBinding.etPhoneOne.text.toString() != "" && viewDataBinding.etPwdOne.text.toString() != "") {
					viewDataBinding.loginTypeOne.setBackgroundResource(R.drawable.shape_blue_a8)
				}else{
					viewDataBinding.loginTypeOne.setBackgroundResource(R.drawable.shape_blue_a8_40)
				}

			}
		})
		viewDataBinding.ivPwdOpen.setOnClickListener {
			isOpenPwd = !isOpenPwd
			openPwd()
		}

		viewModelShop.versionCode.observe(this) {
			success { t, page ->
				logd("版本号: $t")
				// The update dialog appears only when the server version, parsed as an Int, is
				// greater than the installed version code.
				if (t!!.toInt() > getVersionCode(this@LoginActivity)!!) {
					updateDialog.setContentView(toUpdateDialog)
					updateDialog.setCanceledOnTouchOutside(false)
					//拦截所有按键，对话框无法通过返回键关闭
					updateDialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event -> true })
					updateDialog.show()
					// Each digit gets a dot after it and the last dot is cut off, so "123" becomes
					// "1.2.3." and then "1.2.3".
					val buffer = StringBuffer()
					t.toCharArray().forEach {
						buffer.append(it)

						buffer.append(".")
					}

					toUpdateDialog.findViewById<TextView>(R.id.tv_down_ver_name).setText("正在下载v" +
							buffer.toString().substring(0,buffer.toString().length-1))
					// If this dialog view already shows 100% from an earlier download,
					// installation starts right away.
					if (toUpdateDialog.findViewById<TextView>(R.id.tv_progress).text.toString() == "100%"){
						install()
					}
				}
			}
		}

		// Builds the rotation between the update prompt and the progress layout inside the dialog
		// view.
		val anim = Rotate3D.Builder(this)
			.bindParentView(toUpdateDialog.findViewById(R.id.ll_to_update))
			.bindPositiveView(toUpdateDialog.findViewById(R.id.update_dialog))
			.bindNegativeView(toUpdateDialog.findViewById(R.id.ll_progress))
			.create()
		toUpdateDialog.findViewById<TextView>(R.id.tv_update_to).setOnClickListener {
			anim.transform()
			// Starts the animation and the permission check in the same tap; the download begins
			// only once storage permission is granted.
			verifyStorageWithPermissionCheck("https://updates.example/files/app.apk")
		}
	}
	/**
	 * Created lazily on first use; its key listener consumes every key, so back cannot close it.
	 */
	val updateDialog: Dialog by lazy {
		object : Dialog(this, R.style.simpleVcDialogStyle) {

		}
	}
	/**
	 * Inflated once with no parent; the version observer and the download callbacks all write into
	 * this same view.
	 */
	internal val toUpdateDialog: View by lazy { LayoutInflater.from(this).inflate(R.layout.dialog_to_update, null) }
	fun openPwd(){
		viewDataBinding.ivPwdOpen.setImageResource(if (isOpenPwd) R.mipmap.user_login_open else R.mipmap.user_login_close)
		viewDataBinding.etPwdOne.transformationMethod = if (isOpenPwd) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()

	}
	/**
	 * Message 200 hides the hint under the first phone field, and message 100 hides the one under
	 * the second.
	 */
	private val mHandler = object : Handler() {
		override fun handleMessage(msg: Message) {
			super.handleMessage(msg)
			if (200 == msg.what) {
				viewDataBinding.tvToastOne.visibility = View.GONE
			}
			if (100 == msg.what) {
				viewDataBinding.tvToastTwo.visibility = View.GONE
			}
		}
	}
	/**
	 * Posted with a delay from the focus listeners instead of hiding the hint directly.
	 */
	private val mRunnable = Runnable {
		mHandler.sendEmptyMessage(200)
	}
	private val mRunnableTwo = Runnable {
		mHandler.sendEmptyMessage(100)
	}
	/**
	 * Drops queued hint messages and runnables so none run against the views after destroy.
	 */
	override fun onDestroy() {
		super.onDestroy()
		mHandler.removeCallbacksAndMessages(null)
	}
	/**
	 * Keeps the whole inserted text if it contains at least one CJK ideograph, Latin letter or
	 * digit; otherwise it returns "" and the insertion is dropped. For example, pasting "a!" is
	 * kept and typing "!" is dropped.
	 */
	var inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
		val pattern = "[\u4E00-\u9FA5]|[a-zA-Z]|[0-9]"
		val allowed =
			Pattern.compile(pattern)

		val matcher = allowed.matcher(source)
		if (matcher.find()) {

			return@InputFilter source
		}
		""
	}
	/**
	 * A new player is built on every start, because onStop releases the previous one; any
	 * exception is swallowed and leaves the video off.
	 */
	fun startVideo() {
		try {
			mediaPlayerOne = MediaPlayer()
			mediaPlayerOne?.reset()
			mediaPlayerOne?.setAudioStreamType(AudioManager.STREAM_MUSIC)
			// The AssetFileDescriptor overload of setDataSource exists from API 24; older devices
			// pass the descriptor, offset and length separately.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				mediaPlayerOne?.setDataSource(assets.openFd("over_login.m4v"))
			} else {
				val fileDescriptor = assets.openFd("over_login.m4v")
				mediaPlayerOne?.setDataSource(
					fileDescriptor.fileDescriptor,
					fileDescriptor.startOffset,
					fileDescriptor.declaredLength
				)
			}
			mediaPlayerOne?.prepareAsync()
			// Playback is tied to the surface and the loop timer is started only once the asset is
			// prepared asynchronously.
			mediaPlayerOne?.setOnPreparedListener { mp ->
				logd("setOnPreparedListener")
				mp.setDisplay(viewDataBinding.surfaceView.holder)
				mp.start()
				setDownTimerByTime(600000,100)
			}
		} catch (e: Exception) {
		}

	}

	/**
	 * Ticks every time ms for totalTime ms; with 600000 and 100 it checks the player ten times a
	 * second for ten minutes.
	 */
	fun setDownTimerByTime(totalTime: Int, time: Int) {
		timerSleep?.cancel()
		timerSleep = object : CountDownTimer(totalTime.toLong(), time.toLong()) {
			override fun onTick(millisUntilFinished: Long) {
				if (mediaPlayerOne?.isPlaying!!) {
					val maxPlayerTime: Int = mediaPlayerOne?.duration!!
					val currentTime: Int = mediaPlayerOne?.currentPosition!!
					// Loops the video before it ends: with a duration of 8000 ms and a position of
					// 7750 ms, 250 remaining is at most 300, so playback jumps to 200 ms.
					if (maxPlayerTime - currentTime <= 20 * 15) {
						mediaPlayerOne?.seekTo(200)

						mediaPlayerOne?.start()
					}
				}

			}

			override fun onFinish() {

			}
		}.start()
	}

	private val adapter by lazy { PhoneAdapter() }
	/**
	 * Starts true, so the password form is the first mode shown.
	 */
	private var isType = true
	/**
	 * Runs on every return to the foreground, which restarts the video and repeats the version
	 * check.
	 */
	override fun onStart() {
		super.onStart()
		logd("onStart")
		startVideo()
		viewModelShop.getVersionControl()
	}

	/**
	 * Cancels the timer before releasing the player, because onTick reads the player.
	 */
	override fun onStop() {
		super.onStop()
		logd("onStop")
		timerSleep?.cancel()
		// Stop happens only while the player is playing. The player is always released.
		if (mediaPlayerOne?.isPlaying == true){
			mediaPlayerOne?.stop()
		}
		mediaPlayerOne?.release()
		mediaPlayerOne = null
	}
	/**
	 * Stays "" when external storage is not mounted, so install then finds no file and shows its
	 * failure toast.
	 */
	private var BASE_PATH = ""

	@NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
	fun verifyStorage(url:String) {

		// The APK is written to a fixed name at the root of external storage.
		if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
			BASE_PATH = Environment.getExternalStorageDirectory().path + "/" +
					"yssd" + ".apk"
		}
		downloadFile(url, BASE_PATH)
	}

	/**
	 * Passes the result to the generated dispatcher, which calls verifyStorage, showDenied or
	 * showNeverAskAgain.
	 */
	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		onRequestPermissionsResult(requestCode, grantResults)
	}

	@OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
	fun showDenied() {
		Toast.makeText(this,"无法获得权限",Toast.LENGTH_SHORT).show()
	}

	@OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
	fun showNeverAskAgain() {
		ToastUtils().show(this,"权限设置提示应用权限被拒绝,为了不影响您的正常使用，请在 权限 中开启对应权限")
	}
	/**
	 * The callbacks update the shared dialog view and call install when the download succeeds.
	 */
	private fun downloadFile(url: String, path: String) {
		x.Ext.init(appContext)
		x.Ext.setDebug(true)
		val params = RequestParams(url);
		// Asks for the body without content encoding, so the bytes saved are the archive as
		// served.
		params.addHeader("Accept-Encoding", "identity");
		params.setSaveFilePath(path);
		x.http().get(params, object : Callback.ProgressCallback<File> {
			override fun onStarted() {

			}
			// Percent is current/total*100 truncated to an Int, so 512 of 2048 bytes shows 25%;
			// the bar max and progress are set from the same byte counts.
			override fun onLoading(total: Long, current: Long, isDownloading: Boolean) {

				toUpdateDialog.findViewById<TextView>(R.id.tv_progress)
					.setText((current.toFloat()/(total)*100).toInt().toString() + "%")
				toUpdateDialog.findViewById<ProgressBar>(R.id.pb_update)
					.max = total.toInt()
				toUpdateDialog.findViewById<ProgressBar>(R.id.pb_update)
					.progress = current.toInt()
			}
			override fun onSuccess(t: File?) {
				Toast.makeText(this@LoginActivity,"下载成功", Toast.LENGTH_SHORT).show();
				install()
			}
			override fun onError(ex: Throwable, isOnCallback: Boolean) {
				ex.printStackTrace()
				Toast.makeText(this@LoginActivity,"下载失败，请检查网络和SD卡", Toast.LENGTH_SHORT).show();

			}
			override fun onCancelled(cex: Callback.CancelledException?) {

			}
			override fun onFinished() {

			}

			override fun onWaiting() {
			}

		});
	}
	/**
	 * Starts the package installer only when the file at BASE_PATH exists and its signatures match
	 * this app's; otherwise it shows a failure toast.
	 */
	internal fun install() {

		val file = File(BASE_PATH)
		if (file.exists() && hasOwnSignature(file)) {
			val intent = Intent(Intent.ACTION_VIEW)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				//大于等于版本24（安卓7.0）的处理方式
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

				val contentUri =
					MyProvider().getUriFile(this, "com.xianzd.yssd.fileprovider", file)
				intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
			} else {
				intent.setDataAndType(
					Uri.fromFile(file),
					"application/vnd.android.package-archive"
				)
			}
			startActivity(intent)
		} else {
			Toast.makeText(this, "安装失败", Toast.LENGTH_SHORT).show()
		}

	}
	/**
	 * Any exception while reading either package's info counts as a mismatch.
	 */
	private fun hasOwnSignature(file: File): Boolean {
		return try {
			val archive = packageManager.getPackageArchiveInfo(file.path, PackageManager.GET_SIGNATURES)
			val archiveSigs = archive?.signatures
			val ownSigs = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
			// Signatures are compared as sets, so order does not matter, and an archive with no
			// signatures never matches.
			!archiveSigs.isNullOrEmpty() && ownSigs != null && archiveSigs.toSet() == ownSigs.toSet()
		} catch (e: Exception) {
			false
		}
	}
	/**
	 * Left empty so the back key does not leave the login screen.
	 */
	override fun onBackPressed() {

	}
}
