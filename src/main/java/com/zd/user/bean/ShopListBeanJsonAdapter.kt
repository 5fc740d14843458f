/*
 * Converts JSON objects to and from ShopListBean with Moshi. fromJson walks the object's keys and
 * matches each one to an index in the options table. It reads the value with one of three shared
 * value adapters and clears that field's bit in a mask. It then builds the bean through its
 * default-argument constructor, so keys that are absent get the class's own defaults. toJson
 * writes all 24 keys back in a fixed order, and the constructor found by reflection is cached
 * after the first read.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ShopListBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShopListBean>() {
  /**
   * The key order is the index contract with the when branches in fromJson: agent_id is 0 and
   * isBind is 23. Inserting a key in the middle therefore shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("agent_id", "approval_status",
      "city", "dada_shop_id", "district", "fengniao_shop_id", "gmt_created", "shop_id",
      "second_type", "is_default", "mt_shop_id", "opening_hours", "province", "shop_address",
      "address", "shop_detailed_address", "shop_lat", "shop_lng", "shop_name", "shop_phone",
      "upper_platform_icon", "user_id", "isDelete", "isBind")

  /**
   * One String? adapter serves all 21 text fields, and a JSON null yields null rather than an
   * error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "agent_id")

  /**
   * Decodes a list of strings in which the list itself may be null, so a JSON null gives a null
   * list.
   */
  private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "upper_platform_icon")

  /**
   * Shared by isDelete and isBind; a JSON null for either one is rejected rather than turned into
   * false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDelete")

  /**
   * Holds the reflected constructor; it is volatile so one thread sees a value another thread
   * stored. Two first reads that race may both look it up, which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<ShopListBean>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ShopListBean").append(')') }

  override fun fromJson(reader: JsonReader): ShopListBean {
    var agent_id: String? = null
    var approval_status: String? = null
    var city: String? = null
    var dada_shop_id: String? = null
    var district: String? = null
    var fengniao_shop_id: String? = null
    var gmt_created: String? = null
    var shop_id: String? = null
    var second_type: String? = null
    var is_default: String? = null
    var mt_shop_id: String? = null
    var opening_hours: String? = null
    var province: String? = null
    var shop_address: String? = null
    var address: String? = null
    var shop_detailed_address: String? = null
    var shop_lat: String? = null
    var shop_lng: String? = null
    var shop_name: String? = null
    var shop_phone: String? = null
    var upper_platform_icon: MutableList<String>? = null
    var user_id: String? = null
    // These false values only fill the locals. If the key is absent, its mask bit stays set and
    // the constructor uses the class default instead.
    var isDelete: Boolean? = false
    var isBind: Boolean? = false
    // Bit n stands for option index n and for the nth constructor parameter. A set bit tells the
    // constructor to use that parameter's default, so all bits start set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched index, or -1 for a name that is not in options.
      when (reader.selectName(options)) {
        0 -> {
          agent_id = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 marks agent_id as supplied even when its value is a JSON null, so an
          // explicit null overrides any default.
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
          shop_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          second_type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          is_default = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          mt_shop_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          opening_hours = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          province = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          shop_address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          address = nullableStringAdapter.fromJson(reader)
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
          upper_platform_icon = nullableMutableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          user_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          // A null here throws a JsonDataException that names the property, instead of leaving the
          // field false.
          isDelete = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDelete",
              "isDelete", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          isBind = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBind", "isBind",
              reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The signature is the 24 property types, followed by the Int mask and the
    // DefaultConstructorMarker type that Kotlin adds to constructors with default arguments. The
    // lookup result is stored in constructorRef for later reads.
    val localConstructor: Constructor<ShopListBean> = this.constructorRef ?: ShopListBean::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, MutableList::class.java, String::class.java, Boolean::class.java, Boolean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: JSON holding only city and isBind clears bits 2 and 23, so mask0 is 0xff7ffffb.
    // Those two fields take the values read, and the other 22 take their defaults. The trailing
    // null fills the marker slot.
    return localConstructor.newInstance(agent_id, approval_status, city, dada_shop_id, district,
        fengniao_shop_id, gmt_created, shop_id, second_type, is_default, mt_shop_id, opening_hours,
        province, shop_address, address, shop_detailed_address, shop_lat, shop_lng, shop_name, shop_phone,
        upper_platform_icon, user_id, isDelete, isBind, mask0, null)
  }

  /**
   * Writes every property under its JSON key in the same order as options, including the null
   * ones; whether nulls appear in the output depends on the writer's null setting. A null bean
   * throws, so callers who want null output wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: ShopListBean?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    writer.name("address")
    nullableStringAdapter.toJson(writer, value.address)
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
    writer.name("upper_platform_icon")
    nullableMutableListOfStringAdapter.toJson(writer, value.upper_platform_icon)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value.user_id)
    writer.name("isDelete")
    booleanAdapter.toJson(writer, value.isDelete)
    writer.name("isBind")
    booleanAdapter.toJson(writer, value.isBind)
    writer.endObject()
  }
}
