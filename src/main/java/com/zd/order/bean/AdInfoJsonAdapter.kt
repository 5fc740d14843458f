/*
 * Converts AdInfo to and from JSON with Moshi, handing each value to an Int or String adapter
 * taken from the Moshi instance. Reading matches each key by its position in a fixed option list,
 * skips any other key, and records in a bit mask which of the four properties were present. The
 * mask then goes to AdInfo's default-argument constructor, which is found by reflection on first
 * use and then cached, so absent properties take their declared defaults. Writing emits all four
 * keys in a fixed order and rejects a null AdInfo.
 */
package com.zd.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AdInfo>() {
  /**
   * The option indices 0 to 3 must stay in this order, because the branches in fromJson are keyed
   * by them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adcode", "city", "district",
      "province")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "adcode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "city")

  @Volatile
  private var constructorRef: Constructor<AdInfo>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("AdInfo").append(')') }

  override fun fromJson(reader: JsonReader): AdInfo {
    var adcode: Int? = null
    var city: String? = null
    var district: String? = null
    var province: String? = null
    // Each bit starts set, which means "use the default"; reading key n clears bit n, so if only
    // "city" arrives the mask is 0xfffffffd and adcode, district and province take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          adcode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          district = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          province = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor = constructorRef
    return if (localConstructor == null) {
      val constructor = AdInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructor
      constructor.newInstance(adcode, city, district, province, mask0, null)
    } else {
      localConstructor.newInstance(adcode, city, district, province, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: AdInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adcode")
    nullableIntAdapter.toJson(writer, value.adcode)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("district")
    nullableStringAdapter.toJson(writer, value.district)
    writer.name("province")
    nullableStringAdapter.toJson(writer, value.province)
    writer.endObject()
  }
}
