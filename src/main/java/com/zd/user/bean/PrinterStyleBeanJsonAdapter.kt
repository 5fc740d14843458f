/*
 * Converts between JSON objects and PrinterStyleBean with Moshi. fromJson reads keys in any order
 * and matches each against options. The matched index picks both the local variable to fill and a
 * bit to clear in mask0. It then builds the bean through a cached reflective constructor that
 * takes that mask. toJson writes all nineteen properties in a fixed order through one shared
 * nullable string adapter. The order of names in options, the when branches, the mask bits and the
 * constructor arguments must all line up.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to obtain the string adapter during construction; the instance
 * itself is not kept.
 */
class PrinterStyleBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrinterStyleBean>() {
    /**
     * Key names, in the order that defines the indices returned by selectName. Inserting or
     * reordering a name shifts every branch and mask bit below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brand",
            "create_time", "default_style", "deliver_msg_font_style", "discount_font_style",
            "goods_name_font_style", "goods_price_font_style", "info_font_style",
            "order_id_font_style", "order_time_font_style", "print_num_font_style",
            "printer_mark", "printer_name", "printer_sn_num", "remark_font_style",
            "secret_key", "shop_font_style", "shop_id", "user_phone_font_style")

    /**
     * One adapter serves every property because all of them are String?, and a JSON null yields
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "brand")

    /**
     * Capacity 38 equals the result length: 21 for the prefix, 16 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("PrinterStyleBean").append(')') }

    /**
     * Returns a new bean on every call, and the order of properties in the JSON does not matter.
     */
    override fun fromJson(reader: JsonReader): PrinterStyleBean {
        var brand: String? = null
        var create_time: String? = null
        var default_style: String? = null
        var deliver_msg_font_style: String? = null
        var discount_font_style: String? = null
        var goods_name_font_style: String? = null
        var goods_price_font_style: String? = null
        var info_font_style: String? = null
        var order_id_font_style: String? = null
        var order_time_font_style: String? = null
        var print_num_font_style: String? = null
        var printer_mark: String? = null
        var printer_name: String? = null
        var printer_sn_num: String? = null
        var remark_font_style: String? = null
        var secret_key: String? = null
        var shop_font_style: String? = null
        var shop_id: String? = null
        var user_phone_font_style: String? = null
        // Each bit starts set, meaning "use the constructor default", and reading option index i
        // clears bit i. For example, an object holding only brand and shop_id ends with bits 0 and
        // 17 cleared, so mask0 is 0xfffdfffe as an Int.
        var mask0 = -1
        // Expects a JSON object, and beginObject throws if the next token is anything else. An
        // empty object leaves every property null.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys come back as -1 and are dropped together with their value, so
                    // extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0. If brand appears twice, the later value wins and the bit is
                    // simply cleared again.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    create_time = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    default_style = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    deliver_msg_font_style = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    discount_font_style = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    goods_name_font_style = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    goods_price_font_style = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    info_font_style = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    order_id_font_style = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    order_time_font_style = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    print_num_font_style = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    printer_mark = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    printer_name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    printer_sn_num = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    remark_font_style = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    secret_key = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    shop_font_style = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    shop_id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    user_phone_font_style = nullableStringAdapter.fromJson(reader)
                    // Bit 18 is the highest one used, so a single Int mask is enough for the
                    // nineteen properties.
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader positioned after this object for any
        // enclosing parse.
        reader.endObject()
        // Resolves the Kotlin default-arguments constructor, whose parameters are the nineteen
        // Strings, an Int bitmask and then a marker type. The lookup runs once and is cached in
        // constructorRef.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val localConstructor: Constructor<PrinterStyleBean> = this.constructorRef ?:
                PrinterStyleBean::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter. Because every default here is null, a set
        // bit and an explicit JSON null give the same result. The mask only matters if a non-null
        // default is added to the bean.
        return localConstructor.newInstance(
                brand,
                create_time,
                default_style,
                deliver_msg_font_style,
                discount_font_style,
                goods_name_font_style,
                goods_price_font_style,
                info_font_style,
                order_id_font_style,
                order_time_font_style,
                print_num_font_style,
                printer_mark,
                printer_name,
                printer_sn_num,
                remark_font_style,
                secret_key,
                shop_font_style,
                shop_id,
                user_phone_font_style,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: PrinterStyleBean?) {
        // Null input is rejected instead of being written as JSON null; callers who want that must
        // use nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property in options order, including null ones. Whether a null name and
        // value pair appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value.brand)
        writer.name("create_time")
        nullableStringAdapter.toJson(writer, value.create_time)
        writer.name("default_style")
        nullableStringAdapter.toJson(writer, value.default_style)
        writer.name("deliver_msg_font_style")
        nullableStringAdapter.toJson(writer, value.deliver_msg_font_style)
        writer.name("discount_font_style")
        nullableStringAdapter.toJson(writer, value.discount_font_style)
        writer.name("goods_name_font_style")
        nullableStringAdapter.toJson(writer, value.goods_name_font_style)
        writer.name("goods_price_font_style")
        nullableStringAdapter.toJson(writer, value.goods_price_font_style)
        writer.name("info_font_style")
        nullableStringAdapter.toJson(writer, value.info_font_style)
        writer.name("order_id_font_style")
        nullableStringAdapter.toJson(writer, value.order_id_font_style)
        writer.name("order_time_font_style")
        nullableStringAdapter.toJson(writer, value.order_time_font_style)
        writer.name("print_num_font_style")
        nullableStringAdapter.toJson(writer, value.print_num_font_style)
        writer.name("printer_mark")
        nullableStringAdapter.toJson(writer, value.printer_mark)
        writer.name("printer_name")
        nullableStringAdapter.toJson(writer, value.printer_name)
        writer.name("printer_sn_num")
        nullableStringAdapter.toJson(writer, value.printer_sn_num)
        writer.name("remark_font_style")
        nullableStringAdapter.toJson(writer, value.remark_font_style)
        writer.name("secret_key")
        nullableStringAdapter.toJson(writer, value.secret_key)
        writer.name("shop_font_style")
        nullableStringAdapter.toJson(writer, value.shop_font_style)
        writer.name("shop_id")
        nullableStringAdapter.toJson(writer, value.shop_id)
        writer.name("user_phone_font_style")
        nullableStringAdapter.toJson(writer, value.user_phone_font_style)
        writer.endObject()
    }

    /**
     * Volatile so that a constructor cached by one thread is visible to others. Two threads may
     * both perform the first lookup, which only repeats the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PrinterStyleBean>? = null
}
