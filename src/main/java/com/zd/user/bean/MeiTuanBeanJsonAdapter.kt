/*
 * Converts MeiTuanBean to and from a JSON object through three delegate adapters taken once from
 * the Moshi instance at construction. Reading matches each key against a fixed name table by index
 * and stores its value in a nullable local. The bean is built only after the closing brace, which
 * is when absent required keys are reported. Writing emits all thirteen keys in one fixed order.
 * The positions in options must stay aligned with the numbered branches in fromJson.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class MeiTuanBeanJsonAdapter(moshi: Moshi) : JsonAdapter<MeiTuanBean>() {

    /**
     * Position in this list is the index that selectName returns, so 0 is approval_status and 12
     * is user_id; reordering names without renumbering the when branches would send values into
     * the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "approval_status", "mt_pt_apply_date", "reject_reason", "shop_address",
            "shop_area", "shop_detailed_address", "shop_id", "shop_license_img_url",
            "shop_lon_lat", "shop_name", "shop_phone", "shop_title_img_url", "user_id")

    /**
     * One Int adapter serves approval_status, shop_id and user_id alike.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(), "approval_status")

    /**
     * Likewise shared by all nine String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "mt_pt_apply_date")

    /**
     * Requested for Any, so reject_reason keeps whatever JSON value arrives, including null, as
     * Moshi's generic maps, lists, strings, numbers or booleans.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet<Annotation>(), "reject_reason")


    override fun toString(): String = StringBuilder(33).append("GeneratedJsonAdapter(").append("MeiTuanBean").append(')').toString()

    /**
     * Reads one JSON object into a MeiTuanBean; the reader must be positioned at the object's
     * opening brace.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MeiTuanBean {
        // Each local starts as null, so after the loop a null means the key never appeared; for
        // reject_reason it may also mean the key appeared with a null value.
        var approval_status: Int? = null
        var mt_pt_apply_date: String? = null
        var reject_reason: Any? = null
        var shop_address: String? = null
        var shop_area: String? = null
        var shop_detailed_address: String? = null
        var shop_id: Int? = null
        var shop_license_img_url: String? = null
        var shop_lon_lat: String? = null
        var shop_name: String? = null
        var shop_phone: String? = null
        var shop_title_img_url: String? = null
        var user_id: Int? = null

        reader.beginObject()
        // Keys may arrive in any order, and a key seen twice is read twice, with the later value
        // overwriting the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key with a JSON null value fails here at once, unlike a missing key,
                // which fails only after the loop.
                0 -> approval_status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("approval_status", "approval_status", reader)
                1 -> mt_pt_apply_date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mt_pt_apply_date", "mt_pt_apply_date", reader)
                // There is no null check here because reject_reason is the only property allowed
                // to be null.
                2 -> reject_reason = nullableAnyAdapter.fromJson(reader)
                3 -> shop_address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shop_address", "shop_address", reader)
                4 -> shop_area = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shop_area", "shop_area", reader)
                5 -> shop_detailed_address = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shop_detailed_address", "shop_detailed_address", reader)
                6 -> shop_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shop_id", "shop_id", reader)
                7 -> shop_license_img_url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shop_license_img_url", "shop_license_img_url", reader)
                8 -> shop_lon_lat = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shop_lon_lat", "shop_lon_lat", reader)
                9 -> shop_name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shop_name", "shop_name", reader)
                10 -> shop_phone = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shop_phone", "shop_phone", reader)
                11 -> shop_title_img_url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shop_title_img_url", "shop_title_img_url", reader)
                12 -> user_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id", "user_id", reader)

                -1 -> {
                    // Unknown keys, for example "extra": {"a": 1}, are discarded together with
                    // their whole value, so the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before construction, so required-key checks run only on a
        // fully read object.
        reader.endObject()
        // For example, {"shop_id": 5} alone passes the loop but throws here at approval_status,
        // the first missing required property in argument order.
        return MeiTuanBean(
                approval_status = approval_status ?: throw Util.missingProperty("approval_status", "approval_status", reader),
                mt_pt_apply_date = mt_pt_apply_date ?: throw Util.missingProperty("mt_pt_apply_date", "mt_pt_apply_date", reader),
                reject_reason = reject_reason,
                shop_address = shop_address ?: throw Util.missingProperty("shop_address", "shop_address", reader),
                shop_area = shop_area ?: throw Util.missingProperty("shop_area", "shop_area", reader),
                shop_detailed_address = shop_detailed_address
                        ?: throw Util.missingProperty("shop_detailed_address", "shop_detailed_address", reader),
                shop_id = shop_id ?: throw Util.missingProperty("shop_id", "shop_id", reader),
                shop_license_img_url = shop_license_img_url
                        ?: throw Util.missingProperty("shop_license_img_url", "shop_license_img_url", reader),
                shop_lon_lat = shop_lon_lat ?: throw Util.missingProperty("shop_lon_lat", "shop_lon_lat", reader),
                shop_name = shop_name ?: throw Util.missingProperty("shop_name", "shop_name", reader),
                shop_phone = shop_phone ?: throw Util.missingProperty("shop_phone", "shop_phone", reader),
                shop_title_img_url = shop_title_img_url
                        ?: throw Util.missingProperty("shop_title_img_url", "shop_title_img_url", reader),
                user_id = user_id ?: throw Util.missingProperty("user_id", "user_id", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: MeiTuanBean?) {
        // A null bean is refused outright; callers who want null written must wrap this adapter
        // with nullSafe().
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in the same order as the options table, and reject_reason is passed to
        // the Any adapter even when it is null.
        writer.beginObject()
        writer.name("approval_status")
        intAdapter.toJson(writer, value.approval_status)
        writer.name("mt_pt_apply_date")
        stringAdapter.toJson(writer, value.mt_pt_apply_date)
        writer.name("reject_reason")
        nullableAnyAdapter.toJson(writer, value.reject_reason)
        writer.name("shop_address")
        stringAdapter.toJson(writer, value.shop_address)
        writer.name("shop_area")
        stringAdapter.toJson(writer, value.shop_area)
        writer.name("shop_detailed_address")
        stringAdapter.toJson(writer, value.shop_detailed_address)
        writer.name("shop_id")
        intAdapter.toJson(writer, value.shop_id)
        writer.name("shop_license_img_url")
        stringAdapter.toJson(writer, value.shop_license_img_url)
        writer.name("shop_lon_lat")
        stringAdapter.toJson(writer, value.shop_lon_lat)
        writer.name("shop_name")
        stringAdapter.toJson(writer, value.shop_name)
        writer.name("shop_phone")
        stringAdapter.toJson(writer, value.shop_phone)
        writer.name("shop_title_img_url")
        stringAdapter.toJson(writer, value.shop_title_img_url)
        writer.name("user_id")
        intAdapter.toJson(writer, value.user_id)
        writer.endObject()
    }
}
