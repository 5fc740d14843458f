/*
 * Walks every activity route a generated ARouter group lists and opens each one. For each path it
 * builds a postcard, adds the extras that path needs, navigates, checks the started intent names
 * the route's destination class, then launches and idles that activity. Any crash during launch or
 * idle fails the group's test.
 */
package com.zd.yssd

import android.app.Activity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.zd.base.router.arouterBuild
import com.zd.order.bean.OrderBean
import com.zd.user.bean.PrinterBean
import com.zd.user.bean.ShopApplyListBean
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Every activity route of a group opens its activity through ARouter without a crash, with the
 * extras the screens that navigate to it pass.
 */
class RoutesTest : AppTest() {
    /**
     * Routes missing from this map navigate with no extras.
     */
    private val extras = mapOf<String, Postcard.() -> Unit>(
        "/user/SettingPrinter" to { withSerializable("printerBean", PrinterBean(printer_id = "1")) },
        "/user/Apply" to { withSerializable("bean", ShopApplyListBean(shop_id = 1)) },
        "/user/ApplyYes" to { withSerializable("bean", ShopApplyListBean(shop_id = 1)) },
        "/order/Lig" to { withString("type", "1").withSerializable("order", OrderBean(order_no = "1")) },
        "/order/OrderInfo" to { withSerializable("orderBean", OrderBean(order_no = "1")) },
        "/order/SearchOrder" to { withInt("pos", 2) })

    private fun walk(group: String) {
        // loadInto fills the map from the generated ARouter$$Group$$<group> class; only ACTIVITY
        // routes are walked.
        val routes = HashMap<String, RouteMeta>()
        (Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$$group").newInstance() as IRouteGroup).loadInto(routes)
        for ((path, meta) in routes.filterValues { it.type == RouteType.ACTIVITY }) {
            val postcard = arouterBuild(path)
            extras[path]?.invoke(postcard)
            postcard.navigation()
            // ARouter starts activities through the application, so the route's intent is the last
            // started one; !! fails if navigation started nothing.
            val intent = nextStarted()!!
            // The path is the failure message, naming which route pointed elsewhere.
            assertEquals(path, meta.destination.name, intent.component!!.className)
            launch<Activity>(intent)
            // Five short rounds, then the wait for background work to go quiet.
            idle(5)
        }
    }

    @Test
    fun userRoutesOpen() = walk("user")

    @Test
    fun orderRoutesOpen() = walk("order")
}
