/*
 * Reads and writes ShopApplyListBean as a JSON object with Moshi, sharing one String? adapter and
 * one Int? adapter across its seven fields. fromJson gathers values into locals and records in a
 * bit mask which keys appeared. It then builds the bean through the Kotlin default-arguments
 * constructor, so any absent key takes the class default. toJson writes the seven keys back in a
 * fixed order.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ShopApplyListBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShopApplyListBean>() {
  /**
   * The order of these names must match the when indexes in fromJson; selectName returns an index
   * into this list, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone",
      "shop_address", "shop_id", "shop_name", "status", "type", "reject_reason")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phone")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "shop_id")

  /**
   * Looked up on the first fromJson call and reused after that; volatile so other threads see the
   * stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<ShopApplyListBean>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ShopApplyListBean").append(')')
  }

  override fun fromJson(reader: JsonReader): ShopApplyListBean {
    var phone: String? = null
    var shop_address: String? = null
    var shop_id: Int? = null
    var shop_name: String? = null
    var status: Int? = null
    var type: String? = null
    var reject_reason: String? = null
    // Bit i set means field i was missing, and each read clears its bit; for example, reading only
    // shop_id and status leaves 0xffffffeb, so the other five fields use their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          shop_address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          shop_id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          shop_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          status = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          reject_reason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter list is the seven field types plus the Int mask and the marker; it must follow
    // the bean's constructor, or the lookup fails.
    val localConstructor: Constructor<ShopApplyListBean> = this.constructorRef ?:
        ShopApplyListBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(
        phone,
        shop_address,
        shop_id,
        shop_name,
        status,
        type,
        reject_reason,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ShopApplyListBean?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in declaration order, and null fields go to the nullable adapters rather
    // than being skipped here.
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("shop_address")
    nullableStringAdapter.toJson(writer, value.shop_address)
    writer.name("shop_id")
    nullableIntAdapter.toJson(writer, value.shop_id)
    writer.name("shop_name")
    nullableStringAdapter.toJson(writer, value.shop_name)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value.status)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("reject_reason")
    nullableStringAdapter.toJson(writer, value.reject_reason)
    writer.endObject()
  }
}
