/*
 * Holds the url of a storage check that is waiting on permission. It reaches the fragment only
 * through a weak reference, so a pending request does not keep the fragment alive.
 */
package com.zd.order

import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

internal class OrderFragmentVerifyStoragePermissionRequest(target: OrderFragment,
        private val url: String) : GrantableRequest {
    private val weakTarget: WeakReference<OrderFragment> = WeakReference(target)


    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_VERIFYSTORAGE, REQUEST_VERIFYSTORAGE)
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.verifyStorage(url)
    }

    override fun cancel() {

    }

}
