/*
 * Converts StatusBean objects to and from JSON objects with seven keys, using Moshi. fromJson
 * matches each key against a fixed options table and skips unknown keys. It records in a bitmask
 * which keys were present, then calls StatusBean's synthetic default-arguments constructor, so
 * absent keys keep their Kotlin defaults. That constructor is looked up by reflection on first use
 * and cached. toJson writes all seven keys in a fixed order.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatusBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StatusBean>() {
    /**
     * Each key's position is the index selectName returns, so 0 is "msg" and 6 is "switch". The
     * when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msg", "printer_id", "status",
        "id", "is_auto", "user_id", "switch")

    /**
     * One nullable String adapter serves all six string fields, not only msg.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "msg")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

    /**
     * Volatile, so a constructor cached by one thread is visible to others. Two threads racing on
     * the first call may both look it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<StatusBean>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("StatusBean").append(')')
    }

    override fun fromJson(reader: JsonReader): StatusBean {
        var msg: String? = null
        var printer_id: String? = null
        var status: Boolean? = null
        var id: String? = null
        var is_auto: String? = null
        var user_id: String? = null
        var switch: String? = null
        // A cleared bit marks a field read from JSON; set bits keep the constructor default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value must be skipped so the reader is positioned at
                    // the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the field becomes null rather
                    // than its constructor default.
                    msg = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 here gives -1 and 0xfffffffe = -2. If only msg and status
                    // arrive, mask0 ends as -1 with bits 0 and 2 cleared, which is -6.
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
                1 -> {
                    printer_id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
                2 -> {
                    status = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffbL.toInt()
                }
                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7L.toInt()
                }
                4 -> {
                    is_auto = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffefL.toInt()
                }
                5 -> {
                    user_id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdfL.toInt()
                }
                6 -> {
                    switch = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbfL.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter list is the seven declared types, then the int mask, then the marker type.
        // The Boolean is boxed so null can be passed, and the mask int is primitive.
        val localConstructor: Constructor<StatusBean> = this.constructorRef ?:
        StatusBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Boolean::class.javaObjectType, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, which only serves to select the synthetic
        // constructor.
        return localConstructor.newInstance(msg, printer_id, status, id, is_auto, user_id, switch, mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value: StatusBean?) {
        // Null beans are rejected here; nullable values are handled by a nullSafe wrapper around
        // this adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null, whichever keys the source JSON had.
        writer.beginObject()
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.name("printer_id")
        nullableStringAdapter.toJson(writer, value.printer_id)
        writer.name("status")
        nullableBooleanAdapter.toJson(writer, value.status)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("is_auto")
        nullableStringAdapter.toJson(writer, value.is_auto)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.user_id)
        writer.name("switch")
        nullableStringAdapter.toJson(writer, value.switch)
        writer.endObject()
    }
}
