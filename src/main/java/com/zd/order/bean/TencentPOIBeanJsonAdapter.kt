/*
 * Converts TencentPOIBean to and from a JSON object through Moshi. fromJson matches each key
 * against options, reads its value with the delegate adapter for that type, and clears that
 * field's bit in a mask. The values and the mask then go to a cached reflective constructor, so
 * any field missing from the JSON takes its declared default. toJson writes all nine keys in a
 * fixed order. The delegate adapters and the cached constructor are the only state, and every call
 * shares them.
 */
package com.zd.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION")
class TencentPOIBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TencentPOIBean>() {
  /**
   * Option index i matches bit i of mask0 in fromJson, so this order must agree with the when
   * branches and their bit constants.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_distance", "ad_info",
      "address", "category", "id", "location", "tel", "title", "type")

  /**
   * This one String adapter is reused for all six string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "_distance")

  private val nullableAdInfoAdapter: JsonAdapter<AdInfo?> = moshi.adapter(AdInfo::class.java,
      emptySet(), "ad_info")

  private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
      emptySet(), "location")

  /**
   * javaObjectType asks for a boxed Integer, so a JSON null can be read into type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  /**
   * Looked up on the first fromJson and reused after that; if two threads race, both just do the
   * same reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TencentPOIBean>? = null

  /**
   * 36 is the exact length of "GeneratedJsonAdapter(TencentPOIBean)": 21 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TencentPOIBean").append(')')
  }

  override fun fromJson(reader: JsonReader): TencentPOIBean {
    var _distance: String? = null
    var ad_info: AdInfo? = null
    var address: String? = null
    var category: String? = null
    var id: String? = null
    var location: Location? = null
    var tel: String? = null
    var title: String? = null
    var type: Int? = null
    // All bits start set, which means "use the default"; reading a key clears its bit. For
    // example, JSON with only id and title leaves 0xffffff6f, with bits 4 and 7 cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so null is passed in place of the
          // property's default. A repeated key overwrites the earlier value.
          _distance = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          ad_info = nullableAdInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          category = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          location = nullableLocationAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          tel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          type = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor takes the nine values, then the int mask and a marker. Parameters whose bit
    // is still set get their Kotlin defaults, and the values passed for them are ignored.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<TencentPOIBean> = this.constructorRef ?:
        TencentPOIBean::class.java.getDeclaredConstructor(String::class.java, AdInfo::class.java,
        String::class.java, String::class.java, String::class.java, Location::class.java,
        String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    val instance = localConstructor.newInstance(
        _distance,
        ad_info,
        address,
        category,
        id,
        location,
        tel,
        title,
        type,
        mask0,
        null
    )

    return instance
  }

  override fun toJson(writer: JsonWriter, value: TencentPOIBean?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    // The nine keys are written in the same order as options, and null properties are handed to
    // the writer as well.
    writer.beginObject()
    writer.name("_distance")
    nullableStringAdapter.toJson(writer, value._distance)

    writer.name("ad_info")
    nullableAdInfoAdapter.toJson(writer, value.ad_info)

    writer.name("address")
    nullableStringAdapter.toJson(writer, value.address)

    writer.name("category")
    nullableStringAdapter.toJson(writer, value.category)

    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)

    writer.name("location")
    nullableLocationAdapter.toJson(writer, value.location)

    writer.name("tel")
    nullableStringAdapter.toJson(writer, value.tel)

    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)

    writer.name("type")
    nullableIntAdapter.toJson(writer, value.type)

    writer.endObject()
  }
}
