/*
 * Maps OrderVoice to and from a JSON object with four optional string keys: error_order,
 * new_order, order_taking and successed_order. Reading selects each key by its position in
 * options, keeps the parsed string and clears that position's bit in mask1. Unknown keys are
 * skipped together with their values. The object is then built through the reflected
 * default-argument constructor, cached in constructorRef after the first read, while writing emits
 * all four keys in order.
 */
package com.zd.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class OrderVoiceJsonAdapter(moshi: Moshi) : JsonAdapter<OrderVoice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error_order", "new_order",
      "order_taking", "successed_order")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "error_order")

  @Volatile
  private var constructorRef: Constructor<OrderVoice>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("OrderVoice").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): OrderVoice {
    var error_order: String? = null
    var new_order: String? = null
    var order_taking: String? = null
    var successed_order: String? = null
    // Example: the JSON object {"new_order":"a"} clears only bit 1, leaving 0xfffffffd, so
    // error_order, order_taking and successed_order keep their null defaults.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          error_order = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        1 -> {
          new_order = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        2 -> {
          order_taking = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        3 -> {
          successed_order = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localMask1 = mask1
    val localConstructor2: Constructor<OrderVoice> =
        this.constructorRef ?: OrderVoice::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Argument order must match the getDeclaredConstructor lookup: four strings, the mask, then
    // null for the marker parameter.
    return localConstructor2.newInstance(
        error_order,
        new_order,
        order_taking,
        successed_order,
        localMask1,
        null
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: OrderVoice?) {
    // Null values are rejected here rather than written as JSON null; a nullSafe() wrapper is what
    // supplies that handling.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error_order")
    nullableStringAdapter.toJson(writer, value.error_order)
    writer.name("new_order")
    nullableStringAdapter.toJson(writer, value.new_order)
    writer.name("order_taking")
    nullableStringAdapter.toJson(writer, value.order_taking)
    writer.name("successed_order")
    nullableStringAdapter.toJson(writer, value.successed_order)
    writer.endObject()
  }
}
