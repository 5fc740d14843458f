package com.zd.order.fragment

import android.os.Message
import com.zd.order.R
import com.zd.order.bean.LigBean
import kotlin.jvm.internal.Ref.IntRef

class LigFragmentGetLigFreightFailed(val fragment: LigFragment, val freightNum: IntRef, val failed: IntRef):(String?, Int?) -> Unit{
    override fun invoke(p1: String?, p2: Int?) {
        fragment.apply {
            // failed carriers are filled in from the end of the list
            failed.element++
            (ligDate[ligDate.size - failed.element] as LigBean).icon = R.mipmap.oval_bluedada
            (ligDate[ligDate.size - failed.element] as LigBean).name = "达达快送"
            (ligDate[ligDate.size - failed.element] as LigBean).ps_company_ids = "2"
            (ligDate[ligDate.size - failed.element] as LigBean).select = false
            (ligDate[ligDate.size - failed.element] as LigBean).failed = "1"
            ligAdapter.notifyItemChanged(ligDate.size - failed.element,ligDate[ligDate.size - failed.element])
            // Set on failure too, so this flag marks that a reply came back, not that a price was
            // found.
            daDaFreight = true
            mHandlerFreight.sendMessage(Message())
        }
    }

}
