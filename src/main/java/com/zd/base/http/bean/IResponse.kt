/*
 * Holds a decoded server reply; it counts as successful only when code is present and equals 200.
 */
package com.zd.base.http.bean

import com.liang.http.Response
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IResponse(val code: Int? = null, val msg: String? = null, var response: String? = null) : Response {

    val isSuccess: Boolean
        get() = code != null && code == 200
}
