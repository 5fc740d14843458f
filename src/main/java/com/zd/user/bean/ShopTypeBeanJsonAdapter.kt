/*
 * Reads and writes ShopTypeBean as JSON with Moshi. fromJson matches the four keys by index and
 * reads each value with a shared adapter. It clears that key's bit in a mask and then calls the
 * bean's default-argument constructor, so absent keys fall back to class defaults such as isSelect
 * false. toJson writes all four keys back, and the constructor found by reflection is kept in
 * constructorRef.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ShopTypeBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShopTypeBean>() {
  /**
   * The index order must match the fromJson branches, from child at 0 through isSelect at 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("child", "one_type_code",
      "one_type_name", "isSelect")

  /**
   * Requested as a MutableList of Child because Kotlin's List and MutableList are both
   * java.util.List at runtime. Elements are decoded by whichever adapter Moshi holds for Child.
   */
  private val nullableListOfChildAdapter: JsonAdapter<List<Child>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, Child::class.java), emptySet(), "child")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "one_type_code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSelect")

  @Volatile
  private var constructorRef: Constructor<ShopTypeBean>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ShopTypeBean").append(')') }

  override fun fromJson(reader: JsonReader): ShopTypeBean {
    var child: List<Child>? = null
    var one_type_code: String? = null
    var one_type_name: String? = null
    var isSelect: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          child = nullableListOfChildAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          one_type_code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          one_type_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // A JSON null for isSelect is rejected with an error rather than becoming false.
          isSelect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelect",
              "isSelect", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameters are the four properties, plus the Int mask and Kotlin's default-constructor
    // marker type.
    val localConstructor: Constructor<ShopTypeBean> = this.constructorRef ?: ShopTypeBean::class.java.getDeclaredConstructor(MutableList::class.java, String::class.java, String::class.java, Boolean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: JSON holding only one_type_name clears bit 2, so mask0 is 0xfffffffb. Then child,
    // one_type_code and isSelect get their declared defaults of null, null and false.
    return localConstructor.newInstance(child, one_type_code, one_type_name, isSelect, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: ShopTypeBean?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("child")
    nullableListOfChildAdapter.toJson(writer, value.child)
    writer.name("one_type_code")
    nullableStringAdapter.toJson(writer, value.one_type_code)
    writer.name("one_type_name")
    nullableStringAdapter.toJson(writer, value.one_type_name)
    writer.name("isSelect")
    booleanAdapter.toJson(writer, value.isSelect)
    writer.endObject()
  }
}
