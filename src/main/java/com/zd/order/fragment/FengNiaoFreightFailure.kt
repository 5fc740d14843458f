package com.zd.order.fragment

import android.os.Message
import com.zd.order.R
import kotlin.jvm.functions.Function2

class FengNiaoFreightFailure(private val observer: FengNiaoFreightObserver) :
    Function2<String?, Int?, Unit> {
    override fun invoke(errMessage: String?, code: Int?) {
        // Failed carriers are filled in from the end of the list
        observer.failed.element += 1
        // Failures fill from the back so they never collide with successes filling from the front,
        // as long as answers do not exceed the list size.
        observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].icon =
            R.mipmap.oval_fengniao

        observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].name =
            "蜂鸟专送"

        observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].ps_company_ids =
            "1"

        observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].select =
            false

        observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element].failed =
            "1"

        observer.fragment.ligAdapter.notifyItemChanged(
            observer.fragment.ligDate.size - observer.failed.element,
            observer.fragment.ligDate[observer.fragment.ligDate.size - observer.failed.element]
        )

        // The flag is set on failure too, so waiting ends whether or not a price came back.
        observer.fragment.fengNiaoFreight = true

        observer.fragment.mHandlerFreight.sendMessage(Message())
    }
}
