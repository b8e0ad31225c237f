/*
 * Runs the guest and registration APIs against a JDK HttpServer that is bound to a free local port
 * before each test and stopped after it, and checks how each HTTP outcome comes back as Success,
 * Unsuccessful or NetworkException. The server's one handler records every request into requests
 * and answers with whatever status and body hold when the request arrives. So each step sets those
 * two fields, makes a call and then reads requests.last(). The APIs find the server through base,
 * whose label is the server URL, so they can only be built after startServer has run; each call
 * takes its headers from the headers lambda and the fixed device.
 */
package com.zalvara.kmm.core.network

import com.sun.net.httpserver.HttpServer
import com.zalvara.kmm.core.base.config.device.DeviceConstants
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.display.LabelProvider
import com.zalvara.kmm.core.network.http.HttpClientProvider
import com.zalvara.kmm.core.network.result.NetworkException
import com.zalvara.kmm.core.network.result.Success
import com.zalvara.kmm.core.network.result.Unsuccessful
import com.zalvara.kmm.guest.auth.network.GuestApiImpl
import com.zalvara.kmm.guest.repository.GuestRepositoryImpl
import com.zalvara.kmm.helpers.network.State
import com.zalvara.kmm.registration.api.RegistrationApiImpl
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The APIs against a local HTTP server: a 2xx body becomes Success, a failed call a result that is
 * no success, and a call that cannot be made NetworkException with a message for the user.
 */
class NetworkResultMappingTest {

    /**
     * Bound anew for each test in startServer; being lateinit, reading it before that throws.
     */
    private lateinit var server: HttpServer
    /**
     * The status the handler sends for the next request; it is read per request, so a change
     * applies to the following call only.
     */
    private var status = 200
    private var body = ""
    /**
     * One entry per request received: the method and path joined by a space, the headers by
     * lowercased name with only their first value, and the body text. Tests compare its size to
     * count network calls.
     */
    private val requests = mutableListOf<Triple<String, Map<String, String>, String>>()

    private val device = object : DeviceConstants {
        override fun platform() = "android"
        override fun platformId() = "5"
        override fun appKey() = "key"
        override fun appVersion() = "9.1"
        override fun flavour() = "prod"
        override fun osVersion() = "13"
        override fun deviceModel() = "Pixel"
    }
    /**
     * A lambda, so each call gets fresh SoaHeaders. Its stored access token is what the guest call
     * must leave out and what the registration calls must replace with the token they are given.
     */
    private val headers = { SoaHeaders(domain = "www.wedsite.example", accessToken = "stored-token", deviceConstants = device) }
    /**
     * Set in startServer, because the port, and with it the URL, is only known once the server is
     * bound.
     */
    private lateinit var base: LabelProvider

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port, and a backlog of 0 asks for the system
        // default.
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/") { exchange ->
            val sent = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
            // The body is read in full before the answer is sent, so its text can still be checked
            // after the call returns.
            requests += Triple(exchange.requestMethod + " " + exchange.requestURI.path, sent, exchange.requestBody.readBytes().decodeToString())
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The declared length is the byte count of body, not its character count.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            // Closing the response stream completes the exchange.
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val url = "http://localhost:${server.address.port}/"
        base = object : LabelProvider {
            override fun getLabel() = url
        }
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    @Test
    fun guestTokenResultsAndItsCache() = runBlocking {
        val api = GuestApiImpl(HttpClientProvider, headers, base)

        status = 200
        body = """{"data":{"access_token":"g1"}}"""
        // The cast fails the test unless the call came back as Success; the body's access_token
        // surfaces as accessToken under the wrapper's data.
        val ok = api.getToken() as Success
        assertEquals("g1", ok.data.data.accessToken)
        assertEquals(State.SUCCESS, ok.state)
        val (call, sent, _) = requests.last()
        assertEquals("POST /api/auth/guest", call)
        assertEquals("www.wedsite.example", sent["x-domain"])
        assertEquals("android", sent["x-platform"])
        // The guest call goes out without the stored access token.
        assertNull(sent["x-access-token"])

        // A refused call is no success. (Ktor 1.6 has read the error body before the API gets
        // the exception, so it reaches the caller as a NetworkException, not as Unsuccessful.)
        status = 401
        body = """{"error":{"message":"Bad key","message_shortcode":"bad_key"}}"""
        assertTrue(api.getToken().state != State.SUCCESS)

        // Still 401, but with a body that is not JSON: the result is a NetworkException in
        // State.ERROR.
        body = "not json"
        assertEquals(State.ERROR, (api.getToken() as NetworkException).state)

        // A 500 with an empty JSON object yields the generic message meant for the user.
        status = 500
        body = "{}"
        assertEquals("Something went wrong! Please try again later.", (api.getToken() as NetworkException).message)

        // The repository keeps the token of a success and hands it out without asking again.
        val repository = GuestRepositoryImpl(api)
        status = 200
        body = """{"data":{"access_token":"g2"}}"""
        // Counting requests from here shows the second getToken is served without a new call: two
        // calls, one request.
        val before = requests.size
        assertEquals("g2", (repository.getToken() as Success).data.data.accessToken)
        assertEquals("g2", (repository.getToken() as Success).data.data.accessToken)
        assertEquals(before + 1, requests.size)
        // After clearToken the next getToken asks the server again, so the count reaches before +
        // 2 even though that call fails.
        repository.clearToken()
        status = 401
        body = """{"error":{"message":"Bad key","message_shortcode":"bad_key"}}"""
        assertTrue(repository.getToken() !is Success)
        assertEquals(before + 2, requests.size)
    }

    @Test
    fun registrationCallsSendTheirBodyAndTokenAndMapTheAnswers() = runBlocking {
        val api = RegistrationApiImpl(HttpClientProvider, headers, base)

        // 201 counts as success just like 200.
        status = 201
        // The member token sits beside data at the top level and maps to accessToken on the
        // response itself.
        body = """{"data":{"account":{"memberlogin":"SH123"}},"access_token":"member-token"}"""
        val profile = mapOf("data" to mapOf("basic" to mapOf("first_name" to "Ravi")), "user" to mapOf("emailid" to "r@example.com"))
        // The second argument goes out as x-access-token in place of the stored token, the third
        // as x-app-instance-id.
        val created = api.registerProfile(profile, "guest-1", "app-1") as Success
        assertEquals("SH123", created.data.data.account.memberlogin)
        assertEquals("member-token", created.data.accessToken)
        val (call, sent, sentBody) = requests.last()
        assertEquals("POST /api/profiles", call)
        assertEquals("guest-1", sent["x-access-token"])
        assertEquals("app-1", sent["x-app-instance-id"])
        // The sent body is parsed rather than compared as text, so key order and spacing do not
        // matter.
        val json = Json.parseToJsonElement(sentBody) as JsonObject
        assertEquals("Ravi", json["data"]!!.jsonObject["basic"]!!.jsonObject["first_name"]!!.jsonPrimitive.content)

        status = 200
        body = "{}"
        // The Success of updateProfile carries the response body as raw text, here {}; the member
        // login ends up in the path.
        assertEquals("{}", (api.updateProfile("SH123", "member-token", mapOf("data" to mapOf("mobile" to "98"))) as Success).data)
        assertEquals("PUT /api/contacts/SH123", requests.last().first)

        status = 409
        body = """{"error":{"message":"Already registered","message_shortcode":"email_address_already_registered"}}"""
        // Only non-success is asserted for a 409 that has a shortcode; the email is sent wrapped
        // as data.email and compared as parsed JSON.
        assertTrue(api.fetchSessionId("guest-1", "r@example.com") !is Success)
        assertEquals(Json.parseToJsonElement("""{"data":{"email":"r@example.com"}}"""), Json.parseToJsonElement(requests.last().third))

        // A back end that does not answer: a refused connection is no timeout.
        server.stop(0)
        // With the server stopped the connection is refused; the cast demands a NetworkException
        // carrying the generic user message.
        val down = api.fetchSessionId("guest-1", "r@example.com") as NetworkException
        assertEquals("Something went wrong! Please try again later.", down.message)
    }

    @Test
    fun aServerErrorWithoutAShortcodeKeepsItsMessage() = runBlocking {
        val api = RegistrationApiImpl(HttpClientProvider, headers, base)
        status = 409
        // The same 409 without message_shortcode must come back as Unsuccessful, its message taken
        // from error.message and its shortcode null.
        body = """{"error":{"message":"Already registered"}}"""
        val refused = api.fetchSessionId("guest-1", "r@example.com") as Unsuccessful
        assertEquals("Already registered", refused.message)
        assertNull(refused.error?.error?.messageShortcode)
    }
}
