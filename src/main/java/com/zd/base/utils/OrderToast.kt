/*
 * Shows a short toast through one reused Toast instance and skips any call whose text equals the
 * last text shown. The first call builds the toast from the given context, and later calls only
 * swap its text. setTExt forgets the last text so the same message can show again.
 */
package com.zd.base.utils

import android.content.Context
import android.widget.Toast

object OrderToast {

    private var toast: Toast? = null
    private var toastText: String = ""

    fun showOrder(context: Context, text: String) {
        try {
            if (toast != null) {
                if (text != toastText) {
                    toast!!.setText(text)
                    toastText = text
                    toast?.show()
                }
            } else {
                if (text != toastText) {
                    toast = Toast.makeText(
                        context,
                        text, Toast.LENGTH_SHORT
                    )
                    toastText = text
                    toast?.show()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setTExt() {
        toastText = ""
    }

}
