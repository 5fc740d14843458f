/*
 * A FileProvider subclass whose one method turns a file into a content Uri under the given
 * authority.
 */
package com.zd.base.pro

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

class MyProvider : FileProvider() {
    fun getUriFile(context: Context, authority: String, file: File): Uri =
        FileProvider.getUriForFile(context, authority, file)
}
