/*
 * Reports a refused video call through the meet repository, then loads the meets tab's log once
 * for each member and checks that each sees the other. One local back end per test carries both
 * sign-ins, and the repositories come from the injector's private provider fields.
 */
package com.zalvara.android.ui.chat.meet_tab

import backend.LocalBackend
import backend.settle
import backend.signIn
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.chat.meet.IZalvaraMeetRepo
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.ui.CallDetails
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.melvozo.helpers.arch.Status
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import javax.inject.Provider

/** The meets tab's call log: a call that the app reports is listed for both members. */
@RunWith(RobolectricTestRunner::class)
class MeetsRepoTest {

    /**
     * Reads the injector's private field of that name as a Provider and casts its get() to T; the
     * cast is unchecked, so a wrong T fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> bound(name: String): T = InjectorHolder.injector.let { c ->
        (c.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(c) as Provider<*>).get() as T
    }

    /** The log as the tab shows it once the repository has kept what the back end answered (with [with] in it). */
    private fun loadedLog(with: String): List<MeetsLog> {
        val repo = bound<IMeets.Repo>("meetsRepoInterface")
        var logs: List<MeetsLog>? = null
        // Only SUCCESS states replace logs; loading or error states leave it as it was.
        repo.meetLogs.observeForever { if (it.status == Status.SUCCESS) logs = it.data }
        runBlocking { repo.loadPaginatedLogs(refresh = true) }
        // Waits up to 5 s for the expected profile, as an earlier SUCCESS may lack it; then
        // returns what was last kept, possibly empty.
        settle({ logs.orEmpty().any { it.profileId == with } }, 5000)
        return logs.orEmpty()
    }

    @Test
    fun aCallTheAppReportsIsInBothMembersMeetLogs() {
        LocalBackend.startForApp().use { backend ->
            backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
            // The call that the cannot-meet sheet reports when it is dismissed.
            val call = CallDetails(true, "ZA1003", "ZA1001", "call-7", "20261215051000", CallState.CALL_BUSY, "ZA1003", "ZA1001",
                "Harpreet", "Harpreet", "Priya", null, null, GenderEnum.MALE, GenderEnum.FEMALE, null, null,
                endReason = "not_allowed_by_settings", isCallWithGamifiedProfile = false, callType = CallType.Video)
            val saved = runBlocking { bound<IZalvaraMeetRepo>("iZalvaraMeetRepoProvider").saveCallDetails(call, "", EventTrackingData()) }
            assertEquals(Status.SUCCESS, saved.status)

            // single fails unless Priya's log holds exactly one entry.
            val priyas = loadedLog(with = "ZA1003").single()
            assertEquals("ZA1003", priyas.profileId)
            assertEquals(CallType.Video, priyas.callType)
            assertEquals("not_allowed_by_settings", priyas.callReason)

            backend.signIn("harpreet@example.test", "harpreet-pass-3", "ZA1003")
            // After Harpreet signs in the repository is fetched and loaded again; his log lists
            // only ZA1001.
            assertEquals(listOf("ZA1001"), loadedLog(with = "ZA1001").map { it.profileId })
        }
    }
}
