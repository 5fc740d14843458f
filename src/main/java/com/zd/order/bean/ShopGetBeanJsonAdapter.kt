/*
 * Reads and writes ShopGetBean as a JSON object of 21 string fields through Moshi's JsonReader and
 * JsonWriter. fromJson matches each key against the options table, decodes its value with one
 * shared nullable String adapter and records in mask0 which keys were seen; unknown keys are
 * skipped. After the object closes, it builds the bean in one reflective call to a constructor
 * that is looked up once and then cached in constructorRef. toJson writes the same 21 names back
 * in the same order.
 */
package com.zd.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "NAME_SHADOWING")
class ShopGetBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ShopGetBean>() {
  /**
   * selectName returns a position in this list, so index 0 is agent_id and index 20 is user_id.
   * Each when branch and its mask bit follow the same order, so reordering one without the others
   * puts values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("agent_id",
      "approval_status", "city", "dada_shop_id", "district", "fengniao_shop_id",
      "gmt_created", "id", "shop_id", "second_type", "is_default", "mt_shop_id",
      "opening_hours", "province", "shop_address", "shop_detailed_address",
      "shop_lat", "shop_lng", "shop_name", "shop_phone", "user_id")

  /**
   * One adapter serves all 21 fields because each is a String?, and it reads a JSON null as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "agent_id")

  @Volatile
  private var constructorRef: Constructor<ShopGetBean>? = null

  /**
   * Capacity 33 is the exact length of the result: 21 characters of prefix, 11 for the class name
   * and one closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ShopGetBean").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ShopGetBean {
    // beginObject throws if the next token is not an object, so nothing is read from other input.
    reader.beginObject()
    var agent_id: String? = null
    var approval_status: String? = null
    var city: String? = null
    var dada_shop_id: String? = null
    var district: String? = null
    var fengniao_shop_id: String? = null
    var gmt_created: String? = null
    var id: String? = null
    var shop_id: String? = null
    var second_type: String? = null
    var is_default: String? = null
    var mt_shop_id: String? = null
    var opening_hours: String? = null
    var province: String? = null
    var shop_address: String? = null
    var shop_detailed_address: String? = null
    var shop_lat: String? = null
    var shop_lng: String? = null
    var shop_name: String? = null
    var shop_phone: String? = null
    var user_id: String? = null
    // Bit n set means option n was not seen. Starting at -1 sets every bit, and each branch clears
    // only its own bit. For example, input with only city and id clears bits 2 and 7, leaving
    // 0xffffff7b.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            agent_id = nullableStringAdapter.fromJson(reader)
            // A key whose value is JSON null still clears its bit, so the bean gets null rather
            // than its default; the same holds for every branch below. A repeated key overwrites
            // the earlier value.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            approval_status = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            city = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            dada_shop_id = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            district = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            fengniao_shop_id = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            gmt_created = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
            id = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
            shop_id = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
            second_type = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
            is_default = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
            mt_shop_id = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
            opening_hours = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
            province = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
            shop_address = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
            shop_detailed_address = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
            shop_lat = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
            shop_lng = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
            shop_name = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
            shop_phone = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
            user_id = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffefffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both halves of the unknown entry are dropped so that the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Defaults constructor: bits still set in mask0 take the property's default value
    val localConstructor: Constructor<ShopGetBean> = this.constructorRef
        ?: ShopGetBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments must follow the signature looked up above: 21 strings, then the mask, then
    // null for the marker parameter.
    return localConstructor.newInstance(
        agent_id,
        approval_status,
        city,
        dada_shop_id,
        district,
        fengniao_shop_id,
        gmt_created,
        id,
        shop_id,
        second_type,
        is_default,
        mt_shop_id,
        opening_hours,
        province,
        shop_address,
        shop_detailed_address,
        shop_lat,
        shop_lng,
        shop_name,
        shop_phone,
        user_id,
        mask0,
        null
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ShopGetBean?) {
    if (value == null) {
      // Null is rejected rather than written as JSON null; an adapter wrapped with nullSafe()
      // handles null before this method runs.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, even when null; whether a null actually appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("agent_id")
    nullableStringAdapter.toJson(writer, value.agent_id)
    writer.name("approval_status")
    nullableStringAdapter.toJson(writer, value.approval_status)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("dada_shop_id")
    nullableStringAdapter.toJson(writer, value.dada_shop_id)
    writer.name("district")
    nullableStringAdapter.toJson(writer, value.district)
    writer.name("fengniao_shop_id")
    nullableStringAdapter.toJson(writer, value.fengniao_shop_id)
    writer.name("gmt_created")
    nullableStringAdapter.toJson(writer, value.gmt_created)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("shop_id")
    nullableStringAdapter.toJson(writer, value.shop_id)
    writer.name("second_type")
    nullableStringAdapter.toJson(writer, value.second_type)
    writer.name("is_default")
    nullableStringAdapter.toJson(writer, value.is_default)
    writer.name("mt_shop_id")
    nullableStringAdapter.toJson(writer, value.mt_shop_id)
    writer.name("opening_hours")
    nullableStringAdapter.toJson(writer, value.opening_hours)
    writer.name("province")
    nullableStringAdapter.toJson(writer, value.province)
    writer.name("shop_address")
    nullableStringAdapter.toJson(writer, value.shop_address)
    writer.name("shop_detailed_address")
    nullableStringAdapter.toJson(writer, value.shop_detailed_address)
    writer.name("shop_lat")
    nullableStringAdapter.toJson(writer, value.shop_lat)
    writer.name("shop_lng")
    nullableStringAdapter.toJson(writer, value.shop_lng)
    writer.name("shop_name")
    nullableStringAdapter.toJson(writer, value.shop_name)
    writer.name("shop_phone")
    nullableStringAdapter.toJson(writer, value.shop_phone)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value.user_id)
    writer.endObject()
  }
}
