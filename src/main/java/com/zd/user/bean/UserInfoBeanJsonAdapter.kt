/*
 * Converts between JSON objects and UserInfoBean for Moshi, reading and writing all seven
 * properties as nullable strings through one shared string adapter. fromJson matches each key
 * against a fixed name table and records in a bitmask which keys arrived. It then passes the
 * values and the mask to a constructor found by reflection and cached on the adapter. toJson
 * writes the same seven keys in the same order.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserInfoBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserInfoBean>() {
  /**
   * The order here fixes the index selectName returns, and so which when branch and which mask bit
   * each key maps to.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gmt_created", "id", "name",
      "nickname", "password", "phone", "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gmt_created")

  /**
   * Filled lazily on the first fromJson. Volatile makes a stored constructor visible to other
   * threads; first calls that race simply repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UserInfoBean>? = null

  /**
   * The capacity of 34 is the exact length of GeneratedJsonAdapter(UserInfoBean).
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UserInfoBean").append(')') }

  override fun fromJson(reader: JsonReader): UserInfoBean {
    // Starts with every bit set, and each key read clears its bit, from bit 0 for gmt_created to
    // bit 6 for status. For example, a body with only id and name leaves 0xfffffff9, which is -7.
    var mask0 = -1
    var gmt_created: String? = null
    var id: String? = null
    var name: String? = null
    var nickname: String? = null
    var password: String? = null
    var phone: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A duplicate key overwrites the earlier value. An explicit JSON null still clears the bit,
      // so null is passed instead of the property's default.
      when (reader.selectName(options)) {
        0 -> {
          gmt_created = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          nickname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          password = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone leaves the value unread, so skipValue must follow to keep the reader on
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructorRef = constructorRef
    val _result = if (localConstructorRef == null) {
      // Looks up the seven String parameters, then the Int mask, then the marker. Each set bit in
      // the mask makes the constructor use that parameter's default, and the marker argument is
      // always passed as null.
      val constructorRef =
          UserInfoBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
      constructorRef.newInstance(
          gmt_created,
          id,
          name,
          nickname,
          password,
          phone,
          status,
          mask0,
          null
      )
    } else {
      localConstructorRef.newInstance(
          gmt_created,
          id,
          name,
          nickname,
          password,
          phone,
          status,
          mask0,
          null
      )
    }
    return _result
  }

  /**
   * Every key is written even when its value is null; the writer's serializeNulls setting decides
   * whether it emits null or drops the name.
   */
  override fun toJson(writer: JsonWriter, value: UserInfoBean?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gmt_created")
    nullableStringAdapter.toJson(writer, value.gmt_created)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, value.nickname)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value.password)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value.phone)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
