/*
 * Holds a shop category with optional child entries and a selection flag, and shows its name as
 * picker text; a null name throws.
 */
package com.zd.user.bean

import com.contrarywind.interfaces.IPickerViewData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ShopTypeBean(
    val child: List<Child>? = null,
    val one_type_code: String? = null,
    val one_type_name: String? = null,
    var isSelect:Boolean = false,
): IPickerViewData{
    override fun getPickerViewText(): String {
        return one_type_name!!
    }
}
