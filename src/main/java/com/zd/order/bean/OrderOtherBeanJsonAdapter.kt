/*
 * Converts OrderOtherBean to and from a JSON object with the keys deliver_time, order_no,
 * distance, ps_lat and ps_lng, all read and written through one nullable String adapter. fromJson
 * matches each key by its index in options and notes in a bit mask which keys appeared. It then
 * calls the class's default-argument constructor, looked up by reflection on first use and kept in
 * constructorRef. toJson writes the five keys in the same fixed order.
 */
package com.zd.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class OrderOtherBeanJsonAdapter(moshi: Moshi) : JsonAdapter<OrderOtherBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deliver_time",
      "order_no", "distance", "ps_lat", "ps_lng")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "deliver_time")

  @Volatile
  private var constructorRef: Constructor<OrderOtherBean>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OrderOtherBean").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): OrderOtherBean {
    var deliver_time: String? = null
    var order_no: String? = null
    var distance: String? = null
    var ps_lat: String? = null
    var ps_lng: String? = null
    // All bits start set, and each key read clears the bit at its options index. The constructor
    // uses the declared default for every parameter whose bit is still set. Example: a body
    // holding only order_no and distance clears bits 1 and 2, giving 0xfffffff9, so the other
    // three properties take their defaults.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deliver_time = nullableStringAdapter.fromJson(reader)
          // A JSON null still clears the bit, so the property becomes null rather than its
          // default; a repeated key just overwrites the earlier value.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        1 -> {
          order_no = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        2 -> {
          distance = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        3 -> {
          ps_lat = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        4 -> {
          ps_lng = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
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
    val localConstructor2: Constructor<OrderOtherBean> =
        this.constructorRef ?: OrderOtherBean::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor2.newInstance(
        deliver_time,
        order_no,
        distance,
        ps_lat,
        ps_lng,
        localMask1,
        null
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: OrderOtherBean?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deliver_time")
    nullableStringAdapter.toJson(writer, value.deliver_time)
    writer.name("order_no")
    nullableStringAdapter.toJson(writer, value.order_no)
    writer.name("distance")
    nullableStringAdapter.toJson(writer, value.distance)
    writer.name("ps_lat")
    nullableStringAdapter.toJson(writer, value.ps_lat)
    writer.name("ps_lng")
    nullableStringAdapter.toJson(writer, value.ps_lng)
    writer.endObject()
  }
}
