/*
 * Reads and writes UserLigBean JSON through Moshi, delegating each field to a typed sub-adapter
 * obtained once at construction. fromJson walks the object and matches each name against a fixed
 * option list. It stores each value in a local and clears that field's bit in a mask. It then
 * builds the bean through the Kotlin defaults constructor, looked up reflectively once and cached,
 * so fields missing from the JSON take their declared defaults. toJson writes every field by name
 * in declaration order.
 */
package com.zd.common.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserLigBeanJsonAdapter(moshi: Moshi) : JsonAdapter<UserLigBean>() {
  /**
   * The position of each name here is the index selectName returns, and index i also matches bit i
   * of mask0 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("company_name", "icon_url",
      "ps_id", "freight", "distance", "account_balance", "failed", "reduce", "isSelect")

  /**
   * This one nullable String adapter is shared by all six string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "company_name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ps_id")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "freight")

  /**
   * The adapter is for the primitive type, so a JSON null for isSelect is rejected in fromJson
   * rather than stored.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSelect")

  /**
   * Caches the reflective constructor lookup; if two threads race, both just do the lookup and
   * store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<UserLigBean>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UserLigBean").append(')') }

  override fun fromJson(reader: JsonReader): UserLigBean {
    var company_name: String? = null
    var icon_url: String? = null
    var ps_id: Int? = null
    var freight: Double? = null
    var distance: String? = null
    var account_balance: String? = null
    var failed: String? = null
    var reduce: String? = null
    var isSelect: Boolean = false
    // All bits start set, meaning use the default, and each field read clears its bit; for
    // example, JSON holding only ps_id ends with 0xfffffffb, so only ps_id is taken from the
    // locals.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          company_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          icon_url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          ps_id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          freight = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          distance = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          account_balance = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          failed = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          reduce = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // An explicit null throws, while an absent key leaves isSelect false with its bit still
          // set.
          isSelect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelect", "isSelect", reader)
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
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        UserLigBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaObjectType, Double::class.javaObjectType, String::class.java,
        String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // The final null fills the marker parameter, and mask0 tells the constructor which arguments
    // to replace with defaults.
    return localConstructor.newInstance(
        company_name,
        icon_url,
        ps_id,
        freight,
        distance,
        account_balance,
        failed,
        reduce,
        isSelect,
        mask0,
        null
    )
  }

  /**
   * Writes all nine fields in a fixed order, and null fields are handed to their sub-adapter as
   * null rather than left out here.
   */
  override fun toJson(writer: JsonWriter, value: UserLigBean?) {
    // A null bean is refused outright, and only a nullSafe wrapper around this adapter can write
    // one.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("company_name")
    nullableStringAdapter.toJson(writer, value.company_name)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value.icon_url)
    writer.name("ps_id")
    nullableIntAdapter.toJson(writer, value.ps_id)
    writer.name("freight")
    nullableDoubleAdapter.toJson(writer, value.freight)
    writer.name("distance")
    nullableStringAdapter.toJson(writer, value.distance)
    writer.name("account_balance")
    nullableStringAdapter.toJson(writer, value.account_balance)
    writer.name("failed")
    nullableStringAdapter.toJson(writer, value.failed)
    writer.name("reduce")
    nullableStringAdapter.toJson(writer, value.reduce)
    writer.name("isSelect")
    booleanAdapter.toJson(writer, value.isSelect)
    writer.endObject()
  }
}
