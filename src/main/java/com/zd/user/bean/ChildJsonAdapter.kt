/*
 * Converts Child to and from a JSON object with the keys two_type_code and two_type_name. fromJson
 * reads the object's keys one at a time and matches each against a shared options table, then
 * builds the Child once the object closes. toJson writes both keys in a fixed order. Both
 * directions pass their strings through one nullable String adapter taken from the Moshi instance.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChildJsonAdapter(moshi: Moshi) : JsonAdapter<Child>() {

    /**
     * The position of each name here is the index selectName returns: 0 is two_type_code and 1 is
     * two_type_name, so this list and the when branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("two_type_code", "two_type_name")

    @Suppress("UNCHECKED_CAST")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "two_type_code")

    override fun toString(): String = "GeneratedJsonAdapter(Child)"

    override fun fromJson(reader: JsonReader): Child {
        // A key missing from the JSON leaves its local at null. A repeated key keeps its last
        // value.
        var two_type_code: String? = null
        var two_type_name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> two_type_code = nullableStringAdapter.fromJson(reader)
                1 -> two_type_name = nullableStringAdapter.fromJson(reader)
                else -> {
                    // After a failed selectName the name is still unread, so the name and then its
                    // value must both be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Child(
            two_type_code = two_type_code,
            two_type_name = two_type_name
        )
    }

    override fun toJson(writer: JsonWriter, value: Child?) {
        if (value == null) {
            // A bare null is refused; callers that need null output must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("two_type_code")
        nullableStringAdapter.toJson(writer, value.two_type_code)
        writer.name("two_type_name")
        nullableStringAdapter.toJson(writer, value.two_type_name)
        writer.endObject()
    }
}
