/*
 * Converts LigBean to and from a JSON object with Moshi. The constructor takes one delegate
 * adapter per field type from the Moshi instance. fromJson matches each key by its index in
 * options, keeps the values in locals, and builds the bean only after the object closes. toJson
 * writes all eleven keys in one fixed order. Unknown keys are skipped, and keys that are missing
 * keep their defaults.
 */
package com.zd.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LigBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LigBean>() {
  /**
   * The order here sets the index that selectName returns in fromJson, from 0 for ps_company_ids
   * to 10 for account_balance. Reordering these names without changing the when branches to match
   * would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ps_company_ids",
      "isSelect",
      "name",
      "icon",
      "order_no",
      "freightYJ",
      "freight",
      "distance",
      "failed",
      "reduce",
      "account_balance")

  /**
   * This one delegate serves all seven String? fields; the trailing name is just the first
   * property that uses it and does not limit which fields it handles.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ps_company_ids")

  /**
   * Unlike the boxed Int and Double adapters below, this uses the primitive boolean type, because
   * isSelect is the only non-nullable field.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSelect")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "icon")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "freightYJ")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("LigBean").append(')')
    }

  override fun fromJson(reader: JsonReader): LigBean {
    var ps_company_ids: String? = null
    // Starts as false rather than null, so an object with no isSelect key still yields false.
    var isSelect: Boolean? = false
    var name: String? = null
    var icon: Int? = null
    var order_no: String? = null
    var freightYJ: Double? = null
    var freight: Double? = null
    var distance: String? = null
    var failed: String? = null
    var reduce: String? = null
    var account_balance: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the matched name's index in options, or -1 for any other key; if a key
      // repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> ps_company_ids = nullableStringAdapter.fromJson(reader)
        // A JSON null for isSelect is rejected with a JsonDataException naming the field and the
        // reader path, instead of falling back to false.
        1 -> isSelect = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isSelect", "isSelect", reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> icon = nullableIntAdapter.fromJson(reader)
        4 -> order_no = nullableStringAdapter.fromJson(reader)
        5 -> freightYJ = nullableDoubleAdapter.fromJson(reader)
        6 -> freight = nullableDoubleAdapter.fromJson(reader)
        7 -> distance = nullableStringAdapter.fromJson(reader)
        8 -> failed = nullableStringAdapter.fromJson(reader)
        9 -> reduce = nullableStringAdapter.fromJson(reader)
        10 -> account_balance = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming both the name and its value leaves the reader at the next key, so extra
          // fields in the input do not fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"A","x":1} gives name "A", isSelect false and every other field null,
    // because "x" was skipped.
    return LigBean(
        ps_company_ids = ps_company_ids,
        isSelect = isSelect ?: false,
        name = name,
        icon = icon,
        order_no = order_no,
        freightYJ = freightYJ,
        freight = freight,
        distance = distance,
        failed = failed,
        reduce = reduce,
        account_balance = account_balance
    )
  }

  override fun toJson(writer: JsonWriter, value: LigBean?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Field names are written in the same order as options, and each value goes through the
    // delegate that matches its type.
    writer.beginObject()
    writer.name("ps_company_ids")
    nullableStringAdapter.toJson(writer, value.ps_company_ids)
    writer.name("isSelect")
    booleanAdapter.toJson(writer, value.isSelect)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("icon")
    nullableIntAdapter.toJson(writer, value.icon)
    writer.name("order_no")
    nullableStringAdapter.toJson(writer, value.order_no)
    writer.name("freightYJ")
    nullableDoubleAdapter.toJson(writer, value.freightYJ)
    writer.name("freight")
    nullableDoubleAdapter.toJson(writer, value.freight)
    writer.name("distance")
    nullableStringAdapter.toJson(writer, value.distance)
    writer.name("failed")
    nullableStringAdapter.toJson(writer, value.failed)
    writer.name("reduce")
    nullableStringAdapter.toJson(writer, value.reduce)
    writer.name("account_balance")
    nullableStringAdapter.toJson(writer, value.account_balance)
    writer.endObject()
  }
}
