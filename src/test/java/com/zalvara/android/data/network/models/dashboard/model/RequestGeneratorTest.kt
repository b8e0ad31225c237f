/*
 * Serialises the member dashboard batch requests with Gson and checks that each named call carries
 * the member's id in its path or query.
 */
package com.zalvara.android.data.network.models.dashboard.model

import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class RequestGeneratorTest {
    /**
     * Going through the JSON tree tests the field names the server receives, not the Kotlin
     * property names.
     */
    private fun json(model: BatchRequestModel) = Gson().toJsonTree(model).asJsonObject

    /**
     * Returns the object of one named call; a missing name gives null, and the chained lookup then
     * throws.
     */
    private fun JsonObject.call(name: String) = getAsJsonObject(name)

    @Test
    fun memberBatchAsksEachPartOfTheMembersOwnPaths() {
        // The WithoutCount variant is the larger batch: it includes callConfig_experiment, which
        // generateMyZalvaraRequest leaves out.
        val full = json(RequestGenerator.generateMyZalvaraRequestWithoutCount("ZA42"))
        assertEquals("/profiles/ZA42", full.call("profiles")["relative_url"].asString)
        assertEquals("get", full.call("profiles")["method"].asString)
        assertEquals("ZA42", full.call("profiles").getAsJsonObject("query")["profileids"].asString)
        assertEquals("/profiles/ZA42/screening", full.call("screening")["relative_url"].asString)
        assertEquals("unviewed_count,total_count",
            full.call("notifications").getAsJsonObject("query")["fieldset"].asString)
        assertEquals("/config/user/ZA42", full.call("callConfig_experiment")["relative_url"].asString)
        assertEquals("photo", full.call("photo_maxCount").getAsJsonObject("query")["fieldset"].asString)
        assertEquals("/consents/ZA42", full.call("consents")["relative_url"].asString)

        val short = json(RequestGenerator.generateMyZalvaraRequest("ZA42"))
        assertFalse(short.has("callConfig_experiment"))
        assertEquals("/memberships/ZA42", short.call("memberships")["relative_url"].asString)
    }
}
