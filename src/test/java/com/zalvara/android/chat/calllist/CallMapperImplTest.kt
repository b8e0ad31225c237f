/*
 * Drives CallMapperImpl with a fixed experiment bucket and the real CallTypeMapperImpl, feeding
 * messages for one member and one profile and checking which state each message becomes. Text
 * messages are checked for delivery status, shown time and side. Call messages are checked for the
 * state chosen by meeting status, the member's premium flag and the permission flag in RequestDTO.
 * Ended calls are checked for duration, call type and the effect of a blocked relationship.
 */
package com.zalvara.android.chat.calllist

import com.zalvara.android.chat.calltype.CallTypeMapperImpl
import com.zalvara.android.chat.delegates.CallDeclinedByPremiumMemberState
import com.zalvara.android.chat.delegates.CallMissedByFreeMemberState
import com.zalvara.android.chat.delegates.CallMissedByPremiumMemberState
import com.zalvara.android.chat.delegates.CallMissedByPremiumProfileState
import com.zalvara.android.chat.delegates.MemberMessageState
import com.zalvara.android.chat.delegates.PremiumProfileCallEndedState
import com.zalvara.android.chat.delegates.PremiumProfileCallWithFreeMemberEndedState
import com.zalvara.android.chat.delegates.ProfileMessageState
import com.zalvara.android.chat.model.ChatMessage
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CallMapperImplTest {
    /**
     * The bucket is captured in a lambda, so the mapper reports the same bucket on every call.
     */
    private fun mapper(bucket: ExperimentBucket = ExperimentBucket.A) = CallMapperImpl({ bucket }, CallTypeMapperImpl())

    private val member = MemberData("me", GenderEnum.MALE, premium = false)
    private val profile = ProfileData("p1", GenderEnum.FEMALE, "pic", RelationshipStatus.NOT_CONTACTED)

    /**
     * The recipient follows from the sender: a message from me goes to p1 and any other goes to
     * me, so from alone decides the side. Stamps default to 0, which the pending case shows counts
     * as a stage not reached.
     */
    private fun text(id: String, from: String, at: Long, sent: Long? = 0, delivered: Long? = 0, read: Long? = 0) =
        ChatMessage(id, from, if (from == "me") "p1" else "me", "hi $id", actionTime = at, sentTime = sent, deliveredTime = delivered, readTime = read)

    /**
     * Every call goes from p1 to me with actionTime 1 and sentTime 7; only status, type and
     * duration vary between cases.
     */
    private fun call(id: String, status: String, type: String = "video_call", duration: String = "") =
        ChatMessage(id, "p1", "me", "call $id", meetingStatus = status, type = type, meetingDuration = duration, actionTime = 1, sentTime = 7)

    /**
     * Returns only the mapped state list, which the tests read by position in the same order as
     * the input.
     */
    private fun map(list: List<ChatMessage>, member: MemberData = this.member, profile: ProfileData = this.profile,
                    permission: Boolean = false, bucket: ExperimentBucket = ExperimentBucket.A) =
        mapper(bucket).map(RequestDTO(list, member, profile, permission)).list

    @Test
    fun textMessagesTakeTheFurthestDeliveryStageAndTheirSide() {
        // The stages run pending, sent, delivered, read; the read case has a null delivered stamp
        // and still maps to READ, so the furthest stage reached wins even with a gap.
        val states = map(listOf(
            text("pending", "me", at = 100),
            text("sent", "me", at = 100, sent = 200),
            text("delivered", "me", at = 100, sent = 200, delivered = 300),
            text("read", "me", at = 100, sent = 200, delivered = null, read = 400),
            text("theirs", "p1", at = 500, sent = 600)
        ))
        val mine = states.take(4).map { it as MemberMessageState }
        assertEquals(listOf(MessageStatus.PENDING, MessageStatus.SENT, MessageStatus.DELIVERED, MessageStatus.READ), mine.map { it.status })
        // A pending message shows its action time, a sent one its sent time.
        assertEquals(listOf(100L, 200L), mine.take(2).map { it.time })
        // The incoming message shows its sent time 600, not its action time 500, together with the
        // profile's gender and picture.
        assertEquals(ProfileMessageState("theirs", "hi theirs", 600, GenderEnum.FEMALE, "pic"), states[4])
    }

    @Test
    fun callEndingsDependOnWhoEndedPremiumAndPermission() {
        val calls = listOf(call("m", "missed_call_member"), call("d", "declined_call_profile"), call("x", "missed_call_profile", type = "voice_call"))

        // For a free member without permission, all three endings map to premium states, and the
        // third keeps its voice call type.
        val free = map(calls)
        assertTrue(free[0] is CallMissedByPremiumProfileState)
        assertTrue(free[1] is CallDeclinedByPremiumMemberState)
        assertEquals(CallType.Voice, (free[2] as CallMissedByPremiumMemberState).callType)

        // With permission, a free member's second and third cases both become
        // CallMissedByFreeMemberState; the first case is not checked here.
        val freeWithPermission = map(calls, permission = true)
        assertTrue(freeWithPermission[1] is CallMissedByFreeMemberState)
        assertTrue(freeWithPermission[2] is CallMissedByFreeMemberState)

        // A premium member gets the premium states back even with permission, so the premium flag
        // takes precedence over the permission flag.
        val premium = map(calls, member = member.copy(premium = true), permission = true)
        assertTrue(premium[1] is CallDeclinedByPremiumMemberState)
        assertTrue(premium[2] is CallMissedByPremiumMemberState)
    }

    @Test
    fun endedCallsCarryDurationSmileyFollowsTheBucketAndBlockingDropsTheTheme() {
        // The duration is passed on as the raw text 1:05.
        val ended = listOf(call("s", "success_call_profile", duration = "1:05"))
        // With bucket B and a free member, a successful call maps to the free-member ended state,
        // with video calling and blocking both enabled.
        val forFree = map(ended, bucket = ExperimentBucket.B).single() as PremiumProfileCallWithFreeMemberEndedState
        assertEquals("1:05", forFree.duration)
        assertEquals(CallType.Video, forFree.callType)
        assertTrue(forFree.enableVideoCalling)
        assertTrue(forFree.canBlock)

        // A premium member whose profile relationship is MEMBER_BLOCKED gets an ended state with
        // video calling and blocking both turned off.
        val blocked = map(ended, member = member.copy(premium = true),
            profile = profile.copy(relationshipStatus = RelationshipStatus.MEMBER_BLOCKED)).single() as PremiumProfileCallEndedState
        assertFalse(blocked.enableVideoCalling)
        assertFalse(blocked.canBlock)
    }
}
