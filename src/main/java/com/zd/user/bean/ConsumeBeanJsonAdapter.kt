/*
 * Converts ConsumeBean to and from a flat JSON object with eleven string-valued keys. fromJson
 * stores each recognized key in its own local variable and skips any other key. Only after the
 * object closes does it pass all eleven values to the constructor in positional order. toJson
 * writes the same keys in the same order. In both directions every field goes through one shared
 * nullable String adapter taken from the Moshi instance.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConsumeBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ConsumeBean>() {

    /**
     * Each name's position in this list is the index selectName returns, so this order and
     * branches 0 through 10 in fromJson must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("source_day_no", "order_no",
            "order_source_id", "order_date", "freight", "tips", "pay_no", "pay_status", "pay_time",
            "pay_type", "payment")

    /**
     * One adapter serves all eleven fields, because every field is a nullable String.
     */
    @Suppress("UNCHECKED_CAST")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "source_day_no")

    override fun toString(): String = "GeneratedJsonAdapter(ConsumeBean)"

    override fun fromJson(reader: JsonReader): ConsumeBean {
        // Each local starts at null, so a key absent from the JSON reaches the constructor as
        // null. A key repeated in the JSON keeps its last value.
        var source_day_no: String? = null
        var order_no: String? = null
        var order_source_id: String? = null
        var order_date: String? = null
        var freight: String? = null
        var tips: String? = null
        var pay_no: String? = null
        var pay_status: String? = null
        var pay_time: String? = null
        var pay_type: String? = null
        var payment: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options yields -1 and falls to the else branch. For example, an extra
            // "status" key is dropped and the parse does not fail.
            when (reader.selectName(options)) {
                0 -> source_day_no = nullableStringAdapter.fromJson(reader)
                1 -> order_no = nullableStringAdapter.fromJson(reader)
                2 -> order_source_id = nullableStringAdapter.fromJson(reader)
                3 -> order_date = nullableStringAdapter.fromJson(reader)
                4 -> freight = nullableStringAdapter.fromJson(reader)
                5 -> tips = nullableStringAdapter.fromJson(reader)
                6 -> pay_no = nullableStringAdapter.fromJson(reader)
                7 -> pay_status = nullableStringAdapter.fromJson(reader)
                8 -> pay_time = nullableStringAdapter.fromJson(reader)
                9 -> pay_type = nullableStringAdapter.fromJson(reader)
                10 -> payment = nullableStringAdapter.fromJson(reader)
                else -> {
                    // A failed selectName leaves the name unread, so the name must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These arguments are positional and must follow the constructor's parameter order.
        // Because all of them are String?, swapping two locals would still compile.
        return ConsumeBean(source_day_no, order_no, order_source_id, order_date, freight, tips,
                pay_no, pay_status, pay_time, pay_type, payment)
    }

    override fun toJson(writer: JsonWriter, value: ConsumeBean?) {
        // A null bean is refused; callers that need null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in constructor order, so every bean serializes to the same key
        // sequence.
        writer.beginObject()
        writer.name("source_day_no")
        nullableStringAdapter.toJson(writer, value.source_day_no)
        writer.name("order_no")
        nullableStringAdapter.toJson(writer, value.order_no)
        writer.name("order_source_id")
        nullableStringAdapter.toJson(writer, value.order_source_id)
        writer.name("order_date")
        nullableStringAdapter.toJson(writer, value.order_date)
        writer.name("freight")
        nullableStringAdapter.toJson(writer, value.freight)
        writer.name("tips")
        nullableStringAdapter.toJson(writer, value.tips)
        writer.name("pay_no")
        nullableStringAdapter.toJson(writer, value.pay_no)
        writer.name("pay_status")
        nullableStringAdapter.toJson(writer, value.pay_status)
        writer.name("pay_time")
        nullableStringAdapter.toJson(writer, value.pay_time)
        writer.name("pay_type")
        nullableStringAdapter.toJson(writer, value.pay_type)
        writer.name("payment")
        nullableStringAdapter.toJson(writer, value.payment)
        writer.endObject()
    }
}
