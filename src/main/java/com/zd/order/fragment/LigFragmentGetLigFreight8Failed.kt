package com.zd.order.fragment

import android.os.Message
import com.zd.order.R
import kotlin.jvm.functions.Function2

//点我达失败
internal class LigFragmentGetLigFreight8Failed(val fragment: LigFragmentGetLigFreight8) :
    Function2<String?, Int?, Unit> {
    override fun invoke(p1: String?, p2: Int?) {
        // Increment before indexing, so with three rows the first failure writes index 2, not 3.
        fragment.failed.element++
        fragment.fragment.ligDate[fragment.fragment.ligDate.size-fragment.failed.element].icon =R.mipmap.oval_dianwoda
        fragment.fragment.ligDate[fragment.fragment.ligDate.size-fragment.failed.element].name ="点我达"
        fragment.fragment.ligDate[fragment.fragment.ligDate.size-fragment.failed.element].ps_company_ids ="5"
        fragment.fragment.ligDate[fragment.fragment.ligDate.size-fragment.failed.element].select =false
        fragment.fragment.ligDate[fragment.fragment.ligDate.size-fragment.failed.element].failed="1"
        // The payload notify refreshes only the failed row.
        fragment.fragment.ligAdapter.notifyItemChanged(fragment.fragment.ligDate.size-fragment.failed.element,fragment.fragment.ligDate[fragment.fragment.ligDate.size-fragment.failed.element])
        // The flag is set on failure too, so the handler counts this carrier as answered either
        // way.
        fragment.fragment. dianWoDaFreight = true
        fragment.fragment.mHandlerFreight.sendMessage(Message())
    }
}
