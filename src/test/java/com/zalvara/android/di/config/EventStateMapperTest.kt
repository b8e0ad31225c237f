/*
 * Checks how EventStateMapperImpl turns a live-event status response into an EventState, and how
 * UserTypeMapper picks a user type. The event state depends on the member's invitation, the
 * event's start and end relative to now, and the event status. The map helper builds an event with
 * id 7, interval "30" and session link "link". It takes the start from datetime and the end from
 * moderatorEndTime, and returns only the mapper's eventState. All times are epoch seconds.
 */
package com.zalvara.android.di.config

import com.zalvara.android.di.config.payment.RequestDTO
import com.zalvara.android.di.config.payment.UserTypeMapper
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_status.repository.network.model.ZalvaraLiveEventStatusNetworkResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit

class EventStateMapperTest {

    private val mapper = EventStateMapperImpl()
    /**
     * The value is read once per test instance and used both as currentDatetime and as the base
     * for every start and end, so the mapper compares against the same clock.
     */
    private val now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

    /**
     * The status defaults to "scheduled", so only the closed-event cases pass another value.
     */
    private fun map(invitation: String, start: Long, end: Long, status: String = "scheduled"): EventState? {
        val event = ZalvaraLiveEventStatusNetworkResponse.Event(
            currentDatetime = now, datetime = start, endTime = "", id = 7, intervalDuration = "30",
            moderatorEndTime = end, dateTimeInfo = "Sun 8 PM", moderatorSessionLink = "link",
            startDate = "", startTime = "", status = status
        )
        val member = ZalvaraLiveEventStatusNetworkResponse.Member("F", invitation)
        return mapper.map(EventStatusRequest(ZalvaraLiveEventStatusNetworkResponse(event, member))).eventState
    }

    @Test
    fun acceptedMemberCountsDownThenGoesLiveThenEventIsOver() {
        // Two days plus one hour is 176400 seconds ahead, and the expected daysLeft of 2 shows the
        // extra hour does not round up to 3.
        val ahead = TimeUnit.DAYS.toSeconds(2) + TimeUnit.HOURS.toSeconds(1)
        val upcoming = map("accepted", now + ahead, now + ahead + 3600)
        assertEquals(2, (upcoming as EventState.Accepted).daysLeft)
        assertEquals(7, upcoming.eventId)

        // A start one minute ago and an end one hour ahead put now inside the session, so an
        // accepted member gets EventLive with the link and the end time.
        val live = map("accepted", now - 60, now + 3600)
        assertEquals("link", (live as EventState.EventLive).moderatorSessionLink)
        assertEquals(now + 3600, live.moderatorSessionTimeStamp)

        // When both start and end have passed, an accepted, unconfirmed member gets PostEvent with
        // isConfirmed false.
        val over = map("accepted", now - 7200, now - 3600)
        assertEquals(false, (over as EventState.PostEvent).isConfirmed)
    }

    @Test
    fun invitedMemberMissesTheEventOnceItStartsOrIsClosed() {
        val invited = map("invited", now + 3600, now + 7200)
        assertEquals("30", (invited as EventState.InvitedState).meetingDuration)
        // A start even one second in the past is enough for an invited member to miss the event.
        assertTrue(map("invited", now - 1, now + 7200) is EventState.EventMissed)
        // The statuses "expired" and "moderator" count as missed even with a future start.
        assertTrue(map("invited", now + 3600, now + 7200, status = "expired") is EventState.EventMissed)
        assertTrue(map("invited", now + 3600, now + 7200, status = "moderator") is EventState.EventMissed)
    }

    @Test
    fun confirmedIsPostEventAndAnythingElseGivesNoState() {
        assertEquals(true, (map("confirmed", now + 3600, now + 7200) as EventState.PostEvent).isConfirmed)
        // An unrecognised invitation, a null response, or a response with null event and member
        // all give no state.
        assertNull(map("declined", now + 3600, now + 7200))
        assertNull(mapper.map(EventStatusRequest(null)).eventState)
        assertNull(mapper.map(EventStatusRequest(ZalvaraLiveEventStatusNetworkResponse(null, null))).eventState)
    }

    @Test
    fun renewalDecidesBetweenTheLapseStatesBeforePremium() {
        // This local mapper shadows the class field for this test.
        val mapper = UserTypeMapper()
        // Renew is decided first: with renew true, premium true gives ABOUT_TO_LAPSE and premium
        // false gives LAPSED. Only with renew false does premium choose between PREMIUM and FREE.
        assertEquals(UserType.ABOUT_TO_LAPSE, mapper.toUserType(RequestDTO(isPremium = true, isRenew = true)))
        assertEquals(UserType.LAPSED, mapper.toUserType(RequestDTO(isPremium = false, isRenew = true)))
        assertEquals(UserType.PREMIUM, mapper.toUserType(RequestDTO(isPremium = true, isRenew = false)))
        assertEquals(UserType.FREE, mapper.toUserType(RequestDTO(isPremium = false, isRenew = false)))
    }
}
