/*
 * Reads and writes VoiceBean as a JSON object whose keys are "1" through "5". fromJson reads each
 * known key with one shared Int adapter and clears that key's bit in a mask. It then builds the
 * bean through a cached reflective constructor, so absent keys fall back to their null defaults.
 * toJson writes all five keys in order, using the JSON names rather than the property names.
 */
package com.zd.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VoiceBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VoiceBean>() {

    /**
     * Key "1" is index 0 and maps to bit 0 of mask0, and so on up to "5" at bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("1", "2", "3", "4", "5")

    /**
     * This boxed Integer adapter is reused for all five fields, so a JSON null reads as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),"one")

    @Volatile
    private var constructorRef: Constructor<VoiceBean>? = null

    /**
     * 31 = 21 for "GeneratedJsonAdapter(" + 9 for "VoiceBean" + 1 for ")".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("VoiceBean").append(')')
    }

    override fun fromJson(reader: JsonReader): VoiceBean {
        var _one: Int? = null
        var _two: Int? = null
        var _three: Int? = null
        var _four: Int? = null
        var _five: Int? = null
        // Example: {"2":7,"5":1} gives -1 & 0xfffffffd & 0xffffffef = 0xffffffed. Bits 0, 2 and 3
        // stay set, so one, three and four get their default null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _one = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    _two = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    _three = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    _four = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    _five = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor is looked up once and cached. The int mask and a marker follow the five
        // values, and the marker argument is passed as null.
        val localConstructor: Constructor<VoiceBean> = this.constructorRef ?:
            VoiceBean::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            _one,
            _two,
            _three,
            _four,
            _five,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: VoiceBean?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every key is written even when its value is null.
        writer.name("1")
        nullableIntAdapter.toJson(writer, value.one)
        writer.name("2")
        nullableIntAdapter.toJson(writer, value.two)
        writer.name("3")
        nullableIntAdapter.toJson(writer, value.three)
        writer.name("4")
        nullableIntAdapter.toJson(writer, value.four)
        writer.name("5")
        nullableIntAdapter.toJson(writer, value.five)

        writer.endObject()


    }
}
