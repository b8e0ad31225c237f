/*
 * Checks that PushNotificationApi.fetch turns every kind of reply into a result: a 200 body into
 * Success with a list of pushes, an error status into Error carrying the HTTP code and parsed
 * error, and a thrown IOException into Error with no code. Each api() call builds a Retrofit
 * client whose only interceptor records the request headers in sentHeaders and answers from the
 * given lambda, so no network is used. sentHeaders is overwritten by every request, so each header
 * assertion must follow the fetch it checks.
 */
package com.zalvara.android.pushnotification.repository.network

import com.evvitix.helpers.error.Error
import com.evvitix.helpers.error.Success
import com.zalvara.android.pushnotification.repository.model.PushNotification
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import javax.inject.Provider

class PushNotificationApiTest {

    /**
     * Headers of the most recent request through the interceptor; each call replaces the whole map
     * rather than merging into it.
     */
    private var sentHeaders: Map<String, String> = emptyMap()

    /** An API whose every call is answered by the interceptor, without a network. */
    private fun api(answer: (Interceptor.Chain) -> Response): PushNotificationApi {
        // The interceptor never calls chain.proceed, so the lambda's Response, or the exception it
        // throws, is exactly what Retrofit receives.
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            sentHeaders = chain.request().headers.toMap()
            answer(chain)
        }).build()
        // Never contacted, because the interceptor answers first; Retrofit still requires a base
        // URL ending in "/".
        val retrofit = Retrofit.Builder().baseUrl("https://api.example/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        // The Provider's map is expected to reach the request as the X-Access-Token header, which
        // the first test call asserts.
        return PushNotificationApi(retrofit, Provider { mapOf("X-Access-Token" to "t0k") })
    }

    /**
     * OkHttp's Response.Builder needs the request, protocol, code and message before build(); the
     * body is typed as JSON so the Gson converter reads it.
     */
    private fun reply(chain: Interceptor.Chain, code: Int, body: String) = Response.Builder()
        .request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("status $code")
        .body(body.toResponseBody("application/json".toMediaType())).build()

    @Test
    fun fetchedPushesAndFailuresComeBackAsResults() = runBlocking {
        // The item's "extras" object becomes the first PushNotification argument and "payload" the
        // second, as the expected value on the next line shows.
        val ok = api { reply(it, 200, """{"data":{"payloads":[{"payload":{"title":"Hi"},"extras":{"pid":"P1"}}]}}""") }.fetch()
        assertEquals(listOf(PushNotification(mapOf("pid" to "P1"), mapOf("title" to "Hi"))), (ok as Success).data)
        assertEquals("t0k", sentHeaders["X-Access-Token"])
        // The test's Provider does not set this header, so it must be added by PushNotificationApi
        // itself.
        assertEquals("matchmaker", sentHeaders["client"])

        val rejected = api { reply(it, 401, """{"error":{"status":401,"message":"Session expired","messageShortcode":"relogin"}}""") }.fetch()
        rejected as Error
        assertEquals(401, rejected.code)
        assertEquals("Session expired", rejected.error?.message)
        assertEquals("relogin", rejected.error?.messageShortcode)

        // An empty body cannot be parsed as an error object, so the Error keeps the 500 code and
        // carries the fixed fallback message.
        val emptyBody = api { reply(it, 500, "") }.fetch() as Error
        assertEquals(500, emptyBody.code)
        assertEquals("Something went wrong! Please try again later.", emptyBody.error?.message)

        // The exception is thrown before any response exists, so code stays null and the
        // IOException itself is kept.
        val offline = api { throw IOException("offline") }.fetch() as Error
        assertEquals(null, offline.code)
        assertTrue(offline.exception is IOException)
    }
}
