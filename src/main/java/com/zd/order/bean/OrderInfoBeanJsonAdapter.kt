/*
 * Converts between JSON objects and OrderInfoBean instances for Moshi, using one string adapter
 * for 43 properties and one Int adapter for status. When reading, each name is matched against a
 * fixed option list. The match index picks both the local that receives the value and a bit in one
 * of two masks, so the masks record which keys were present. The bean is then built through
 * Kotlin's synthetic default-argument constructor, which is looked up reflectively once and cached
 * in constructorRef, so keys missing from the JSON take the bean's declared defaults. Writing
 * emits every property in the same fixed order.
 */
package com.zd.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderInfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<OrderInfoBean>() {
  /**
   * Order matters. The position of each name here is the value selectName returns and the branch
   * in fromJson that handles it. Positions 0 to 31 map to bits 0 to 31 of mask0, and positions 32
   * to 43 map to bits 0 to 11 of mask1, so inserting a name shifts every later branch and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account_money",
      "appointed_time", "cancel_source", "cancel_time", "discount_name", "discount_price",
      "finish_time", "freeze_money", "freight", "gmt_created", "goods_info", "goods_price", "id",
      "order_distance", "order_no", "order_source_id", "order_source_no", "order_time",
      "payment_price", "ps_company_id", "ps_company_no", "ps_name", "ps_phone", "ps_lat", "ps_lng",
      "receive_order_time", "receiver_address", "receiver_lat", "receiver_lng", "receiver_name",
      "receiver_phone", "remark", "select_ps_company", "send_address", "send_lat", "send_lng",
      "send_name", "send_phone", "send_time", "shop_id", "source_day_no", "status", "tips",
      "upper_order_time")

  /**
   * Shared by all string properties and typed as String?, so a JSON null is accepted for any of
   * them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "account_money")

  /**
   * Uses the boxed Integer class so the adapter and its result can carry null; only the status
   * property goes through it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<OrderInfoBean>? = null

  /**
   * 35 is only a capacity hint for the builder; the result is a fixed label naming the bean type.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OrderInfoBean").append(')')
    }

  /**
   * Every local starts as null and both masks start at -1, meaning every parameter is absent. Each
   * recognised key stores its value and clears its bit, even when the value is a JSON null, so an
   * explicit null overrides the bean's default while a missing key keeps it. Example:
   * {"status":3,"foo":1} clears bit 9 of mask1 (0xfffffdff), skips foo and leaves mask0 at -1. The
   * bean then gets status 3 and defaults everywhere else.
   */
  override fun fromJson(reader: JsonReader): OrderInfoBean {
    var account_money: String? = null
    var appointed_time: String? = null
    var cancel_source: String? = null
    var cancel_time: String? = null
    var discount_name: String? = null
    var discount_price: String? = null
    var finish_time: String? = null
    var freeze_money: String? = null
    var freight: String? = null
    var gmt_created: String? = null
    var goods_info: String? = null
    var goods_price: String? = null
    var id: String? = null
    var order_distance: String? = null
    var order_no: String? = null
    var order_source_id: String? = null
    var order_source_no: String? = null
    var order_time: String? = null
    var payment_price: String? = null
    var ps_company_id: String? = null
    var ps_company_no: String? = null
    var ps_name: String? = null
    var ps_phone: String? = null
    var ps_lat: String? = null
    var ps_lng: String? = null
    var receive_order_time: String? = null
    var receiver_address: String? = null
    var receiver_lat: String? = null
    var receiver_lng: String? = null
    var receiver_name: String? = null
    var receiver_phone: String? = null
    var remark: String? = null
    var select_ps_company: String? = null
    var send_address: String? = null
    var send_lat: String? = null
    var send_lng: String? = null
    var send_name: String? = null
    var send_phone: String? = null
    var send_time: String? = null
    var shop_id: String? = null
    var source_day_no: String? = null
    var status: Int? = null
    var tips: String? = null
    var upper_order_time: String? = null
    var mask0 = -1
    var mask1 = -1
    // beginObject throws if the next token is not an object, so this method only accepts JSON
    // objects.
    reader.beginObject()
    // Keys may arrive in any order. A repeated key overwrites the earlier value, and its bit is
    // simply cleared again.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          account_money = nullableStringAdapter.fromJson(reader)
          // 0xfffffffe is a Long literal in Kotlin because it exceeds Int.MAX_VALUE, so toInt()
          // reinterprets it as the Int with only bit 0 clear.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          appointed_time = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          cancel_source = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          cancel_time = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          discount_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          discount_price = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          finish_time = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          freeze_money = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          freight = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          gmt_created = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          goods_info = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          goods_price = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          order_distance = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          order_no = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          order_source_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          order_source_no = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          order_time = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          payment_price = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          ps_company_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          ps_company_no = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          ps_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          ps_phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          ps_lat = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          ps_lng = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          receive_order_time = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          receiver_address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          receiver_lat = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          receiver_lng = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          receiver_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          receiver_phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          remark = nullableStringAdapter.fromJson(reader)
          // 0x7fffffff already fits in an Int, so no conversion is needed; it clears bit 31, the
          // sign bit, marking remark as present.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          select_ps_company = nullableStringAdapter.fromJson(reader)
          // Index 32 starts over at bit 0 of mask1, since one Int mask covers only 32 parameters.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          send_address = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          send_lat = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          send_lng = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          send_name = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          send_phone = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          send_time = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          shop_id = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          source_day_no = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          // Status is the only property read as Int?. A JSON null still clears bit 9, so status
          // becomes null rather than its default.
          status = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        42 -> {
          tips = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        43 -> {
          upper_order_time = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming the name, so both the name and its value are
          // skipped here; otherwise the reader would still be positioned on the unmatched name.
          reader.skipValue()
        }
      }
    }
    // Reached only once hasNext reports no more names, so every key and value has been consumed
    // before the closing brace.
    reader.endObject()
    // The parameter list mirrors the synthetic default-argument constructor Kotlin emits for
    // OrderInfoBean. It holds the 44 property types in declaration order (41 String, one boxed
    // Integer for status, then two String), then one int mask per 32 parameters (44 needs two),
    // then the DefaultConstructorMarker. If the bean's properties change in number, type or order,
    // this lookup throws NoSuchMethodException.
    val localConstructor: Constructor<OrderInfoBean> = this.constructorRef ?:
        OrderInfoBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaObjectType, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the same order as the lookup. The trailing null fills the marker slot, and
    // the masks tell the constructor which parameters to replace with their declared defaults.
    return localConstructor.newInstance(
        account_money,
        appointed_time,
        cancel_source,
        cancel_time,
        discount_name,
        discount_price,
        finish_time,
        freeze_money,
        freight,
        gmt_created,
        goods_info,
        goods_price,
        id,
        order_distance,
        order_no,
        order_source_id,
        order_source_no,
        order_time,
        payment_price,
        ps_company_id,
        ps_company_no,
        ps_name,
        ps_phone,
        ps_lat,
        ps_lng,
        receive_order_time,
        receiver_address,
        receiver_lat,
        receiver_lng,
        receiver_name,
        receiver_phone,
        remark,
        select_ps_company,
        send_address,
        send_lat,
        send_lng,
        send_name,
        send_phone,
        send_time,
        shop_id,
        source_day_no,
        status,
        tips,
        upper_order_time,
        mask0,
        mask1,
        null
    )
  }

  /**
   * Writes every property, nulls included, in the same order as the option list used by fromJson.
   * How a null property appears in the output is left to the string or Int adapter and the
   * writer's settings.
   */
  override fun toJson(writer: JsonWriter, value_: OrderInfoBean?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account_money")
    nullableStringAdapter.toJson(writer, value_.account_money)
    writer.name("appointed_time")
    nullableStringAdapter.toJson(writer, value_.appointed_time)
    writer.name("cancel_source")
    nullableStringAdapter.toJson(writer, value_.cancel_source)
    writer.name("cancel_time")
    nullableStringAdapter.toJson(writer, value_.cancel_time)
    writer.name("discount_name")
    nullableStringAdapter.toJson(writer, value_.discount_name)
    writer.name("discount_price")
    nullableStringAdapter.toJson(writer, value_.discount_price)
    writer.name("finish_time")
    nullableStringAdapter.toJson(writer, value_.finish_time)
    writer.name("freeze_money")
    nullableStringAdapter.toJson(writer, value_.freeze_money)
    writer.name("freight")
    nullableStringAdapter.toJson(writer, value_.freight)
    writer.name("gmt_created")
    nullableStringAdapter.toJson(writer, value_.gmt_created)
    writer.name("goods_info")
    nullableStringAdapter.toJson(writer, value_.goods_info)
    writer.name("goods_price")
    nullableStringAdapter.toJson(writer, value_.goods_price)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("order_distance")
    nullableStringAdapter.toJson(writer, value_.order_distance)
    writer.name("order_no")
    nullableStringAdapter.toJson(writer, value_.order_no)
    writer.name("order_source_id")
    nullableStringAdapter.toJson(writer, value_.order_source_id)
    writer.name("order_source_no")
    nullableStringAdapter.toJson(writer, value_.order_source_no)
    writer.name("order_time")
    nullableStringAdapter.toJson(writer, value_.order_time)
    writer.name("payment_price")
    nullableStringAdapter.toJson(writer, value_.payment_price)
    writer.name("ps_company_id")
    nullableStringAdapter.toJson(writer, value_.ps_company_id)
    writer.name("ps_company_no")
    nullableStringAdapter.toJson(writer, value_.ps_company_no)
    writer.name("ps_name")
    nullableStringAdapter.toJson(writer, value_.ps_name)
    writer.name("ps_phone")
    nullableStringAdapter.toJson(writer, value_.ps_phone)
    writer.name("ps_lat")
    nullableStringAdapter.toJson(writer, value_.ps_lat)
    writer.name("ps_lng")
    nullableStringAdapter.toJson(writer, value_.ps_lng)
    writer.name("receive_order_time")
    nullableStringAdapter.toJson(writer, value_.receive_order_time)
    writer.name("receiver_address")
    nullableStringAdapter.toJson(writer, value_.receiver_address)
    writer.name("receiver_lat")
    nullableStringAdapter.toJson(writer, value_.receiver_lat)
    writer.name("receiver_lng")
    nullableStringAdapter.toJson(writer, value_.receiver_lng)
    writer.name("receiver_name")
    nullableStringAdapter.toJson(writer, value_.receiver_name)
    writer.name("receiver_phone")
    nullableStringAdapter.toJson(writer, value_.receiver_phone)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.name("select_ps_company")
    nullableStringAdapter.toJson(writer, value_.select_ps_company)
    writer.name("send_address")
    nullableStringAdapter.toJson(writer, value_.send_address)
    writer.name("send_lat")
    nullableStringAdapter.toJson(writer, value_.send_lat)
    writer.name("send_lng")
    nullableStringAdapter.toJson(writer, value_.send_lng)
    writer.name("send_name")
    nullableStringAdapter.toJson(writer, value_.send_name)
    writer.name("send_phone")
    nullableStringAdapter.toJson(writer, value_.send_phone)
    writer.name("send_time")
    nullableStringAdapter.toJson(writer, value_.send_time)
    writer.name("shop_id")
    nullableStringAdapter.toJson(writer, value_.shop_id)
    writer.name("source_day_no")
    nullableStringAdapter.toJson(writer, value_.source_day_no)
    writer.name("status")
    // Status goes through the Int adapter, so it is written as a JSON number rather than a string.
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("tips")
    nullableStringAdapter.toJson(writer, value_.tips)
    writer.name("upper_order_time")
    nullableStringAdapter.toJson(writer, value_.upper_order_time)
    // Only the 44 fixed names are ever written, so unknown keys skipped in fromJson do not survive
    // a read-then-write round trip.
    writer.endObject()
  }
}
