package com.zd.order.fragment

import android.os.Message
import com.zd.order.R
import kotlin.jvm.functions.Function2

class MeiTuanFreightFailure(private val observer: MeiTuanFreightObserver) :
    Function2<String?, Int?, Unit> {
    override fun invoke(errMessage: String?, code: Int?) {
        // Failed carriers are filled in from the end of the list
        observer.failed.element += 1
        // Failures take rows from the back, so the first failure lands in the last row.
        observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].icon =
            R.mipmap.oval_meituan

        observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].name =
            "美团外卖"

        observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].ps_company_ids =
            "3"

        observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].select =
            false

        observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].failed =
            "1"

        observer.fragment.ligAdapter.notifyItemChanged(
            observer.fragment.ligDate.size - observer.failed.element,
            observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element]
        )

        // The flag marks the request as answered, not as successful.
        observer.fragment.meiTuanFreight = true

        observer.fragment.mHandlerFreight.sendMessage(Message())
    }
}
