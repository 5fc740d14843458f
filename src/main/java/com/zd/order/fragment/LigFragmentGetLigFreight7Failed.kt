package com.zd.order.fragment

import android.os.Message
import com.zd.order.R
import kotlin.jvm.functions.Function2

//闪送失败
internal class LigFragmentGetLigFreight7Failed(val fragment: LigFragmentGetLigFreight7) :
    Function2<String?, Int?, Unit> {
    override fun invoke(p1: String?, p2: Int?) {
        // Failures fill the list from the end, so the counter is raised first. The first failure
        // lands on index size-1, the second on size-2, and so on.
        fragment.failed.element++
        fragment.fragment.ligDate[fragment.fragment.ligDate.size-fragment.failed.element].icon =R.mipmap.oval_shansong
        fragment.fragment.ligDate[fragment.fragment.ligDate.size-fragment.failed.element].name ="闪送"
        fragment.fragment.ligDate[fragment.fragment.ligDate.size-fragment.failed.element].ps_company_ids ="6"
        fragment.fragment.ligDate[fragment.fragment.ligDate.size-fragment.failed.element].select =false
        fragment.fragment.ligDate[fragment.fragment.ligDate.size-fragment.failed.element].failed="1"
        // Passing the item as payload lets the adapter rebind just this row instead of the whole
        // list.
        fragment.fragment.ligAdapter.notifyItemChanged(fragment.fragment.ligDate.size-fragment.failed.element,fragment.fragment.ligDate[fragment.fragment.ligDate.size-fragment.failed.element])
        fragment.fragment. shanSongFreight = true
        // Every outcome, success or failure, signals the freight handler once.
        fragment.fragment.mHandlerFreight.sendMessage(Message())
    }
}
