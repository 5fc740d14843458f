/*
 * Holds a day label, shown as the picker row text, and that day's hour strings.
 */
package com.zd.order.bean

import com.contrarywind.interfaces.IPickerViewData

class AppointedTimeBean(
    val dayTime: String? = null,
    val hoursTime: List<String>? = null
) : IPickerViewData {

    override fun getPickerViewText(): String {
        return dayTime!!
    }
}
