/*
 * Converts YuStatusBean to and from a JSON object keyed by deliver_is_auto, id and user_id.
 * fromJson reads each known key through a String or Int delegate and records that the key was seen
 * by clearing a bit. It passes the values and the mask to a cached constructor, so unseen
 * properties keep their null defaults. toJson writes the three keys in that same order.
 */
package com.zd.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class YuStatusBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<YuStatusBean>() {
  /**
   * Indexes 0, 1 and 2 here are bits 0, 1 and 2 of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deliver_is_auto", "id",
      "user_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deliver_is_auto")

  /**
   * Shared by id and user_id; the boxed type lets a JSON null through.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<YuStatusBean>? = null

  /**
   * 34 = 21 + 12 for "YuStatusBean" + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("YuStatusBean").append(')')
  }

  override fun fromJson(reader: JsonReader): YuStatusBean {
    var deliver_is_auto: String? = null
    var id: Int? = null
    var user_id: Int? = null
    // JSON holding only id leaves 0xfffffffd, so deliver_is_auto and user_id keep their defaults.
    // An explicit null also clears its bit, though every default here is null anyway.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deliver_is_auto = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          user_id = nullableIntAdapter.fromJson(reader)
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
    // Cached after the first lookup. Unknown keys were skipped above, so only these three values
    // and the mask reach the constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<YuStatusBean> = this.constructorRef ?:
        YuStatusBean::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        deliver_is_auto,
        id,
        user_id,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: YuStatusBean?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("deliver_is_auto")
    nullableStringAdapter.toJson(writer, value.deliver_is_auto)

    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)

    writer.name("user_id")
    nullableIntAdapter.toJson(writer, value.user_id)

    writer.endObject()
  }
}
