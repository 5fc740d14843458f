/*
 * Converts CouponBean to and from JSON with Moshi, using one adapter for non-null strings, one for
 * nullable strings and one for nullable Ints. Reading looks up each key by its index in a fixed
 * option list, clears that property's bit in a mask and skips unknown keys. The mask then tells
 * CouponBean's default-argument constructor, which is found by reflection once and then cached,
 * which of the eight properties take their declared defaults. A level key holding JSON null fails
 * the read, while the other fields accept null. Writing emits all eight keys in declaration order.
 */
package com.zd.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CouponBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("coupon_level_1",
      "coupon_level_2", "coupon_level_3", "coupon_status", "expire_time", "gmt_created", "id",
      "user_id")

  /**
   * The three level fields share this adapter; they are non-null in CouponBean, so fromJson turns
   * a null from this adapter into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "coupon_level_1")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "coupon_status")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<CouponBean>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CouponBean").append(')') }

  override fun fromJson(reader: JsonReader): CouponBean {
    var coupon_level_1: String? = null
    var coupon_level_2: String? = null
    var coupon_level_3: String? = null
    var coupon_status: String? = null
    var expire_time: String? = null
    var gmt_created: String? = null
    var id: Int? = null
    var user_id: Int? = null
    // Example: for {"coupon_level_2":"5","id":7}, bits 1 and 6 are cleared, giving 0xffffffbd, so
    // levels 1 and 3 become "0" and the other unread properties take null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Util.unexpectedNull builds a JsonDataException naming the property and the reader's
          // path, so an explicit null level stops the whole object from being read.
          coupon_level_1 = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("coupon_level_1", "coupon_level_1", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          coupon_level_2 = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("coupon_level_2", "coupon_level_2", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          coupon_level_3 = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("coupon_level_3", "coupon_level_3", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          coupon_status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          expire_time = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          gmt_created = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          user_id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // For an unknown key, both the name and the value are consumed, so the loop stays
          // aligned with the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor = constructorRef
    return if (localConstructor == null) {
      // The parameter list is the eight property types followed by an int for the mask and the
      // marker type, matching the arguments passed to newInstance below.
      val constructor = CouponBean::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructor
      constructor.newInstance(coupon_level_1, coupon_level_2, coupon_level_3, coupon_status,
          expire_time, gmt_created, id, user_id, mask0, null)
    } else {
      localConstructor.newInstance(coupon_level_1, coupon_level_2, coupon_level_3, coupon_status,
          expire_time, gmt_created, id, user_id, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: CouponBean?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coupon_level_1")
    stringAdapter.toJson(writer, value.coupon_level_1)
    writer.name("coupon_level_2")
    stringAdapter.toJson(writer, value.coupon_level_2)
    writer.name("coupon_level_3")
    stringAdapter.toJson(writer, value.coupon_level_3)
    writer.name("coupon_status")
    nullableStringAdapter.toJson(writer, value.coupon_status)
    writer.name("expire_time")
    nullableStringAdapter.toJson(writer, value.expire_time)
    writer.name("gmt_created")
    nullableStringAdapter.toJson(writer, value.gmt_created)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("user_id")
    nullableIntAdapter.toJson(writer, value.user_id)
    writer.endObject()
  }
}
