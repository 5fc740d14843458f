/*
 * Every override only delegates to ArrayList, so the class behaves as a plain mutable list of
 * CityBeanItem under its own type name.
 */
package com.zd.order.CitySelect.bean

class CityBean : ArrayList<CityBeanItem>(){
    override fun contains(element: CityBeanItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: CityBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CityBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: CityBeanItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): CityBeanItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size
}
