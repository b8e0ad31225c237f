/*
 * Feeds NetworkHandler.handle fixed Retrofit responses and exceptions and checks the resource each
 * becomes, its status, data, code and parsed error model, and how passWithoutData and modifyData
 * carry those on.
 */
package com.zalvara.android.data.retrofitwrapper

import com.melvozo.helpers.arch.Status
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class NetworkHandlerTest {
    /**
     * A Call that answers execute from the lambda; enqueue throws, so handle has to run the call
     * synchronously for these tests to pass.
     */
    private class FixedCall(private val answer: () -> Response<String>) : Call<String> {
        override fun execute() = answer()
        override fun enqueue(callback: Callback<String>) = throw UnsupportedOperationException()
        override fun isExecuted() = false
        override fun cancel() = Unit
        override fun isCanceled() = false
        /**
         * clone returns the same call, so a handler that clones before executing still gets the
         * fixed answer.
         */
        override fun clone(): Call<String> = this
        override fun request() = Request.Builder().url("http://localhost/").build()
        override fun timeout() = Timeout.NONE
    }

    private fun errorBody(json: String) = json.toResponseBody("application/json".toMediaType())

    @Test
    fun successUnsuccessfulAndFailureBecomeResources() {
        val ok = NetworkHandler(FixedCall { Response.success("done") }).handle()
        assertEquals(Status.SUCCESS, ok.status)
        assertEquals("done", ok.data)
        assertEquals(200, ok.code)

        // The nested error object in the body becomes the error model, with its message and
        // shortcode.
        val refused = NetworkHandler(FixedCall {
            Response.error(403, errorBody("""{"error":{"status":403,"message":"Not allowed","message_shortcode":"E_BLOCKED"}}"""))
        }).handle()
        assertEquals(Status.UNSUCCESSFUL, refused.status)
        assertEquals(403, refused.code)
        assertEquals("E_BLOCKED", refused.errorModel!!.message_shortcode)
        assertEquals("Not allowed", refused.errorModel!!.message)

        // A body that is not JSON falls back to a generic message with no shortcode and is still
        // unsuccessful.
        val unreadable = NetworkHandler(FixedCall { Response.error(500, errorBody("<html>")) }).handle()
        assertEquals(Status.UNSUCCESSFUL, unreadable.status)
        assertEquals("Something went wrong! Please try again later.", unreadable.errorModel!!.message)
        assertNull(unreadable.errorModel!!.message_shortcode)

        // UnknownHostException becomes ERROR rather than UNSUCCESSFUL, with code 0 and the offline
        // text both as the message and in the error model.
        val offline = NetworkHandler(FixedCall { throw UnknownHostException() }).handle()
        assertEquals(Status.ERROR, offline.status)
        assertEquals("No Internet Connection!", offline.message)
        assertEquals("No Internet Connection!", offline.errorModel!!.message)
        assertEquals(0, offline.code)
    }

    @Test
    fun passWithoutDataKeepsCodeButModifyDataDoesNot() {
        val refused = NetworkHandler(FixedCall { Response.error(409, errorBody("{}")) }).handle()
        // The status, code 409 and error model carry over to the new type.
        val passed = refused.passWithoutData<Int>()
        assertEquals(Status.UNSUCCESSFUL, passed.status)
        assertEquals(409, passed.code)
        assertEquals(refused.errorModel, passed.errorModel)
        // modifyData sets the data, but the code drops to 0.
        val modified = refused.modifyData(7)
        assertEquals(7, modified.data)
        assertEquals(0, modified.code)
    }
}
