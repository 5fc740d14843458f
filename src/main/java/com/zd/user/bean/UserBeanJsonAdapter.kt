/*
 * Converts UserBean to and from a JSON object with five keys. fromJson reads keys in any order,
 * skipping unknown ones, and clears one mask bit per key found. It passes the values and the mask
 * to UserBean's synthetic default-arguments constructor, which is fetched by reflection once and
 * kept in a volatile field. Keys that are absent keep their Kotlin defaults, while explicit nulls
 * override them. toJson writes all five keys in declaration order.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserBean>() {
    /**
     * Indexes 0 to 4 match the when branches: name, phone, status, token, user_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "phone", "status",
        "token", "user_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The boxed Int type lets JSON null map to null. This one adapter serves both status and
     * user_id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<UserBean>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("UserBean").append(')')
    }

    override fun fromJson(reader: JsonReader): UserBean {
        var name: String? = null
        var phone: String? = null
        var status: Int? = null
        var token: String? = null
        var user_id: Int? = null
        // A cleared bit marks a field read from JSON; set bits keep the constructor default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the name and then the value leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
                1 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
                2 -> {
                    // As with the string fields, an explicit null still clears the bit, so status
                    // becomes null rather than its default.
                    status = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffbL.toInt()
                }
                3 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7L.toInt()
                }
                4 -> {
                    user_id = nullableIntAdapter.fromJson(reader)
                    // Clears bit 4. If only name and user_id arrive, mask0 is -1 with bits 0 and 4
                    // cleared, which is -18.
                    mask0 = mask0 and 0xffffffefL.toInt()
                }
            }
        }
        reader.endObject()
        // The Int fields use the boxed class to match their nullable parameters, while the mask
        // uses the primitive int. The marker type selects the synthetic constructor.
        val localConstructor: Constructor<UserBean> = this.constructorRef ?:
        UserBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
        // The trailing null fills the marker argument.
        return localConstructor.newInstance(name, phone, status, token, user_id, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: UserBean?) {
        // Only non-null beans are accepted; nullSafe handles null values.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nulls are passed to the adapters, so every key appears in the output.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("user_id")
        nullableIntAdapter.toJson(writer, value.user_id)
        writer.endObject()
    }
}
