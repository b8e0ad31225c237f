/*
 * Checks two values that OnlineMeetMember derives: its online status, from the chat status and its
 * own meet settings' status, and its relationship enum, parsed from a string.
 */
package com.zalvara.android.ui.chat.meet_tab

import com.zalvara.android.data.network.models.ZalvaraMeetSettings
import com.zalvara.android.model.relationship.RelationshipStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class OnlineMeetMemberTest {

    /**
     * Profile fields stay fixed; only the chat status, the first settings' status and the
     * relationship string vary.
     */
    private fun member(chatStatus: String?, meetStatus: String?, relationship: String) =
        OnlineMeetMember(
            "p1", "Asha", "female", emptyList(), "27", "5'4\"", "Punjabi", "Delhi", "visible", "today",
            chatStatus, relationship,
            ZalvaraMeetSettings().apply { status = meetStatus },
            ZalvaraMeetSettings()
        )

    @Test
    fun aMemberShowsOnlineOnlyWhenOnlineAndAbleToMeet() {
        // Only online with can_meet gives ONLINE.
        assertEquals(MeetOnlineStatus.ONLINE, member("online", "can_meet", "not_contacted").chatOnlineStatus)
        // Online but not able to meet, idle, unknown or missing statuses all show offline.
        assertEquals(
            listOf(MeetOnlineStatus.OFFLINE),
            listOf(member("ONLINE", "cannot_meet", "x"), member("idle", "can_meet", "x"),
                member("away", "can_meet", "x"), member(null, null, "x"))
                .map { it.chatOnlineStatus }.distinct()
        )
    }

    @Test
    fun theRelationshipStatusIsReadWhateverItsCaseAndUnknownOnesCountAsNotContacted() {
        // The lowercase string still maps to MEMBER_ACCEPTED.
        assertEquals(RelationshipStatus.MEMBER_ACCEPTED, member(null, null, "member_accepted").getRelationshipStatusEnum())
        // An unrecognised string yields NOT_CONTACTED instead of failing.
        assertEquals(RelationshipStatus.NOT_CONTACTED, member(null, null, "blocked-ish").getRelationshipStatusEnum())
    }
}
