/*
 * Implements Request with one shared OkHttp client: get and post build a tagged request, run it
 * synchronously and turn the reply into an IResponse through parseResult. An IOException becomes
 * IResponse(-1, message) instead of being thrown, and "没有网络" is used only for
 * UnknownHostException. The tag on each request is what cancel matches to stop queued or running
 * calls. The request URL comes from the url and api arguments, not from baseUrl.
 */
package com.zd.base.http

import android.annotation.SuppressLint
import android.content.Context

import com.liang.http.Request
import com.zd.base.http.bean.IResponse
import com.zd.base.utils.MoshiUtils
import com.zd.base.utils.toJson

import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONObject

/**
 * 基于okhttp的网络请求封装
 */
class OkHttpRequest : Request {

    private var context: Context? = null

    /**
     * 设置超时时间
     */
    private val readTimeOut: Long = 30
    private val connectTimeout: Long = 30
    private val writeTimeout: Long = 30
    override var baseUrl = ""

    /**
     * 初始化okhttp client对象
     */
    private val okHttpClient = OkHttpClient.Builder()
        .run {
            // Each timeout is 30 seconds; the fields are declared above this initializer so they
            // are set before it reads them.
            readTimeout(readTimeOut, TimeUnit.SECONDS)
            connectTimeout(connectTimeout, TimeUnit.SECONDS)
            writeTimeout(writeTimeout, TimeUnit.SECONDS)
            // BODY level logs headers and full request and response bodies.
            addInterceptor(HttpLoggingInterceptor().also { it.level = HttpLoggingInterceptor.Level.BODY })//添加日志拦截器
            build()
        }

    @SuppressLint("CheckResult")
    override suspend fun post(
        tag: String,
        url: String,
        api: String,
        headers: Map<String, String>,
        params: Any?
    ): IResponse {
        val okBuilder = okhttp3.Request.Builder().apply {
            headers.forEach { addHeader(it.key, it.value) }
        }
        // A null params gives the body text "null", because toString on a null receiver returns
        // "null".
        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            params?.toJson().toString()
        )
        // url and api are joined with no separator added, so "a/" plus "b" gives "a/b".
        val okRequest = okBuilder.url(url + api).tag(tag).post(requestBody).build()
        return try {
            // execute blocks the current thread until the reply arrives; exceptions other than
            // IOException propagate to the caller.
            parseResult(okHttpClient.newCall(okRequest).execute())
        }catch (e:IOException){
            IResponse(-1,if(e is UnknownHostException)"没有网络" else "网络开小差了")
        }
    }

    /**
     * 描述 get请求
     * @param api api接口
     * @param headers 请求头
     * @param params 请求参数
     */
    @SuppressLint("CheckResult")
    override suspend fun get(
        tag: String,
        url: String,
        api: String,
        headers: Map<String, String>,
        params: Map<String, String>
    ): IResponse {
        val okBuild = okhttp3.Request.Builder().apply {
            headers.forEach { addHeader(it.key, it.value) }
        }
        // The query string is built by toHttpParamsTwo, so an empty map adds nothing to the URL.
        val okRequest = okBuild.url(url + api + toHttpParamsTwo(params)).tag(tag).get().build()
        return try {
            parseResult(okHttpClient.newCall(okRequest).execute())
        }catch (e:IOException){
            IResponse(-1,if(e is UnknownHostException)"没有网络" else "网络开小差了")
        }
    }

    /**
     * 取消请求
     * @param tag 指定tag
     */
    override fun cancel(tag: String) {
        // Both queues are checked because a call can still be waiting or already running; tags are
        // compared with equals.
        okHttpClient.dispatcher.queuedCalls().forEach { if (tag == it.request().tag()) it.cancel() }
        okHttpClient.dispatcher.runningCalls().forEach { if (tag == it.request().tag()) it.cancel() }
    }

    /**
     * 描述信息赋值
     * @param response：请求结果
     * @return 解析结果
     */
    private fun parseResult(response: Response): IResponse {
        // The body can be read only once, so each branch reads it a single time. If the body
        // parses but has no "data" key, status is already set and is returned without a response
        // value. If parsing itself fails, the result is IResponse(-1, exception message or
        // "请求失败").
        return if (response.isSuccessful) {
            var status: IResponse? = null
            var statusMessage: String? = ""
            val json: String? = response.body?.string()
            try {
                status = json?.run { MoshiUtils.moshiBuild.adapter<IResponse>(SuccessResponseType().type).fromJson(json) }
                status?.response = JSONObject(json).getString("data")
            } catch (e: Exception) {
                statusMessage = e.message ?: "请求失败"
                e.printStackTrace()
            }
            if (status == null) status = IResponse(-1, statusMessage)
            status
        } else {
            var status: IResponse? = null
            val json: String? = response.body?.string()
            try {
                status = json?.run { MoshiUtils.moshiBuild.adapter<IResponse>(ErrorResponseType().type).fromJson(json) }
                status?.response = JSONObject(json).getString("data")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // In the error branch, an unparseable body falls back to the HTTP status code and
            // reason phrase.
            if (status == null) status = IResponse(response.code, response.message)
            status
        }
    }
}
