/*
 * Converts UpperBean to and from a JSON object whose only known key is auth_url. fromJson skips
 * every other key and records in bit 0 of a mask whether auth_url appeared. It then builds the
 * bean through the synthetic default-arguments constructor, looked up once and cached. An absent
 * key therefore keeps the Kotlin default, while an explicit null sets null. toJson always writes
 * auth_url, even when it is null.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpperBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpperBean>() {
    /**
     * selectName returns 0 for "auth_url" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("auth_url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "auth_url")

    @Volatile
    private var constructorRef: Constructor<UpperBean>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("UpperBean").append(')')
    }

    override fun fromJson(reader: JsonReader): UpperBean {
        var auth_url: String? = null
        // A cleared bit marks a field read from JSON; set bits keep the constructor default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together so the loop can continue.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    auth_url = nullableStringAdapter.fromJson(reader)
                    // -1 and 0xfffffffe gives -2: bit 0 is cleared, marking auth_url as supplied.
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
            }
        }
        reader.endObject()
        // Matches the synthetic signature: the String, then the primitive int mask, then the
        // marker type.
        val localConstructor: Constructor<UpperBean> = this.constructorRef ?:
        UpperBean::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
        // With mask0 still -1, auth_url takes its default; the null fills the marker slot.
        return localConstructor.newInstance(auth_url, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: UpperBean?) {
        // Null beans are refused; callers needing nulls wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auth_url")
        nullableStringAdapter.toJson(writer, value.auth_url)
        writer.endObject()
    }
}
