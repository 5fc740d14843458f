/*
 * Shows a searchable city list beside an A–Z letter bar. Picking a city posts a CityGet on the
 * default EventBus and then leaves the screen. On each onResume, getCityDataNew reads an asset
 * JSON, removes duplicates through a HashSet and sorts the cities by pinyin. It then fills the
 * adapter and stores in letterIndexes the first row for each initial letter. The letter-bar and
 * search listeners registered in init read the shared cities, citySize and letterIndexes, so they
 * only act on data from a load that has already run.
 */
package com.zd.order.CitySelect

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.zd.base.utils.logd
import com.zd.common.bean.CityGet
import com.zd.common.widget.BaseActivity
import com.zd.order.CitySelect.adapter.CityAdapter
import com.zd.order.CitySelect.adapter.LetterBarAdapter
import com.zd.order.CitySelect.bean.City
import com.zd.order.CitySelect.bean.CityBean
import com.zd.order.CitySelect.bean.CityPickerBean
import com.zd.order.CitySelect.util.PinyinUtils
import com.zd.order.CitySelect.util.ReadAssetsFileUtil
import com.zd.order.R
import com.zd.order.databinding.ActivityCitySelectBinding
import org.greenrobot.eventbus.EventBus
import java.util.Collections

class CitySelectActivity : BaseActivity<ActivityCitySelectBinding>() {

    private val adapterLetter by lazy { LetterBarAdapter() }
    private val adapterCity by lazy { CityAdapter() }

    /**
     * Holds the most recently picked city. It is set just before it is posted.
     */
    var eventCity: CityGet? = null

    /**
     * Filled by either loader, and read by the search listeners to filter the list or restore it
     * in full.
     */
    var cities: ArrayList<City>? = null
    /**
     * Number of loaded cities. The letter bar checks scroll targets against it.
     */
    var citySize = 0
    private val letters = arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z")
    /**
     * Maps an initial letter to the first list index whose pinyin starts with it. A letter with no
     * city has no entry.
     */
    var letterIndexes = HashMap<String, Int>()

    override fun setContentView() = R.layout.activity_city_select

    override fun init(viewDataBinding: ActivityCitySelectBinding, savedInstanceState: Bundle?) {
        setupToolbar(0, "选择城市", R.color.white)
        viewDataBinding.apply {
            rvCityList.layoutManager = LinearLayoutManager(this@CitySelectActivity)
            rvCityList.adapter = adapterCity

            rvLetterBar.layoutManager = LinearLayoutManager(this@CitySelectActivity)
            rvLetterBar.adapter = adapterLetter

            adapterLetter.addAll(letters.toList())

            adapterLetter.onItem = object : LetterBarAdapter.OnItemClickListener {
                override fun onItem(letter: String, position: Int) {
                    // A null lookup means no city starts with this letter, so the tap does
                    // nothing.
                    val cityIndex = letterIndexes[letter]
                    if (cityIndex != null) {
                        if (citySize > cityIndex) {
                            (rvCityList.layoutManager as LinearLayoutManager).scrollToPosition(cityIndex)
                        }
                    }
                }
            }

            adapterCity.onItem = object : CityAdapter.OnItemClickListener {
                override fun onItem(city: City, position: Int) {

                    // The city's id and name go into the event; the pinyin and hot flag are not
                    // posted.
                    eventCity = CityGet(city.id, city.name)

                    eventCity?.apply {
                        EventBus.getDefault().post(this)
                        onBackPressed()
                    }

                }
            }

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Clearing the box restores the full list from cities, replacing whatever
                    // onTextChanged just set.
                    if (etSearch.text.toString() == "") {
                        adapterCity.clear()
                        adapterCity.addAll(cities!!)
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val searchText = etSearch.text.toString()
                    val datas = ArrayList<City>()
                    for (city in cities.orEmpty()) {
                        // Substring match on the Chinese name, so searching "州" keeps both "广州"
                        // and "杭州". An empty search string matches every name.
                        val index = city.name.indexOf(searchText)//包含
                        if (index != -1) {
                            datas.add(city)
                        }
                    }
                    adapterCity.clear()
                    adapterCity.addAll(datas)
                }

            })
        }
    }

    override fun rightClick() {
        super.rightClick()
    }


    override fun onResume() {
        super.onResume()
        getCityDataNew()
    }

    /**
     * Loads from city.json instead. Each area and each of its children become a City, and is_hot
     * == 1 becomes the hot flag.
     */
    fun getCityData() {
        val result = ReadAssetsFileUtil.getJson(this, "city.json")
        val cityPickerBean = JSONObject.parseObject(result, CityPickerBean::class.java)
        // The set drops duplicates as City's equality judges them, which loses file order; the
        // sort below restores a usable order.
        val hashSet: HashSet<City> = HashSet()
        for (areasBean in cityPickerBean.data.areas) {
            // Strips full-width spaces from the name before it is stored.
            val name = areasBean.name.replace("　", "")
            hashSet.add(City(areasBean.id, name, PinyinUtils.getPinYin(name), areasBean.is_hot == 1))
            for (children in areasBean.children) {
                val name1 = children.name.replace("　", "")
                hashSet.add(City(children.id, name1, PinyinUtils.getPinYin(children.name), children.is_hot == 1))
            }
        }

        cities = ArrayList()
        cities!!.addAll(hashSet)
        // Sorting by pinyin groups cities by initial letter, which the index loop below depends
        // on.
        Collections.sort(cities) { o1, o2 -> o1!!.pinyin.compareTo(o2.pinyin) }

        adapterCity.addAll(cities!!)


        citySize = cities!!.size
        logd("城市num:$citySize")

        // remember the first position of each initial letter
        for (i in 0 until cities!!.size) {
            // nextLetter actually holds the letter of the previous row. For pinyins anqing,
            // baoding, beijing this stores A→0 and B→1, then skips beijing.
            val currentLetter = PinyinUtils.getFirstLetter(cities!![i].pinyin)
            val nextLetter = if (i >= 1) PinyinUtils.getFirstLetter(cities!![i - 1].pinyin) else ""
            if (currentLetter != nextLetter) {
                letterIndexes[currentLetter] = i
            }
        }
    }

    /**
     * Reads cityNew.json, where each area holds a city list. areaType becomes the id and isCapital
     * becomes the hot flag.
     */
    fun getCityDataNew() {
        val result = ReadAssetsFileUtil.getJson(this, "cityNew.json")
        val cityBean = JSONObject.parseObject(result, CityBean::class.java)
        val hashSet: HashSet<City> = HashSet()
        for (area in cityBean) {
            for (cityInfo in area.city) {
                val cityName = cityInfo.cityName.replace("　", "")
                hashSet.add(City(cityInfo.areaType,cityName,PinyinUtils.getPinYin(cityName),cityInfo.isCapital))
            }

        }
        cities = ArrayList()
        cities!!.addAll(hashSet)

        Collections.sort(cities) { o1, o2 ->
            o1!!.pinyin.compareTo(o2.pinyin)
        }

        // Clearing first keeps repeated onResume calls from appending the same rows again.
        adapterCity.clear()
        adapterCity.addAll(cities!!)

        citySize = cities!!.size
        logd("New城市num:$citySize")

        // remember the first position of each initial letter
        for (i in 0 until cities!!.size) {
            val currentLetter = PinyinUtils.getFirstLetter(cities!![i].pinyin)
            val nextLetter = if (i >= 1) PinyinUtils.getFirstLetter(cities!![i - 1].pinyin) else ""
            if (currentLetter != nextLetter) {
                letterIndexes[currentLetter] = i
            }
        }
    }

}
