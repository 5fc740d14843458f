/*
 * Converts PrinterBean to and from JSON objects with Moshi. The constructor resolves three
 * delegate adapters from the given Moshi instance: one for nullable strings, one for nullable
 * booleans and one for the BindShop list. fromJson and toJson share these adapters along with the
 * options table of key names. Reading matches each key to an index in options and keeps the
 * decoded value in a local, then builds the bean only after the object closes. Writing emits the
 * properties in one fixed order.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter for [PrinterBean].
 */
class PrinterBeanJsonAdapter(moshi: Moshi) : JsonAdapter<PrinterBean>() {

    /**
     * The index order here must match the when branches in fromJson, where brand is 0 and shopList
     * is 10; adding or reordering a key shifts every later index.
     */
    private val options = JsonReader.Options.of(
        "brand",
        "create_time",
        "printer_id",
        "printer_name",
        "printer_sn_num",
        "printer_status",
        "secret_key",
        "shop_id",
        "is_on_line",
        "msg",
        "shopList"
    )

    /**
     * The third argument is the property name Moshi uses in error messages; this one adapter
     * serves all eight String? properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "brand")
    /**
     * javaObjectType gives java.lang.Boolean, so a JSON null decodes to null instead of failing as
     * a primitive would; both Boolean? properties share this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "printer_status")
    /**
     * A parameterized type is built so that the BindShop element type reaches Moshi at runtime,
     * which a raw MutableList class would not carry.
     */
    private val mutableListOfBindShopAdapter: JsonAdapter<MutableList<BindShop>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, BindShop::class.java),
            emptySet(),
            "shopList"
        )

    override fun fromJson(reader: JsonReader): PrinterBean? {
        var brand: String? = null
        var createTime: String? = null
        var printerId: String? = null
        var printerName: String? = null
        var printerSnNum: String? = null
        var printerStatus: Boolean? = null
        var secretKey: String? = null
        var shopId: String? = null
        var isOnLine: Boolean? = null
        var msg: String? = null
        // Starting with an empty list means a payload without shopList still yields an empty list,
        // while an explicit null for it throws below because the property is non-null.
        var shopList: MutableList<BindShop> = mutableListOf()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> brand = nullableStringAdapter.fromJson(reader)
                1 -> createTime = nullableStringAdapter.fromJson(reader)
                2 -> printerId = nullableStringAdapter.fromJson(reader)
                3 -> printerName = nullableStringAdapter.fromJson(reader)
                4 -> printerSnNum = nullableStringAdapter.fromJson(reader)
                5 -> printerStatus = nullableBooleanAdapter.fromJson(reader)
                6 -> secretKey = nullableStringAdapter.fromJson(reader)
                7 -> shopId = nullableStringAdapter.fromJson(reader)
                8 -> isOnLine = nullableBooleanAdapter.fromJson(reader)
                9 -> msg = nullableStringAdapter.fromJson(reader)
                10 -> shopList = mutableListOfBindShopAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "shopList", "shopList", reader
                    )
                -1 -> {
                    // selectName returns -1 for a key not in options, and skipping both the name
                    // and the value discards that pair so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the JSON keep their null locals, so for example {"brand":"x"} yields a
        // bean with only brand set and an empty shopList.
        return PrinterBean(
            brand = brand,
            create_time = createTime,
            printer_id = printerId,
            printer_name = printerName,
            printer_sn_num = printerSnNum,
            printer_status = printerStatus,
            secret_key = secretKey,
            shop_id = shopId,
            is_on_line = isOnLine,
            msg = msg,
            shopList = shopList,
        )
    }

    override fun toJson(writer: JsonWriter, value: PrinterBean?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value.brand)
        writer.name("create_time")
        nullableStringAdapter.toJson(writer, value.create_time)
        writer.name("printer_id")
        nullableStringAdapter.toJson(writer, value.printer_id)
        writer.name("printer_name")
        nullableStringAdapter.toJson(writer, value.printer_name)
        writer.name("printer_sn_num")
        nullableStringAdapter.toJson(writer, value.printer_sn_num)
        writer.name("printer_status")
        nullableBooleanAdapter.toJson(writer, value.printer_status)
        writer.name("secret_key")
        nullableStringAdapter.toJson(writer, value.secret_key)
        writer.name("shop_id")
        nullableStringAdapter.toJson(writer, value.shop_id)
        writer.name("is_on_line")
        nullableBooleanAdapter.toJson(writer, value.is_on_line)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        // The list adapter writes shopList as a JSON array, handing each element to the BindShop
        // adapter.
        writer.name("shopList")
        mutableListOfBindShopAdapter.toJson(writer, value.shopList)
        writer.endObject()
    }

    /**
     * The 33 is only the StringBuilder's starting capacity; the result is
     * GeneratedJsonAdapter(PrinterBean).
     */
    override fun toString(): String =
        StringBuilder(33).append("GeneratedJsonAdapter(").append("PrinterBean").append(')').toString()
}
