/*
 * On launch, shows a non-cancelable consent dialog while the stored isFirst flag is blank, and
 * otherwise goes straight to routing. Both dialog buttons dismiss it and call getIsLogin, but only
 * the accept button saves isFirst, so declining brings the dialog back on the next launch.
 * getIsLogin picks the login or main route from the saved token and then finishes this activity,
 * so the splash screen does not stay on the back stack.
 */
package com.zd.yssd

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zd.base.router.startActivity
import com.zd.base.utils.PreferencesUtil
import com.zd.common.widget.startPreviewWebActivity

class SplishActivity : AppCompatActivity() {
    /**
     * Built lazily, so the dialog is only created on first launch. setContentView must run before
     * findViewById can find the buttons inside it.
     */
    val mDialog: Dialog by lazy {
        object : Dialog(this, R.style.ligDialogStyle) {
        }
    }
    val seDialog: Dialog by lazy {
        object : Dialog(this, R.style.ligDialogStyle) {
        }
    }
    private val selectLegDialog: View by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.dialog_service_item, null)
    }

    private val serviceDialog: View by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.dialog_service_user, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splish)

        if (PreferencesUtil.getString("isFirst", "") == "") {
            mDialog.setContentView(selectLegDialog)
            mDialog.setCancelable(false)
            mDialog.show()


            mDialog.findViewById<TextView>(R.id.tv_service_yes).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(view: View?) {
                    mDialog.dismiss()
                    getIsLogin()
                    PreferencesUtil.saveValue("isFirst", "1")
                }
            })
            mDialog.findViewById<TextView>(R.id.tv_service_no).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(view: View?) {
                    mDialog.dismiss()
                    getIsLogin()
                }

            })

            // The two links open bundled HTML pages from assets without dismissing the dialog.
            selectLegDialog.findViewById<TextView>(R.id.tv_serv1).setOnClickListener {
                startPreviewWebActivity("服务协议", "file:///android_asset/user1.html")
            }
            selectLegDialog.findViewById<TextView>(R.id.tv_serv2).setOnClickListener {
                startPreviewWebActivity("隐私政策", "file:///android_asset/privacy.html")
            }
        } else {
            getIsLogin()
        }
    }


    /**
     * An empty saved token sends the user to "/user/login", and any other value sends them to
     * "/app/main".
     */
    fun getIsLogin() {
        if (PreferencesUtil.getString("token") == "") {
            startActivity("/user/login")
        } else
            startActivity("/app/main")
        finish()
    }
}
