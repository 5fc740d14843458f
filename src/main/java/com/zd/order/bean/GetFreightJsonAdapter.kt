/*
 * Converts GetFreight to and from a JSON object with five nullable string keys, all sharing one
 * String adapter. Reading collects values plus a presence mask and calls the synthetic defaults
 * constructor, which is cached after first use, so missing keys take the class defaults. Writing
 * emits the keys in the same order as the options list.
 */
package com.zd.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetFreightJsonAdapter(moshi: Moshi) : JsonAdapter<GetFreight>() {
  /**
   * The position in this list is the index selectName returns and decides which mask0 bit that key
   * clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shop_token", "shop_id",
      "order_no", "freight", "distance")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shop_token")

  @Volatile
  private var constructorRef: Constructor<GetFreight>? = null

  /**
   * 32 matches "GeneratedJsonAdapter(GetFreight)": 21 + 10 + 1 characters.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("GetFreight").append(')') }

  override fun fromJson(reader: JsonReader): GetFreight {
    var shop_token: String? = null
    var shop_id: String? = null
    var order_no: String? = null
    var freight: String? = null
    var distance: String? = null
    // For example, JSON holding only shop_id and freight gives -1 and 0xfffffffd and 0xfffffff7 =
    // 0xfffffff5. Bits 0, 2 and 4 stay set, so shop_token, order_no and distance fall back to
    // their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          shop_token = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          shop_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          order_no = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          freight = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          distance = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown key's value so unrecognised fields are ignored rather than
          // failing the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameters are the five String fields in declaration order, then the Int mask, then the
    // marker type. The argument order in newInstance must match this.
    val localConstructor: Constructor<GetFreight> = this.constructorRef ?:
        GetFreight::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      shop_token,
      shop_id,
      order_no,
      freight,
      distance,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: GetFreight?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shop_token")
    nullableStringAdapter.toJson(writer, value.shop_token)
    writer.name("shop_id")
    nullableStringAdapter.toJson(writer, value.shop_id)
    writer.name("order_no")
    nullableStringAdapter.toJson(writer, value.order_no)
    writer.name("freight")
    nullableStringAdapter.toJson(writer, value.freight)
    writer.name("distance")
    nullableStringAdapter.toJson(writer, value.distance)
    writer.endObject()
  }
}
