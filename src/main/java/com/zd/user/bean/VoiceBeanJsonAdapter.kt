/*
 * Converts between JSON objects and VoiceBean for Moshi, treating all eight properties as nullable
 * strings through one shared adapter. fromJson walks the object's keys, stores each known value,
 * and clears one bit per key in a mask. It then builds the bean through a cached reflective
 * constructor, so keys that never arrived get their declared null defaults. toJson emits the eight
 * keys in the declared order.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VoiceBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VoiceBean>() {
  /**
   * The position of each name sets the index selectName returns and the mask bit its branch
   * clears; for example, user_id at index 7 clears 0x80.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error_order", "gmt_created",
      "id", "new_order", "order_taking", "successed_order", "confirm_order", "user_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error_order")

  /**
   * Looked up on the first fromJson and reused afterwards. If calls race, the lookup may run more
   * than once, and each call uses its own local copy.
   */
  @Volatile
  private var constructorRef: Constructor<VoiceBean>? = null

  /**
   * The capacity of 31 matches the length of GeneratedJsonAdapter(VoiceBean).
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("VoiceBean").append(')') }

  override fun fromJson(reader: JsonReader): VoiceBean {
    // All bits set means every parameter uses its default. A body holding only id and user_id
    // clears bits 2 and 7, giving ~132, which is -133.
    var mask0 = -1
    var error_order: String? = null
    var gmt_created: String? = null
    var id: String? = null
    var new_order: String? = null
    var order_taking: String? = null
    var successed_order: String? = null
    var confirm_order: String? = null
    var user_id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Later duplicates overwrite earlier values. A JSON null clears the bit too, though the
      // result matches the default here because every default is null.
      when (reader.selectName(options)) {
        0 -> {
          error_order = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          gmt_created = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          new_order = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          order_taking = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          successed_order = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          confirm_order = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          user_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped along with the name, or the next selectName would read a
          // value where it expects a key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so an enclosing adapter resumes after this object.
    reader.endObject()
    val localConstructorRef = constructorRef
    val _result = if (localConstructorRef == null) {
      // The signature is eight Strings, the Int mask and the marker; it must match the constructor
      // Kotlin emits for defaults, or getDeclaredConstructor throws NoSuchMethodException.
      val constructorRef =
          VoiceBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
      constructorRef.newInstance(
          error_order,
          gmt_created,
          id,
          new_order,
          order_taking,
          successed_order,
          confirm_order,
          user_id,
          mask0,
          null
      )
    } else {
      localConstructorRef.newInstance(
          error_order,
          gmt_created,
          id,
          new_order,
          order_taking,
          successed_order,
          confirm_order,
          user_id,
          mask0,
          null
      )
    }
    return _result
  }

  /**
   * A null value is rejected; wrapping the adapter with nullSafe writes it as JSON null instead.
   * Null properties are still named, and serializeNulls decides whether they appear.
   */
  override fun toJson(writer: JsonWriter, value: VoiceBean?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error_order")
    nullableStringAdapter.toJson(writer, value.error_order)
    writer.name("gmt_created")
    nullableStringAdapter.toJson(writer, value.gmt_created)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("new_order")
    nullableStringAdapter.toJson(writer, value.new_order)
    writer.name("order_taking")
    nullableStringAdapter.toJson(writer, value.order_taking)
    writer.name("successed_order")
    nullableStringAdapter.toJson(writer, value.successed_order)
    writer.name("confirm_order")
    nullableStringAdapter.toJson(writer, value.confirm_order)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value.user_id)
    writer.endObject()
  }
}
