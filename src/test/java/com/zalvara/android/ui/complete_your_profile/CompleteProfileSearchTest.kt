/*
 * Drives CompleteProfileSearchPresenter against canned HTTP answers to check which request each
 * search type makes and which Search rows come back. presenter builds the presenter over a
 * Retrofit whose OkHttp interceptor records every request in requests and answers it directly with
 * a fixed code and JSON body. Its executors run work inline, and its preferences supply a token.
 * The search extension fetches, observes, and idles the main looper before reading the result, so
 * each test gets its answer synchronously and inspects the recorded request afterwards.
 */
package com.zalvara.android.ui.complete_your_profile

import android.os.Looper
import com.melvozo.helpers.arch.Status
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.complete_your_profile.search.CompleteProfileSearchPresenter
import com.zalvara.android.ui.complete_your_profile.search.LookupRepository
import com.zalvara.android.ui.complete_your_profile.search.models.Search
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy
import java.util.concurrent.Executor

/**
 * The lookups of the complete-your-profile search: what is asked of the server for each field and
 * how its answer becomes the rows of the list.
 */
@RunWith(RobolectricTestRunner::class)
class CompleteProfileSearchTest {

    /**
     * One list is shared by every presenter a test builds, so the first test calls single() before
     * its second search and last() after it.
     */
    private val requests = mutableListOf<Request>()

    private fun presenter(code: Int, body: String): CompleteProfileSearchPresenter {
        // The interceptor never calls proceed, so nothing leaves the process. Every request gets
        // the same code and body, with an empty message.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            requests += chain.request()
            okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(code).message("").body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val retrofit = Retrofit.Builder().baseUrl("http://lookup.test/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
        // Each task runs on the calling thread, so the work given to AppExecutors is done before
        // the looper is idled.
        val direct = Executor { it.run() }
        // Implements IPreferenceHelper with a dynamic proxy. getAbcToken answers member-token,
        // which the first test expects in the x-access-token header, and every other method
        // answers null.
        val prefs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IPreferenceHelper::class.java)) { _, method, _ ->
            if (method.name == "getAbcToken") "member-token" else null
        } as IPreferenceHelper
        return CompleteProfileSearchPresenter(LookupRepository(retrofit), AppExecutors(direct, direct, direct), prefs)
    }

    private fun CompleteProfileSearchPresenter.search(type: String, keyword: String): Resource<List<Search>>? {
        val result = fetchSearchItems(type, keyword)
        // The empty observer keeps the result observed, and idling the main looper runs the tasks
        // queued on it, so value holds the answer when it is read.
        result.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        return result.value
    }

    @Test
    fun collegeAndEmployerLookupsAskByKeywordAndListTheNames() {
        val colleges = presenter(200, """{"data":{"colleges":[{"full_name":"Delhi University","alias":"DU","acronym":"DU"}]}}""")
            .search("colleges", " ")
        assertEquals(Status.SUCCESS, colleges?.status)
        assertEquals(listOf(Search("Delhi University", "DU")), colleges?.data)
        val asked = requests.single()
        assertEquals("/api/lookup", asked.url.encodedPath)
        assertEquals("member-token", asked.header("x-access-token"))
        assertEquals("colleges", asked.url.queryParameter("fieldset"))
        // A blank keyword is asked for as "A".
        assertEquals("{\"colleges\":{\"full_name\":\"LIKE:%A%\",\"alias\":\"LIKE:%A%\",\"acronym\":\"LIKE:%A%\"}}",
            asked.url.queryParameter("fq"))

        // Employers are asked by full_name and acronym only. The quote in the keyword is escaped
        // as \" inside the fq JSON, and the expected row is built from the full name alone.
        val employers = presenter(200, """{"data":{"employers":[{"full_name":"Acme \"Works\"","acronym":"AW"}]}}""")
            .search("employers", "Acme \"W")
        assertEquals(listOf(Search("Acme \"Works\"")), employers?.data)
        assertEquals("{\"employers\":{\"full_name\":\"LIKE:%Acme \\\"W%\",\"acronym\":\"LIKE:%Acme \\\"W%\"}}",
            requests.last().url.queryParameter("fq"))
    }

    @Test
    fun occupationsComeFromTheListUnderTheirDomainHeaders() {
        // Occupations go to /api/list rather than /api/lookup, and the keyword is not checked.
        // Each domain object in list yields a header row for its key, then one row per entry's
        // text with the domain as the second value. The default entry yields no row.
        val result = presenter(200, """{"data":{"industry_occupation":{"list":[
                {"Engineering":[{"id":"1","text":"Civil Engineer"},{"id":"2","text":"Software Engineer"}]},
                {"Medicine":[{"id":"3","text":"Doctor"}]}],
                "default":{"id":"0","text":"Select"}}}}""")
            .search("industry_occupation", "ignored")
        assertEquals("/api/list", requests.single().url.encodedPath)
        assertEquals("industry_occupation", requests.single().url.queryParameter("fieldset"))
        assertEquals(listOf(
            Search("Engineering", isHeader = true),
            Search("Civil Engineer", "Engineering"),
            Search("Software Engineer", "Engineering"),
            Search("Medicine", isHeader = true),
            Search("Doctor", "Medicine")
        ), result?.data)
    }

    @Test
    fun aFailedLookupReadsAsNoRecords() {
        // A 500 whose body is not JSON ends as Status.ERROR with the fixed message No Records
        // Found, not the body's text.
        val result = presenter(500, "down").search("working_with", "")
        assertEquals(Status.ERROR, result?.status)
        assertEquals("No Records Found", result?.message)
    }
}
