package com.zd.order.fragment

import android.os.Message
import com.zd.order.R

class UuFreightFailure(private val observer: UuFreightObserver) :
    Function2<String?, Int?, Unit> {
    override fun invoke(errMessage: String?, code: Int?) {
        // Failed carriers are filled in from the end of the list
        observer.failed.element += 1
        // Every failure moves failed one step further from the end, so with 5 rows the first
        // failure writes row 4, the second row 3. More failures than rows would index below zero.
        observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].icon =
            R.mipmap.oval_uu

        observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].name =
            "uu跑腿"

        observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].ps_company_ids =
            "7"

        observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].select =
            false

        observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].failed =
            "1"

        observer.fragment.ligAdapter.notifyItemChanged(
            observer.fragment.ligDate.size - observer.failed.element,
            observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element]
        )

        // Set even on failure so the handler sees this carrier as answered.
        observer.fragment.uUFreight = true

        // One empty message per finished request, success or failure.
        observer.fragment.mHandlerFreight.sendMessage(Message())
    }
}
