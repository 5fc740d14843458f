// Stand-in for com.liang.http (no registry serves it), written from the app's calls.
@file:JvmName("HttpKt")

package com.liang.http

/** Requests carry the tag of the object that made them, so its cancelHttpRequest() stops them. */
private val Any.httpTag: String get() = javaClass.name + "@" + System.identityHashCode(this)

private fun Map<String, String?>.notNull(): Map<String, String> =
    entries.mapNotNull { (k, v) -> v?.let { k to it } }.toMap()

/** GET [url] with [params] as the query; null values are left out. */
suspend fun Any.httpGet(url: String, header: Map<String, String?> = emptyMap(), params: Map<String, Any?>? = null,
                        tag: String = httpTag): Response? =
    Application.request?.get(tag, url, "", header.notNull(), params.orEmpty().mapValues { it.value?.toString() }.notNull())

/** POST [params] as the JSON body to [url]. */
suspend fun Any.httpPost(url: String, header: Map<String, String?> = emptyMap(), params: Any? = null,
                         tag: String = httpTag): Response? =
    Application.request?.post(tag, url, "", header.notNull(), params)

/** The same GET, its answer handed back as the type the caller names. */
@JvmName("httpGetAs")
@Suppress("UNCHECKED_CAST")
suspend fun <T> Any.httpGet(url: String, header: Map<String, String?> = emptyMap(), params: Map<String, Any?>? = null,
                            tag: String = httpTag): T? = httpGet(url, header, params, tag) as T?

/** The same POST, its answer handed back as the type the caller names. */
@JvmName("httpPostAs")
@Suppress("UNCHECKED_CAST")
suspend fun <T> Any.httpPost(url: String, header: Map<String, String?> = emptyMap(), params: Any? = null,
                             tag: String = httpTag): T? = httpPost(url, header, params, tag) as T?

/** Cancels the requests sent under [tag], by default those this object made. */
fun Any.cancelHttpRequest(tag: String = httpTag) {
    Application.request?.cancel(tag)
}
