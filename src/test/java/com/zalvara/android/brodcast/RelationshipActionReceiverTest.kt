package com.zalvara.android.brodcast

import android.content.Intent
import android.os.Looper
import backend.LocalBackend
import com.zalvara.android.service.SignedInMember
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A notification's accept or decline answers the invitation on the back end. */
@RunWith(RobolectricTestRunner::class)
class RelationshipActionReceiverTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun answer(action: String, expected: String) {
        LocalBackend.startForApp().use { backend ->
            val token = SignedInMember.priya(backend)
            fun status() = SignedInMember.get(backend, token, "api/profiles/ZA1001?profileids=ZA1003")
                .getJSONObject("data").getJSONObject("ZA1003").getJSONObject("relationship_actions").getString("contacts_status")
            assertEquals("profile_contacted", status())

            RelationshipActionReceiver().onReceive(app,
                Intent(app, RelationshipActionReceiver::class.java).setAction(action).putExtra("pid", "ZA1003"))
            for (i in 0 until 100) {
                if (status() == expected) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            assertEquals(expected, status())
        }
    }

    @Test
    fun acceptingFromTheNotificationAcceptsTheInvitation() = answer("accept", "member_accepted")

    @Test
    fun decliningFromTheNotificationDeclinesTheInvitation() = answer("decline", "member_declined")
}
