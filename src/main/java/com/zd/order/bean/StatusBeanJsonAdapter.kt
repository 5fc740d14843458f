/*
 * Reads and writes StatusBean as a JSON object with a single api_status key. fromJson decodes that
 * key through a nullable String adapter, skips all other keys, and builds the bean through a
 * constructor that is cached in constructorRef after the first lookup. toJson writes the one
 * property back.
 */
package com.zd.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "NAME_SHADOWING")
class StatusBeanJsonAdapter(moshi: Moshi) : JsonAdapter<StatusBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("api_status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "api_status")

  @Volatile
  private var constructorRef: Constructor<StatusBean>? = null

  /**
   * Capacity 32 matches the length of the result: 21 prefix characters, 10 for the class name and
   * one parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("StatusBean").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): StatusBean {
    reader.beginObject()
    var api_status: String? = null
    // Bit 0 stays set when api_status is absent, so the constructor applies the default. Since
    // that default is null, an absent key and a null value give the same bean.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            api_status = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Defaults constructor: bits still set in mask0 take the property's default value
    val localConstructor: Constructor<StatusBean> = this.constructorRef
        ?: StatusBean::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        api_status,
        mask0,
        null
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: StatusBean?) {
    // Null beans are rejected here; nullSafe() handles them before this method runs.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("api_status")
    nullableStringAdapter.toJson(writer, value.api_status)
    writer.endObject()
  }
}
