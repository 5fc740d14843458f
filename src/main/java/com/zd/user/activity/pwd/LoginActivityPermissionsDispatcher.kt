/*
 * Runs LoginActivity.verifyStorage only once both storage permissions are granted, otherwise
 * saving a pending request and asking the system. The activity's permission callback must forward
 * here; this then grants the request or reports never-ask-again or denial. There is one file-level
 * pending slot, so a second call before the result replaces the first.
 */
@file:JvmName("LoginActivityPermissionsDispatcher")

package com.zd.user.activity.pwd

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_VERIFYSTORAGE = 1

private var PENDING_VERIFYSTORAGE: GrantableRequest? = null

fun LoginActivity.verifyStorageWithPermissionCheck(url: String) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_VERIFYSTORAGE)) {
        verifyStorage(url)
    } else {
        PENDING_VERIFYSTORAGE = LoginActivityVerifyStoragePermissionRequest(this, url)
        ActivityCompat.requestPermissions(this, PERMISSION_VERIFYSTORAGE, REQUEST_VERIFYSTORAGE)
    }
}

fun LoginActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_VERIFYSTORAGE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // grant() calls verifyStorage with the saved url, provided the activity still
                // exists.
                PENDING_VERIFYSTORAGE?.grant()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_VERIFYSTORAGE)) {
                showNeverAskAgain()
            } else {
                showDenied()
            }
            // Cleared in every branch so a stale request can't be granted by a later result.
            PENDING_VERIFYSTORAGE = null
        }
    }
}

internal val PERMISSION_VERIFYSTORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
