/*
 * Converts between JSON objects and WxPayBean for Moshi. Six properties go through a shared string
 * adapter and partnerid through a boxed Int adapter. fromJson collects the known keys, clears one
 * mask bit per key seen, and passes values and mask to a cached reflective constructor that fills
 * unseen properties with their null defaults. toJson writes all seven keys in declared order.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WxPayBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WxPayBean>() {
  /**
   * The index of each name drives both the when branch and the mask bit; partnerid at index 2 maps
   * to bit 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appid", "nonce_str", "partnerid",
      "pay_sign", "prepay_id", "time_stamp", "resp")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appid")

  /**
   * Built for the boxed Integer type, so a JSON null yields null rather than failing, while
   * non-integer numbers still fail.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "partnerid")

  @Volatile
  private var constructorRef: Constructor<WxPayBean>? = null

  /**
   * The capacity of 31 equals the length of GeneratedJsonAdapter(WxPayBean).
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("WxPayBean").append(')') }

  override fun fromJson(reader: JsonReader): WxPayBean {
    // For example, a body containing only partnerid: 5 leaves 0xfffffffb, which is -5, so only
    // partnerid is taken from JSON.
    var mask0 = -1
    var appid: String? = null
    var nonce_str: String? = null
    var partnerid: Int? = null
    var pay_sign: String? = null
    var prepay_id: String? = null
    var time_stamp: String? = null
    var resp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          appid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          nonce_str = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // Only this branch uses the Int adapter, and the value keeps the boxed Int? type it must
          // have for the constructor's Integer parameter.
          partnerid = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          pay_sign = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          prepay_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          time_stamp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          resp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value are both skipped so the reader lands on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructorRef = constructorRef
    val _result = if (localConstructorRef == null) {
      // The third parameter is the boxed Integer, matching the Int? property, while the mask is a
      // primitive int; using the wrong variant makes the lookup fail.
      val constructorRef =
          WxPayBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
      constructorRef.newInstance(
          appid,
          nonce_str,
          partnerid,
          pay_sign,
          prepay_id,
          time_stamp,
          resp,
          mask0,
          null
      )
    } else {
      localConstructorRef.newInstance(
          appid,
          nonce_str,
          partnerid,
          pay_sign,
          prepay_id,
          time_stamp,
          resp,
          mask0,
          null
      )
    }
    return _result
  }

  /**
   * Writes partnerid through the Int adapter and the rest as strings. A null value throws, and
   * null properties follow the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: WxPayBean?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appid")
    nullableStringAdapter.toJson(writer, value.appid)
    writer.name("nonce_str")
    nullableStringAdapter.toJson(writer, value.nonce_str)
    writer.name("partnerid")
    nullableIntAdapter.toJson(writer, value.partnerid)
    writer.name("pay_sign")
    nullableStringAdapter.toJson(writer, value.pay_sign)
    writer.name("prepay_id")
    nullableStringAdapter.toJson(writer, value.prepay_id)
    writer.name("time_stamp")
    nullableStringAdapter.toJson(writer, value.time_stamp)
    writer.name("resp")
    nullableStringAdapter.toJson(writer, value.resp)
    writer.endObject()
  }
}
