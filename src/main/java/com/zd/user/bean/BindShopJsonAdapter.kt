/*
 * Reads and writes BindShop JSON with Moshi. fromJson collects the three known keys through a
 * shared nullable String adapter, skips unknown keys and records the keys it sees in a bit mask.
 * It then calls the defaults constructor, which is found by reflection and cached after first use.
 * toJson writes the three fields in declaration order and throws on a null value.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BindShopJsonAdapter(moshi: Moshi) : JsonAdapter<BindShop>() {
  private val options: JsonReader.Options = JsonReader.Options.of("printer_id", "shop_id",
      "shop_name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "printer_id")

  @Volatile
  private var constructorRef: Constructor<BindShop>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("BindShop").append(')') }

  override fun fromJson(reader: JsonReader): BindShop {
    // Bits 0 to 2 map to printer_id, shop_id and shop_name, and a key that appears clears its bit.
    // For {"shop_id":"7"} the mask ends as 0xfffffffd, so printer_id and shop_name fall back to
    // their defaults.
    var mask = -1
    var printer_id: String? = null
    var shop_id: String? = null
    var shop_name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          printer_id = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          shop_id = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          shop_name = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor.
    var localConstructor: Constructor<BindShop>? = this.constructorRef
    if (localConstructor == null) {
      // This parameter list must match the synthetic constructor exactly: three Strings, the int
      // mask and the marker. If BindShop's fields change, this list, the options and the mask bits
      // must change with them.
      localConstructor = BindShop::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // Arguments follow that same order, with null passed for the marker parameter.
    return localConstructor!!.newInstance(
        printer_id,
        shop_id,
        shop_name,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: BindShop?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("printer_id")
    this.nullableStringAdapter.toJson(writer, value.printer_id)
    writer.name("shop_id")
    this.nullableStringAdapter.toJson(writer, value.shop_id)
    writer.name("shop_name")
    this.nullableStringAdapter.toJson(writer, value.shop_name)
    writer.endObject()
  }
}
