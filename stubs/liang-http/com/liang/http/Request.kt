// Stand-in for com.liang.http (no registry serves it), written from the app's calls.
package com.liang.http

/** A server answer; the app's own type (IResponse) implements it. */
interface Response

/** What sends the requests; the app sets its OkHttp implementation as [Application.request]. */
interface Request {
    var baseUrl: String
    suspend fun post(tag: String, url: String, api: String, headers: Map<String, String>, params: Any?): Response
    suspend fun get(tag: String, url: String, api: String, headers: Map<String, String>, params: Map<String, String>): Response
    fun cancel(tag: String)
}

/** Holds the [Request] that httpGet/httpPost use; until it is set they answer null. */
object Application {
    var request: Request? = null
}
