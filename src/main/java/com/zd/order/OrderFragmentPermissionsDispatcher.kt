/*
 * Runs verifyStorage only when both the read and write external storage permissions are held. If
 * both are already granted, it runs at once. Otherwise the call is parked, and the fragment's
 * permission result callback releases it.
 */
package com.zd.order

import android.Manifest
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal val PERMISSION_VERIFYSTORAGE = arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
internal const val REQUEST_VERIFYSTORAGE = 0

// Request waiting for the user's answer to the storage permission dialog
private var pendingVerifyStorage: GrantableRequest? = null

internal fun OrderFragment.verifyStorageWithPermissionCheck(url: String) {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_VERIFYSTORAGE)) {
        verifyStorage(url)
    } else {
        // Only one request is held, so a second call before the user answers replaces the first
        // url.
        pendingVerifyStorage = OrderFragmentVerifyStoragePermissionRequest(this, url)
        requestPermissions(PERMISSION_VERIFYSTORAGE, REQUEST_VERIFYSTORAGE)
    }
}

internal fun OrderFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_VERIFYSTORAGE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingVerifyStorage?.grant()
            }
            // Cleared after every answer, so a denial drops the parked url.
            pendingVerifyStorage = null
        }
    }
}
