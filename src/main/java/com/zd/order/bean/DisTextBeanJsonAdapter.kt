/*
 * Reads and writes DisTextBean as a JSON object with five string keys, all decoded by one shared
 * nullable String adapter. fromJson fills locals while tracking which keys appeared in mask0. It
 * then hands the values and the mask to the defaults constructor, which is cached in
 * constructorRef after the first lookup. toJson writes every key in a fixed order.
 */
package com.zd.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DisTextBeanJsonAdapter(moshi: Moshi) : JsonAdapter<DisTextBean>() {
  /**
   * The index order here fixes the case numbers in fromJson and the bit each key clears in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "address_detail",
      "name", "phone", "phone_zone")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address")

  @Volatile
  private var constructorRef: Constructor<DisTextBean>? = null

  /**
   * 33 is the exact length of "GeneratedJsonAdapter(DisTextBean)": 21 + 11 + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DisTextBean").append(')') }

  override fun fromJson(reader: JsonReader): DisTextBean {
    var address: String? = null
    var address_detail: String? = null
    var name: String? = null
    var phone: String? = null
    var phone_zone: String? = null
    // mask0 starts with all bits set, and each key read clears its own bit. For example, reading
    // only address and phone leaves 0xfffffff6, so the constructor defaults address_detail, name
    // and phone_zone.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          address_detail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          phone_zone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value after the skipped name must also be consumed, so the reader lands on the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Concurrent first calls may each look up the constructor and store equivalent results.
    // @Volatile makes the stored reference visible to other threads.
    val localConstructor: Constructor<DisTextBean> = this.constructorRef ?:
        DisTextBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      address,
      address_detail,
      name,
      phone,
      phone_zone,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: DisTextBean?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    nullableStringAdapter.toJson(writer, value.address)
    writer.name("address_detail")
    nullableStringAdapter.toJson(writer, value.address_detail)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("phone_zone")
    nullableStringAdapter.toJson(writer, value.phone_zone)
    writer.endObject()
  }
}
