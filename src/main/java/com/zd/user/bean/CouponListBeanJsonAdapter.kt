/*
 * Converts between JSON objects and CouponListBean with Moshi, reading eight snake_case keys and
 * writing them back in a fixed order. fromJson walks the object's keys, decodes each one through a
 * per-type delegate adapter, and records in a bitmask which keys appeared. It then builds the bean
 * through a default-arguments constructor, found by reflection and cached after first use, so
 * absent keys fall back to the bean's own defaults. toJson writes all eight names.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponListBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CouponListBean>() {
  /**
   * The position of each key here is the index selectName returns, so branch 0 is coupon_level_1
   * and branch 7 is user_id; reordering this list means reordering the branches and the mask bits
   * too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coupon_level_1",
      "coupon_level_2", "coupon_level_3", "coupon_status", "expire_time", "gmt_created", "id",
      "user_id")

  /**
   * One non-null delegate serves all three coupon_level keys; when it reads a JSON null it yields
   * null, which fromJson turns into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "coupon_level_1")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "coupon_status")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<CouponListBean>? = null

  /**
   * The capacity of 36 is the exact length of GeneratedJsonAdapter(CouponListBean): 21 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CouponListBean").append(')') }

  override fun fromJson(reader: JsonReader): CouponListBean {
    var coupon_level_1: String? = null
    var coupon_level_2: String? = null
    var coupon_level_3: String? = null
    var coupon_status: String? = null
    var expire_time: String? = null
    var gmt_created: String? = null
    var id: Int? = null
    var user_id: Int? = null
    // Every bit starts set, meaning "use the default", and each key that is read clears its bit,
    // from bit 0 for coupon_level_1 to bit 7 for user_id; with only coupon_level_1 and id present,
    // the mask ends as 0xffffffbe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // coupon_level_1 was explicitly null.
          coupon_level_1 = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("coupon_level_1", "coupon_level_1", reader)
          mask0 = mask0 and 0xfffffffeL.toInt()
        }
        1 -> {
          // coupon_level_2 was explicitly null.
          coupon_level_2 = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("coupon_level_2", "coupon_level_2", reader)
          mask0 = mask0 and 0xfffffffdL.toInt()
        }
        2 -> {
          // coupon_level_3 was explicitly null.
          coupon_level_3 = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("coupon_level_3", "coupon_level_3", reader)
          mask0 = mask0 and 0xfffffffbL.toInt()
        }
        3 -> {
          // A key that is present clears its bit even when its value is null, so an explicit null
          // is passed on instead of the default.
          coupon_status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7L.toInt()
        }
        4 -> {
          expire_time = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffefL.toInt()
        }
        5 -> {
          gmt_created = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdfL.toInt()
        }
        6 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbfL.toInt()
        }
        7 -> {
          user_id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7fL.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<CouponListBean>? = constructorRef
    return if (localConstructor == null) {
      // The signature is six Strings, two boxed Integers, the int mask and the marker type, which
      // matches the synthetic constructor Kotlin generates for default arguments.
      val constructorRef =
          CouponListBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
      constructorRef.newInstance(coupon_level_1, coupon_level_2, coupon_level_3, coupon_status,
          expire_time, gmt_created, id, user_id, mask0, null)
    } else {
      localConstructor.newInstance(coupon_level_1, coupon_level_2, coupon_level_3, coupon_status,
          expire_time, gmt_created, id, user_id, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: CouponListBean?) {
    // Null beans are rejected; callers that may pass null need the nullSafe() wrapper.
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
