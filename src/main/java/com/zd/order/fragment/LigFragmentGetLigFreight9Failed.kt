package com.zd.order.fragment

import android.os.Message
import com.zd.order.R
import kotlin.jvm.functions.Function2

//爱跑腿失败
internal class LigFragmentGetLigFreight9Failed(val fragment: LigFragmentGetLigFreight9) :
    Function2<String?, Int?, Unit> {
    /**
     * This counts from the end of ligDate, so failed rows never take the front slots that
     * successes use.
     */
    override fun invoke(p1: String?, p2: Int?) {
        fragment.failed.element++
        fragment.fragment.ligDate[fragment.fragment.ligDate.size-fragment.failed.element].icon =R.mipmap.oval_aipaotui
        fragment.fragment.ligDate[fragment.fragment.ligDate.size-fragment.failed.element].name ="爱跑腿"
        fragment.fragment.ligDate[fragment.fragment.ligDate.size-fragment.failed.element].ps_company_ids ="8"
        fragment.fragment.ligDate[fragment.fragment.ligDate.size-fragment.failed.element].select =false
        fragment.fragment.ligDate[fragment.fragment.ligDate.size-fragment.failed.element].failed="1"
        // The index expression is repeated and must match the one used for the field writes above.
        fragment.fragment.ligAdapter.notifyItemChanged(fragment.fragment.ligDate.size-fragment.failed.element,fragment.fragment.ligDate[fragment.fragment.ligDate.size-fragment.failed.element])
        fragment.fragment. aiPaoTuiFreight = true
        // The handler is told on failure as well, so it is not left waiting for this carrier.
        fragment.fragment.mHandlerFreight.sendMessage(Message())
    }
}
