/*
 * Reads and writes LigDiscount as a flat JSON object of string fields through Moshi. One String?
 * delegate from the Moshi instance handles all ten keys. fromJson matches keys by their index in
 * options, stores them in locals, and constructs the object at the end; toJson writes the keys in
 * the same order. Keys that are not listed are skipped, and keys that are missing stay null.
 */
package com.zd.order.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LigDiscountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LigDiscount>() {
  /**
   * The index order must match the when branches in fromJson: 0 is ai_coupon and 9 is mt_coupon.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ai_coupon",
      "dada2_coupon",
      "dada_coupon",
      "dwd_coupon",
      "fn_coupon",
      "kfw_coupon",
      "sf_coupon",
      "ss_coupon",
      "uu_coupon",
      "mt_coupon")

  /**
   * Every field is String?, so this is the only delegate; a JSON null is stored as null rather
   * than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ai_coupon")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LigDiscount").append(')')
    }

  override fun fromJson(reader: JsonReader): LigDiscount {
    var ai_coupon: String? = null
    var dada2_coupon: String? = null
    var dada_coupon: String? = null
    var dwd_coupon: String? = null
    var fn_coupon: String? = null
    var kfw_coupon: String? = null
    var sf_coupon: String? = null
    var ss_coupon: String? = null
    var uu_coupon: String? = null
    var mt_coupon: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // No key here is required, so no input can raise an unexpected-null error; if a key repeats,
      // the last value wins.
      when (reader.selectName(options)) {
        0 -> ai_coupon = nullableStringAdapter.fromJson(reader)
        1 -> dada2_coupon = nullableStringAdapter.fromJson(reader)
        2 -> dada_coupon = nullableStringAdapter.fromJson(reader)
        3 -> dwd_coupon = nullableStringAdapter.fromJson(reader)
        4 -> fn_coupon = nullableStringAdapter.fromJson(reader)
        5 -> kfw_coupon = nullableStringAdapter.fromJson(reader)
        6 -> sf_coupon = nullableStringAdapter.fromJson(reader)
        7 -> ss_coupon = nullableStringAdapter.fromJson(reader)
        8 -> uu_coupon = nullableStringAdapter.fromJson(reader)
        9 -> mt_coupon = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A name not in options is consumed together with its value, so the loop moves on to the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"sf_coupon":"5","mt_coupon":null} gives sf_coupon "5" and null for all nine other
    // fields.
    return LigDiscount(
        ai_coupon = ai_coupon,
        dada2_coupon = dada2_coupon,
        dada_coupon = dada_coupon,
        dwd_coupon = dwd_coupon,
        fn_coupon = fn_coupon,
        kfw_coupon = kfw_coupon,
        sf_coupon = sf_coupon,
        ss_coupon = ss_coupon,
        uu_coupon = uu_coupon,
        mt_coupon = mt_coupon
    )
  }

  override fun toJson(writer: JsonWriter, value: LigDiscount?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten names are written in options order; whether null values appear in the output depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("ai_coupon")
    nullableStringAdapter.toJson(writer, value.ai_coupon)
    writer.name("dada2_coupon")
    nullableStringAdapter.toJson(writer, value.dada2_coupon)
    writer.name("dada_coupon")
    nullableStringAdapter.toJson(writer, value.dada_coupon)
    writer.name("dwd_coupon")
    nullableStringAdapter.toJson(writer, value.dwd_coupon)
    writer.name("fn_coupon")
    nullableStringAdapter.toJson(writer, value.fn_coupon)
    writer.name("kfw_coupon")
    nullableStringAdapter.toJson(writer, value.kfw_coupon)
    writer.name("sf_coupon")
    nullableStringAdapter.toJson(writer, value.sf_coupon)
    writer.name("ss_coupon")
    nullableStringAdapter.toJson(writer, value.ss_coupon)
    writer.name("uu_coupon")
    nullableStringAdapter.toJson(writer, value.uu_coupon)
    writer.name("mt_coupon")
    nullableStringAdapter.toJson(writer, value.mt_coupon)
    writer.endObject()
  }
}
