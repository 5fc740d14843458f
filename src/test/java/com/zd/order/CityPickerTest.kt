/*
 * Checks the city picker screen against the bundled cityNew.json asset. It opens the screen by its
 * route and compares the adapter's names and pinyin order with the file. It then taps a letter of
 * the side bar and checks which rows show a letter header. Last, it filters by typed text and
 * catches the city the picker posts on the EventBus when a row is tapped. The picked field is this
 * test's only state and is set only while the test is registered.
 */
package com.zd.order

import androidx.recyclerview.widget.LinearLayoutManager
import com.zd.base.router.arouterBuild
import com.zd.common.bean.CityGet
import com.zd.order.CitySelect.CitySelectActivity
import com.zd.order.CitySelect.adapter.CityAdapter
import com.zd.order.CitySelect.util.PinyinUtils
import com.zd.yssd.AppTest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** The city picker (/order/CityPicker) lists the cities of cityNew.json by pinyin, filters them by name and posts the one tapped. */
class CityPickerTest : AppTest() {
    /**
     * Set by onCity when the picker posts its choice, and read only after the tap.
     */
    private var picked: CityGet? = null

    @Subscribe
    fun onCity(city: CityGet) { picked = city }

    @Test
    fun listsTheCitiesByPinyinFiltersThemByNameAndPostsTheOneTapped() {
        // The path is relative to the module, so the test must run with the module directory as
        // its working directory.
        val json = JSONArray(File("src/main/assets/cityNew.json").readText())
        // Collects each cityName from every province's city array into a set, with full-width
        // spaces removed, so a name that appears twice counts once and the adapter's item count
        // must equal the set size.
        val names = (0 until json.length()).flatMap { p -> json.getJSONObject(p).getJSONArray("city").let { c -> (0 until c.length()).map { c.getJSONObject(it).getString("cityName").replace("　", "") } } }.toSet()
        arouterBuild("/order/CityPicker").navigation()
        // nextStarted gives the intent the router started, and launch creates the activity from
        // it.
        val picker = launch<CitySelectActivity>(nextStarted()!!)
        idle()
        val b = picker.viewDataBinding
        val adapter = b.rvCityList.adapter as CityAdapter
        assertEquals(names, adapter.items.map { it.name }.toSet())
        assertEquals(names.size, adapter.itemCount)
        // The list must already be in ascending pinyin order, since sorting it again changes
        // nothing.
        assertEquals(adapter.items.map { it.pinyin }.sorted(), adapter.items.map { it.pinyin })
        assertEquals("beijingshi", adapter.items.first { it.name == "北京市" }.pinyin)

        // A letter of the bar scrolls to the first city whose pinyin starts with it.
        val first = adapter.items.indexOfFirst { it.pinyin.startsWith("s") }
        val list = b.rvCityList.layoutManager as LinearLayoutManager
        // The first city starting with s must lie below the visible rows, so the later check
        // proves the letter tap scrolled the list.
        assertTrue(first > list.findLastVisibleItemPosition())
        // Scrolling the bar first lays out row 18 so its view holder exists to click; the check
        // below expects that row to jump to the first s city.
        b.rvLetterBar.scrollToPosition(18)
        idle()
        b.rvLetterBar.findViewHolderForAdapterPosition(18)!!.itemView.findViewById<android.view.View>(R.id.it_tv_letter).performClick()
        idle()
        assertTrue(first in list.findFirstVisibleItemPosition()..list.findLastVisibleItemPosition())
        // The jump lays rows out upward from the city, as scrolling up binds them; a letter's header shows above its first city only.
        for (p in list.findFirstVisibleItemPosition()..list.findLastVisibleItemPosition()) {
            val header = b.rvCityList.findViewHolderForAdapterPosition(p)!!.itemView.findViewById<android.view.View>(R.id.ll_city_latter)
            // A header shows on row 0 and on any row whose first pinyin letter differs from the
            // row above, and is hidden on every other row.
            assertEquals(p == 0 || PinyinUtils.getFirstLetter(adapter.items[p].pinyin) != PinyinUtils.getFirstLetter(adapter.items[p - 1].pinyin), header.visibility == android.view.View.VISIBLE)
        }

        b.etSearch.setText("州")
        idle()
        assertEquals(names.filter { "州" in it }.sorted(), adapter.items.map { it.name }.sorted())
        assertTrue(adapter.items.isNotEmpty())
        // Clearing the text brings back the full list, and the count is checked without idling, so
        // the reset must take effect at once.
        b.etSearch.setText("")
        assertEquals(names.size, adapter.itemCount)

        b.etSearch.setText("杭州")
        idle()
        // Registering only around the click keeps other posts out of picked, and the finally block
        // unregisters even if the click throws.
        EventBus.getDefault().register(this)
        try {
            b.rvCityList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.item_city_name).performClick()
        } finally { EventBus.getDefault().unregister(this) }
        assertEquals("杭州市", picked!!.name)
        // The posted city carries the id of the tapped row, which is the first match for 杭州.
        assertEquals(adapter.items[0].id, picked!!.id)
        assertTrue(picker.isFinishing)
    }
}
