/*
 * Converts CreateOrderBean to and from a JSON object with a single "order_no" key. fromJson
 * records which keys were present in a bitmask and builds the result through the synthetic
 * defaults constructor, so an absent key keeps the class's own default. The reflective constructor
 * is looked up on the first read and reused after that.
 */
package com.zd.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateOrderBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CreateOrderBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("order_no")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "order_no")

  @Volatile
  private var constructorRef: Constructor<CreateOrderBean>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CreateOrderBean").append(')') }

  override fun fromJson(reader: JsonReader): CreateOrderBean {
    var order_no: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          order_no = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 marks order_no as supplied, even when the JSON value is null. If the
          // key is missing, mask0 stays -1 and the constructor applies the default instead.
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
    // The signature is the String field, then the Int mask, then the marker type. null is passed
    // in the marker slot.
    val localConstructor: Constructor<CreateOrderBean> = this.constructorRef ?:
        CreateOrderBean::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      order_no,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateOrderBean?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_no")
    nullableStringAdapter.toJson(writer, value.order_no)
    writer.endObject()
  }
}
