/*
 * Converts between JSON objects and UserMoney with Moshi. fromJson walks the object's names and
 * matches them against the three keys in options. It reads each value as a nullable string and
 * clears one bit of mask0 for each key it sees. It then builds UserMoney through the Kotlin
 * default-arguments constructor, so keys left out take their declared defaults. That constructor
 * is found by reflection once and cached in constructorRef, and toJson writes the same three keys
 * in a fixed order.
 */
package com.zd.common.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
class UserMoneyJsonAdapter(moshi: Moshi) : JsonAdapter<UserMoney>() {

    /* ktlint-disable no-multi-spaces */
    private val options: JsonReader.Options =
        JsonReader.Options.of("coupons_money",
                "freeze_money",
                "surplus_money")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "coupons_money")
    /* ktlint-enable no-multi-spaces */

    @Volatile
    private var constructorRef: Constructor<UserMoney>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"UserMoney"})"

    override fun fromJson(reader: JsonReader): UserMoney {
        var coupons_money: String? = null
        var freeze_money: String? = null
        var surplus_money: String? = null
        // Bits still set mark absent fields, which then take their default values
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order of names in options: 0 is coupons_money, 1 is freeze_money,
            // 2 is surplus_money, and -1 means no match.
            when (reader.selectName(options)) {
                0 -> {
                    coupons_money = nullableStringAdapter.fromJson(reader)
                    // Bit 0 is for coupons_money, bit 1 for freeze_money and bit 2 for
                    // surplus_money. If coupons_money and surplus_money are present, mask0 ends as
                    // 0xFFFFFFFA, so freeze_money takes its default. An explicit JSON null still
                    // clears the bit and passes null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    freeze_money = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    surplus_money = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Looked up on first use and kept in the volatile field; concurrent first calls may each
        // do the lookup.
        val localConstructor: Constructor<UserMoney> = this.constructorRef
                ?: UserMoney::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        return localConstructor.newInstance(
                coupons_money,
                freeze_money,
                surplus_money,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: UserMoney?) {
        // Throws on a null value rather than writing JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coupons_money")
        nullableStringAdapter.toJson(writer, value.coupons_money)
        writer.name("freeze_money")
        nullableStringAdapter.toJson(writer, value.freeze_money)
        writer.name("surplus_money")
        nullableStringAdapter.toJson(writer, value.surplus_money)
        writer.endObject()
    }
}
