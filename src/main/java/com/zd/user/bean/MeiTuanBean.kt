/*
 * Holds one shop record with thirteen properties whose names match the JSON keys exactly, so each
 * key maps to one property.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonClass

/**
 * Only reject_reason may be null; the adapter requires every other property.
 */
@JsonClass(generateAdapter = true)
data class MeiTuanBean(
        val approval_status: Int,
        val mt_pt_apply_date: String,
        val reject_reason: Any?,
        val shop_address: String,
        val shop_area: String,
        val shop_detailed_address: String,
        val shop_id: Int,
        val shop_license_img_url: String,
        val shop_lon_lat: String,
        val shop_name: String,
        val shop_phone: String,
        val shop_title_img_url: String,
        val user_id: Int
)
