/*
 * Converts Location values to and from JSON objects holding the string members "lat" and "lng",
 * using Moshi. fromJson reads the members in any order, skips unknown ones and tracks which keys
 * were present in a bitmask. It then calls Location's default-argument constructor, which is
 * looked up by reflection on first use and cached. toJson always writes both keys, including null
 * ones.
 */
package com.zd.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Location>() {
  /**
   * The order of names fixes the indexes that selectName returns to the when branches: 0 is lat
   * and 1 is lng.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lat")

  @Volatile
  private var constructorRef: Constructor<Location>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Location").append(')') }

  override fun fromJson(reader: JsonReader): Location {
    var lat: String? = null
    var lng: String? = null
    // Each bit left set marks a property that was absent and takes its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          lat = nullableStringAdapter.fromJson(reader)
          // This clears bit 0. If only lng arrives, mask ends as 0xfffffffd with bit 0 still set,
          // so lat takes its default. A JSON null still clears the bit and yields null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          lng = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The int mask and a trailing marker argument select the default-argument constructor rather
    // than the plain two-string one.
    val localConstructor = constructorRef ?:
        Location::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
        lat,
        lng,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Location?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    nullableStringAdapter.toJson(writer, value.lat)
    writer.name("lng")
    nullableStringAdapter.toJson(writer, value.lng)
    writer.endObject()
  }
}
