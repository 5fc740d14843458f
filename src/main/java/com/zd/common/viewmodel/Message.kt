/*
 * Message is the state, data, message, code and page holder posted to LiveData. The extension
 * functions below turn a network Response into a Message. Each one casts the Response to
 * IResponse, starts from NONE, then picks SUCCESS or ERROR by its own rule: the isSuccess flag,
 * specific codes, or only whether the body is the text "null". Bodies are decoded with the shared
 * Moshi instance.
 */
package com.zd.common.viewmodel

import com.liang.http.Response
import com.squareup.moshi.Types
import com.zd.base.http.bean.IResponse
import com.zd.base.http.bean.Page
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.TypeToken
import com.zd.common.ViewModelState

/**
 *后台状态类
 * @property state ViewModelState     网络请求状态
 * @property data T?                  数据
 * @property message String?          网络请求错误消息或其他消息
 * @property code Int?                返回码
 * @property page Page                分页信息
 */
data class Message<T>(
    var state: ViewModelState = ViewModelState.NONE,
    var data: T? = null,
    var message: String? = "未知错误",
    var code: Int? = null,
    val page: Page = Page()
)

/**
 * 判断成功
 */
fun Message<*>.isSuccess(): Boolean {
    return this.state == ViewModelState.SUCCESS
}

/**
 * 解析返回，不判断接口状态
 */
inline fun <reified T> Response.parseTencent(): Message<T> {
    // If the Response does not implement IResponse, this cast throws ClassCastException. Every
    // parser here relies on the same cast.
    this as IResponse
    val message = Message<T>(ViewModelState.NONE)
    // Only the literal body text "null" counts as failure. A null body still gives SUCCESS with
    // null data, and msg and code are not copied.
    if (response != "null") {
        message.state = ViewModelState.SUCCESS
        // The anonymous TypeToken subclass, made possible by reified T, keeps T's full generic
        // type for the Moshi adapter.
        message.data = response?.let { MoshiUtils.moshiBuild.adapter<T>(object : TypeToken<T>() {}.type).fromJson(it) }
    } else {
        message.state = ViewModelState.ERROR
    }
    return message
}

/**
 * 解析json字符串转泛型对象
 */
inline fun <reified T> Response.parseObjectToMessage(): Message<T> {
    this as IResponse
    val message = Message<T>(ViewModelState.NONE)

    message.message = this.msg
    message.code = this.code
    if (this.isSuccess) {
        message.state = ViewModelState.SUCCESS

        message.data = if (this.response == "null") {
            null
        } else {
            this.response?.let { MoshiUtils.moshiBuild.adapter<T>(object : TypeToken<T>() {}.type).fromJson(it) }
        }

    } else {
        message.state = ViewModelState.ERROR
    }
    return message
}

/**
 * 解析json字符串转安全验证的 登录 泛型对象
 */
inline fun <reified T> Response.parseObjectToMessagePhone(): Message<T> {
    this as IResponse
    val message = Message<T>(ViewModelState.NONE)

    message.message = this.msg
    message.code = this.code
    // Success depends only on codes 10005 and 10019, not on isSuccess. Both checks read the same
    // code value.
    if ((message.code == 10005) || (this.code == 10019)) {
        message.state = ViewModelState.SUCCESS

        message.data = if (this.response == "null") {
            null
        } else {
            this.response?.let { MoshiUtils.moshiBuild.adapter<T>(object : TypeToken<T>() {}.type).fromJson(it) }
        }

    } else {
        message.state = ViewModelState.ERROR
    }
    return message
}

/**
 * 解析json字符串转安全验证的 泛型对象
 */
fun <T> Response.parseObjectToMessageUpper(): Message<T> {
    this as IResponse
    val message = Message<T>(ViewModelState.NONE)
    message.message = this.msg
    message.code = this.code
    // Only codes 10031, 10032 and 10041 count as success. The body is never decoded.
    if ((message.code == 10031) || (message.code == 10032) || (message.code == 10041)) {
        message.state = ViewModelState.SUCCESS
        message.data = null
    } else {
        message.state = ViewModelState.ERROR
    }
    return message
}


/**
 * Uses isSuccess but keeps only msg and code. Data stays null.
 */
fun <T> Response.parseObjectToString(): Message<T> {
    this as IResponse
    val message = Message<T>(ViewModelState.NONE)
    message.message = this.msg
    message.code = this.code
    if (this.isSuccess) {
        message.state = ViewModelState.SUCCESS
        message.data = null
    } else {
        message.state = ViewModelState.ERROR
    }
    return message
}


/**
 * 解析json数组字符串转泛型列表
 */
inline fun <reified T> Response.parseArrayToMessage(): Message<List<T>> {
    this as IResponse
    val message = Message<List<T>>(ViewModelState.NONE)
    message.message = this.msg
    message.code = this.code
    if (this.isSuccess) {
        message.state = ViewModelState.SUCCESS
        message.data = if (this.response == "null") {
            null
        } else {
            this.response?.let {
                // The list type is built from T's raw class, so any type arguments of T are lost.
                // A null decode becomes an empty list.
                MoshiUtils.fromJson<List<T>>(it, Types.newParameterizedType(List::class.java, T::class.java))
                    ?: ArrayList()
            }
        }
    } else {
        message.state = ViewModelState.ERROR
    }
    return message
}

/**
 * 把返回内容作为提示信息
 */
inline fun <reified T> Response.parseObjectToReposeTOMessage(): Message<T> {
    this as IResponse
    val message = Message<T>(ViewModelState.NONE)
    message.code = this.code
    if (this.isSuccess) {
        message.state = ViewModelState.SUCCESS
        message.data = null
        // The raw body becomes the message, and a null body becomes the text "null". Since msg is
        // never copied, a failure keeps the default message.
        message.message = "${this.response}"
    } else {
        message.state = ViewModelState.ERROR
    }
    return message
}
