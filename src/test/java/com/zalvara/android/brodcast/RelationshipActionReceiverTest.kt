/*
 * Starts a LocalBackend, signs a member in as ZA1001, and checks that profile ZA1003's
 * contacts_status reads profile_contacted. It then sends RelationshipActionReceiver an intent
 * carrying the accept or decline action and ZA1003 under pid. settle waits for the status to reach
 * the expected value before the final assertion.
 */
package com.zalvara.android.brodcast

import android.content.Intent
import backend.settle
import backend.LocalBackend
import backend.keepOwnProfile
import backend.signIn
import backend.read
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A notification's accept or decline answers the invitation on the back end. */
@RunWith(RobolectricTestRunner::class)
class RelationshipActionReceiverTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun answer(action: String, expected: String) {
        // use closes the backend when the block ends, even when an assertion fails.
        LocalBackend.startForApp().use { backend ->
            val token = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
            backend.keepOwnProfile("ZA1001")
            // Reads ZA1003's contacts status as seen from ZA1001's profile, using the signed-in
            // token.
            fun status() = backend.read("api/profiles/ZA1001?profileids=ZA1003", token)
                .getJSONObject("data").getJSONObject("ZA1003").getJSONObject("relationship_actions").getString("contacts_status")
            assertEquals("profile_contacted", status())

            RelationshipActionReceiver().onReceive(app,
                Intent(app, RelationshipActionReceiver::class.java).setAction(action).putExtra("pid", "ZA1003"))
            // settle re-checks the condition until it holds or the 5000 limit passes; the
            // assertion after it reports the status actually seen.
            settle({ status() == expected }, 5000)
            assertEquals(expected, status())
        }
    }

    @Test
    fun acceptingFromTheNotificationAcceptsTheInvitation() = answer("accept", "member_accepted")

    @Test
    fun decliningFromTheNotificationDeclinesTheInvitation() = answer("decline", "member_declined")
}
