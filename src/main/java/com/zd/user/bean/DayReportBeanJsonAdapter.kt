/*
 * Converts between JSON objects and DayReportBean with Moshi, using one nullable string delegate
 * for all six keys. fromJson decodes each recognized key, skips unrecognized ones, and clears a
 * mask bit for each key it sees. The bean is then built through the cached default-arguments
 * constructor, so missing keys keep the class's null defaults. toJson writes the six names in a
 * fixed order.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DayReportBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DayReportBean>() {
  /**
   * Index order here sets the branch numbers and mask bits in fromJson: cancel_num is index 0 and
   * bit 0, and total_tips is index 5 and bit 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cancel_num", "ongoing_num",
      "success_num", "total_freight", "total_num", "total_tips")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cancel_num")

  @Volatile
  private var constructorRef: Constructor<DayReportBean>? = null

  /**
   * The capacity of 35 equals the length of GeneratedJsonAdapter(DayReportBean): 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DayReportBean").append(')') }

  override fun fromJson(reader: JsonReader): DayReportBean {
    var cancel_num: String? = null
    var ongoing_num: String? = null
    var success_num: String? = null
    var total_freight: String? = null
    var total_num: String? = null
    var total_tips: String? = null
    // Only the low six bits are ever cleared; input holding just total_num and total_tips clears
    // bits 4 and 5 and leaves 0xffffffcf, so the other four properties take their null defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, and that name and its whole value are
      // then discarded so the reader stays on the next key.
      when (reader.selectName(options)) {
        0 -> {
          cancel_num = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffeL.toInt()
        }
        1 -> {
          ongoing_num = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffdL.toInt()
        }
        2 -> {
          success_num = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffbL.toInt()
        }
        3 -> {
          total_freight = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7L.toInt()
        }
        4 -> {
          total_num = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffefL.toInt()
        }
        5 -> {
          total_tips = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdfL.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<DayReportBean>? = constructorRef
    return if (localConstructor == null) {
      // The reflective lookup runs only on the first call; its signature is six Strings, the int
      // mask and the marker, and later calls reuse the cached reference.
      val constructorRef =
          DayReportBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
      constructorRef.newInstance(cancel_num, ongoing_num, success_num, total_freight, total_num,
          total_tips, mask0, null)
    } else {
      localConstructor.newInstance(cancel_num, ongoing_num, success_num, total_freight, total_num,
          total_tips, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: DayReportBean?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cancel_num")
    nullableStringAdapter.toJson(writer, value.cancel_num)
    writer.name("ongoing_num")
    nullableStringAdapter.toJson(writer, value.ongoing_num)
    writer.name("success_num")
    nullableStringAdapter.toJson(writer, value.success_num)
    writer.name("total_freight")
    nullableStringAdapter.toJson(writer, value.total_freight)
    writer.name("total_num")
    nullableStringAdapter.toJson(writer, value.total_num)
    writer.name("total_tips")
    nullableStringAdapter.toJson(writer, value.total_tips)
    writer.endObject()
  }
}
