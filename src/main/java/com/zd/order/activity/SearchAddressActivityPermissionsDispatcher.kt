/*
 * Starts getLocation only when both coarse and fine location permissions are held.
 * getLocationWithPermissionCheck calls it at once if both are granted; otherwise it requests both
 * under code 1. The activity's onRequestPermissionsResult routes the answer here, and location
 * starts only if verifyPermissions accepts the grant results. A denial does nothing here;
 * showDenied and showNeverAskAgain are not called by this code.
 */
@file:JvmName("SearchAddressActivityPermissionsDispatcher")

package com.zd.order.activity

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_GETLOCATION = 1

private val PERMISSION_GETLOCATION = arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")

fun SearchAddressActivity.getLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_GETLOCATION)) {
        getLocation()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_GETLOCATION, REQUEST_GETLOCATION)
    }
}

fun SearchAddressActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Other request codes are ignored, so only the location request can start getLocation.
    when (requestCode) {
        REQUEST_GETLOCATION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                getLocation()
            }
        }
    }
}
