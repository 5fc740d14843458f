/*
 * Maps OrderBean to and from a flat JSON object of 25 members using Moshi: 24 are read as nullable
 * strings and "status" as a nullable integer. fromJson walks the object once and routes each known
 * name, by its position in options, to a local variable. It also clears that position's bit in a
 * presence mask, and unknown names are skipped. After the object closes, the values and the mask
 * go to OrderBean's default-argument constructor, which is looked up by reflection once and kept
 * in constructorRef. toJson writes the same 25 keys back in the same order.
 */
package com.zd.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderBean>() {
  /**
   * Each name's position here is both the index selectName returns and the bit that branch clears.
   * Inserting or reordering a name means shifting every later branch, mask constant and
   * constructor argument together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appointed_time", "freight",
      "order_no", "order_distance", "order_distance_34", "order_source_id", "order_source_no",
      "order_time", "receive_order_time", "receiver_address", "receiver_name", "receiver_phone",
      "order_source_icon", "ps_company_round_icon", "source_day_no", "freeze_money", "ps_name",
      "ps_phone", "remark", "pa_compay_id", "deliver_time", "status", "tips", "shop_id",
      "upper_order_time")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appointed_time")

  /**
   * This asks for the boxed Integer type, whose adapter accepts JSON null, so status can be read
   * and written as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<OrderBean>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OrderBean").append(')') }

  /**
   * Expects the reader at the start of an object, since a non-object token makes beginObject
   * throw. An empty object yields an OrderBean built entirely from defaults, with all of the low
   * 25 mask bits set.
   */
  override fun fromJson(reader: JsonReader): OrderBean {
    var appointed_time: String? = null
    var freight: String? = null
    var order_no: String? = null
    var order_distance: String? = null
    var order_distance_34: String? = null
    var order_source_id: String? = null
    var order_source_no: String? = null
    var order_time: String? = null
    var receive_order_time: String? = null
    var receiver_address: String? = null
    var receiver_name: String? = null
    var receiver_phone: String? = null
    var order_source_icon: String? = null
    var ps_company_round_icon: String? = null
    var source_day_no: String? = null
    var freeze_money: String? = null
    var ps_name: String? = null
    var ps_phone: String? = null
    var remark: String? = null
    var pa_compay_id: String? = null
    var deliver_time: String? = null
    var status: Int? = null
    var tips: String? = null
    var shop_id: String? = null
    var upper_order_time: String? = null
    // Each bit left set marks a property that was absent and takes its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If a key repeats, the later value overwrites the earlier one; the bit is already
          // clear.
          appointed_time = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          freight = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          order_no = nullableStringAdapter.fromJson(reader)
          // Each branch clears bit n for index n: index 2 gives mask and 0xfffffffb, the inverse
          // of 1 shl 2.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          order_distance = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          order_distance_34 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          order_source_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          order_source_no = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          order_time = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          receive_order_time = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          receiver_address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          receiver_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          receiver_phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          order_source_icon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          ps_company_round_icon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          source_day_no = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          freeze_money = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          ps_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          ps_phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          pa_compay_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          deliver_time = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          // A value that nextInt cannot read as an exact integer, such as 1.5, makes the adapter
          // throw and aborts the whole parse.
          status = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          tips = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          shop_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          upper_order_time = nullableStringAdapter.fromJson(reader)
          // Bit 24 is the last one used; bits 25 to 31 remain set but match no parameter.
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        -1 -> {
          // Names outside options give -1 and are left unread, so skipName must consume the name
          // before skipValue drops its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace once hasNext reports no more members.
    reader.endObject()
    // The parameter list mirrors the constructor: 21 strings, a boxed Integer for status, 3 more
    // strings, then the int mask and the marker type that singles out the default-argument
    // overload.
    val localConstructor = constructorRef ?:
        OrderBean::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Integer::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Arguments must keep the declared parameter order, and the trailing null fills the marker
    // slot. A body with only order_no and status leaves mask 0xffdffffb, so the other 23
    // properties use their defaults.
    return localConstructor.newInstance(
        appointed_time,
        freight,
        order_no,
        order_distance,
        order_distance_34,
        order_source_id,
        order_source_no,
        order_time,
        receive_order_time,
        receiver_address,
        receiver_name,
        receiver_phone,
        order_source_icon,
        ps_company_round_icon,
        source_day_no,
        freeze_money,
        ps_name,
        ps_phone,
        remark,
        pa_compay_id,
        deliver_time,
        status,
        tips,
        shop_id,
        upper_order_time,
        mask0,
        null
    )
  }

  /**
   * Writes every property, null ones as JSON null unless the writer's serializeNulls setting drops
   * them. The output keys therefore never depend on which keys were present on input.
   */
  override fun toJson(writer: JsonWriter, value: OrderBean?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appointed_time")
    nullableStringAdapter.toJson(writer, value.appointed_time)
    writer.name("freight")
    nullableStringAdapter.toJson(writer, value.freight)
    writer.name("order_no")
    nullableStringAdapter.toJson(writer, value.order_no)
    writer.name("order_distance")
    nullableStringAdapter.toJson(writer, value.order_distance)
    writer.name("order_distance_34")
    nullableStringAdapter.toJson(writer, value.order_distance_34)
    writer.name("order_source_id")
    nullableStringAdapter.toJson(writer, value.order_source_id)
    writer.name("order_source_no")
    nullableStringAdapter.toJson(writer, value.order_source_no)
    writer.name("order_time")
    nullableStringAdapter.toJson(writer, value.order_time)
    writer.name("receive_order_time")
    nullableStringAdapter.toJson(writer, value.receive_order_time)
    writer.name("receiver_address")
    nullableStringAdapter.toJson(writer, value.receiver_address)
    writer.name("receiver_name")
    nullableStringAdapter.toJson(writer, value.receiver_name)
    writer.name("receiver_phone")
    nullableStringAdapter.toJson(writer, value.receiver_phone)
    writer.name("order_source_icon")
    nullableStringAdapter.toJson(writer, value.order_source_icon)
    writer.name("ps_company_round_icon")
    nullableStringAdapter.toJson(writer, value.ps_company_round_icon)
    writer.name("source_day_no")
    nullableStringAdapter.toJson(writer, value.source_day_no)
    writer.name("freeze_money")
    nullableStringAdapter.toJson(writer, value.freeze_money)
    writer.name("ps_name")
    nullableStringAdapter.toJson(writer, value.ps_name)
    writer.name("ps_phone")
    nullableStringAdapter.toJson(writer, value.ps_phone)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value.remark)
    writer.name("pa_compay_id")
    nullableStringAdapter.toJson(writer, value.pa_compay_id)
    writer.name("deliver_time")
    nullableStringAdapter.toJson(writer, value.deliver_time)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value.status)
    writer.name("tips")
    nullableStringAdapter.toJson(writer, value.tips)
    writer.name("shop_id")
    nullableStringAdapter.toJson(writer, value.shop_id)
    writer.name("upper_order_time")
    nullableStringAdapter.toJson(writer, value.upper_order_time)
    writer.endObject()
  }
}
