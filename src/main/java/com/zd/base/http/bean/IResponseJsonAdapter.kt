/*
 * Converts IResponse to and from JSON with Moshi. fromJson reads the object field by field and
 * skips unknown names. It records in a bit mask which of the three fields were present, then
 * builds the object through Kotlin's default-arguments constructor so that absent fields take
 * their declared defaults. toJson always writes all three names in a fixed order, passing null
 * values to the nullable adapters.
 */
package com.zd.base.http.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier",
        "UNCHECKED_CAST")
public class IResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IResponse>() {
    private val options: JsonReader.Options = JsonReader.Options
            .of("code", "msg", "response")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "msg")

    @Volatile
    private var constructorRef: Constructor<IResponse>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("IResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): IResponse? {
        var code: Int? = null
        var msg: String? = null
        var response: String? = null
        // All bits start set, meaning every parameter uses its default, and each field that is
        // read clears its own bit. For example, with only "code" present, the mask becomes
        // 0xfffffffe, so msg and response keep their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the field's index in options, or -1 when the name matches none of them.
            when (reader.selectName(this.options)) {
                0 -> {
                    code = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    msg = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    response = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Looked up once and cached in a volatile field. Two first calls at the same time may each
        // look it up, but both store an equivalent constructor.
        val localConstructor: Constructor<IResponse> = this.constructorRef ?:
                IResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // The trailing null fills the default-constructor marker parameter.
        val instance = localConstructor.newInstance(
                code,
                msg,
                response,
                mask0,
                null
        )
        return instance
    }

    override fun toJson(writer: JsonWriter, value: IResponse?) {
        if (value == null) {
            // Null values are rejected here rather than written as JSON null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.nullableIntAdapter.toJson(writer, value.code)
        writer.name("msg")
        this.nullableStringAdapter.toJson(writer, value.msg)
        writer.name("response")
        this.nullableStringAdapter.toJson(writer, value.response)
        writer.endObject()
    }
}
