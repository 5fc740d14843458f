package com.zd.order.fragment

import android.os.Message
import com.zd.order.R
import kotlin.jvm.functions.Function2

class ShunFengFreightFailure(private val observer: ShunFengFreightObserver) :
    Function2<String?, Int?, Unit> {
    override fun invoke(errMessage: String?, code: Int?) {
        // Failed carriers are filled in from the end of the list
        observer.failed.element += 1
        // The row index is size minus failed, recomputed on each line, so failed must not change
        // before notifying.
        observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].icon =
            R.mipmap.oval_shunfeng

        observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].name =
            "顺丰同城"

        observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].ps_company_ids =
            "4"

        observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].select =
            false

        observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].failed =
            "1"

        observer.fragment.ligAdapter.notifyItemChanged(
            observer.fragment.ligDate.size - observer.failed.element,
            observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element]
        )

        // Set on failure as well, so the handler does not wait on this carrier.
        observer.fragment.shunFengFreight = true

        observer.fragment.mHandlerFreight.sendMessage(Message())
    }
}
