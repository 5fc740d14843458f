/*
 * Checks that the app's http helpers reach the test backend at the hosts the code uses and parse
 * replies into IResponse. One test takes a phone number through the number check, the SMS request,
 * registration with the code the backend issued, and password login. The other checks that a
 * refused call keeps the backend's code and message. Both tests block on runBlocking.
 */
package com.zd.base.http

import backend.Backend
import com.liang.http.httpGet
import com.liang.http.httpPost
import com.zd.base.http.bean.IResponse
import com.zd.yssd.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's http layer (OkHttpRequest behind com.liang.http, as MyApplication sets it) reaches the backend stand-in. */
class OkHttpRequestTest : AppTest() {
    @Test
    fun getAndPostReachTheStandInByTheCodesHostsAndParseIntoIResponse() = runBlocking {
        val phone = "13811110001"
        // The check must answer 10019 for this number before the SMS and registration steps run;
        // the !! fails the test if no reply is parsed.
        val check = httpGet<IResponse>("https://user.app.example/user/phone/check/", params = mapOf("phone" to phone))!!
        assertEquals(10019, check.code)
        assertTrue(httpGet<IResponse>("https://user.app.example/user/sms/", params = mapOf("user_phone" to phone))!!.isSuccess)
        // The code comes from Backend.lastSmsCode, so the SMS request above must run first.
        val register = httpPost<IResponse>("https://user.app.example/user/register/", params = mapOf("phone" to phone,
            "code" to Backend.lastSmsCode(phone), "password" to "abc12345", "repeatpwd" to "abc12345"))!!
        assertTrue(register.isSuccess)
        val login = httpPost<IResponse>("https://user.app.example/user/pwd/login/", params = mapOf("phone" to phone, "pwd" to "abc12345"))!!
        // Only the raw response text is checked, for a token field.
        assertTrue(login.response!!.contains("token"))
    }

    @Test
    fun aRefusedCallComesBackWithTheStandInsCodeAndMessage() = runBlocking {
        // A token the backend never issued gets code 701 and the re-login message.
        val answer = httpGet<IResponse>("https://api.example/user/detail/", header = mapOf("Authorization" to "no-such-token"))!!
        assertEquals(701, answer.code)
        assertEquals("登录已失效,请重新登录", answer.msg)
        // A wrong password for an unregistered number must fail with some non-empty message; the
        // text itself is not fixed.
        val wrong = httpPost<IResponse>("https://user.app.example/user/pwd/login/", params = mapOf("phone" to "13811110002", "pwd" to "x"))!!
        assertTrue(!wrong.isSuccess && wrong.msg!!.isNotEmpty())
    }
}
