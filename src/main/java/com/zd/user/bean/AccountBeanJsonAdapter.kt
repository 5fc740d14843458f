/*
 * Converts AccountBean to and from JSON with Moshi's streaming reader and writer. fromJson reads
 * the four known keys through one shared nullable String adapter and clears one mask bit per key
 * found. It then builds the object through the Kotlin defaults constructor, which the mask steers.
 * That constructor is looked up by reflection once and cached in a volatile field. toJson writes
 * the fields in declaration order.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountBeanJsonAdapter(moshi: Moshi) : JsonAdapter<AccountBean>() {
  /**
   * selectName returns indices 0 to 3 in this key order, which the when branches in fromJson rely
   * on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "phone", "shop_name",
      "shop_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<AccountBean>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AccountBean").append(')') }

  override fun fromJson(reader: JsonReader): AccountBean {
    // -1 sets every bit, and a set bit tells the defaults constructor to use that parameter's
    // default. With only "phone" present, the mask ends as 0xfffffffd, so name, shop_name and
    // shop_id take their defaults.
    var mask = -1
    var name: String? = null
    var phone: String? = null
    var shop_name: String? = null
    var shop_id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The bit is cleared even when the JSON value is an explicit null.
          name = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          phone = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          shop_name = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          shop_id = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor.
    var localConstructor: Constructor<AccountBean>? = this.constructorRef
    // Two threads can both miss the cache and look the constructor up; each finds the same
    // constructor, so the race only repeats the lookup.
    if (localConstructor == null) {
      localConstructor = AccountBean::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // The argument order must match the parameter types above, with the int mask next to last and
    // null for the marker.
    return localConstructor!!.newInstance(
        name,
        phone,
        shop_name,
        shop_id,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: AccountBean?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value.name)
    writer.name("phone")
    this.nullableStringAdapter.toJson(writer, value.phone)
    writer.name("shop_name")
    this.nullableStringAdapter.toJson(writer, value.shop_name)
    writer.name("shop_id")
    this.nullableStringAdapter.toJson(writer, value.shop_id)
    writer.endObject()
  }
}
