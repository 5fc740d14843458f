/*
 * Gates ApplyActivity.getPer behind storage and camera permissions. The check function either runs
 * getPer at once or requests the permissions under code 0. The result handler must be given the
 * activity's results, and it runs getPer only when every result is a grant.
 */
@file:JvmName("ApplyActivityPermissionsDispatcher")

package com.zd.user.activity.other

private const val REQUEST_GETPER = 0

private val PERMISSION_GETPER = arrayOf<String>("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")

 fun ApplyActivity.getPerWithPermissionCheck() {
    if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(this, *PERMISSION_GETPER)) {
        getPer()
    } else {
        androidx.core.app.ActivityCompat.requestPermissions(this, PERMISSION_GETPER, REQUEST_GETPER)
    }
}


 fun ApplyActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == REQUEST_GETPER) {
        if (permissions.dispatcher.PermissionUtils.verifyPermissions(*grantResults)) {
            getPer()
        }
        return
    }
}
