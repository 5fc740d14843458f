package com.zd.order.CitySelect.bean

/**
 * city.json as fastjson reads it: data.areas, each area with its children.
 */
class CityPickerBean(var data: Data = Data()) {
    /**
     * Every property has a default, so fastjson can build each class with no arguments, and a
     * missing key stays empty or 0.
     */
    class Data(var areas: List<AreasBean> = listOf())

    class AreasBean(var id: Int = 0, var name: String = "", var is_hot: Int = 0, var children: List<ChildrenBean> = listOf())

    class ChildrenBean(var id: Int = 0, var name: String = "", var is_hot: Int = 0)
}
