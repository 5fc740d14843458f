/*
 * Holds the url for a deferred verifyStorage call and reaches the activity only through a
 * WeakReference, so the pending request never keeps it alive; each method silently does nothing
 * once the activity is gone.
 */
package com.zd.user.activity.pwd

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class LoginActivityVerifyStoragePermissionRequest(target: LoginActivity, private val url: String) : GrantableRequest {

    private val weakTarget: WeakReference<LoginActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // Same request code as REQUEST_VERIFYSTORAGE in the dispatcher
        ActivityCompat.requestPermissions(target, PERMISSION_VERIFYSTORAGE, 1)
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.verifyStorage(url)
    }

    override fun cancel() {
    }
}
