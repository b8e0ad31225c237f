/*
 * Checks three pieces. RelationshipStateMachine maps an action and a current relationship status
 * to the next status. RelationshipAutoConnectMachine picks the action for an automatic connect, or
 * refuses. MembershipTagEnumFinder maps server tag names to membership tags. The star import lets
 * statuses be named bare.
 */
package com.zalvara.android.model.relationship

import com.zalvara.android.model.relationship.RelationshipStatus.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RelationshipMachinesTest {
    private val machine = RelationshipStateMachine()
    private val autoConnect = RelationshipAutoConnectMachine()

    @Test
    fun actionsMoveTheMemberThroughTheRelationship() {
        // connect, remind, then the profile accepts and the member deletes the connection
        assertEquals(MEMBER_CONTACTED_TODAY, machine.queryForAction(ACTIONS.CONNECT, NOT_CONTACTED))
        assertEquals(MEMBER_REMINDER_SENT, machine.queryForAction(ACTIONS.REMIND, MEMBER_CONTACTED))
        assertEquals(MEMBER_CANCELLED, machine.queryForAction(ACTIONS.CANCEL, MEMBER_REMINDER_SENT))
        // DELETE depends on who accepted: after the profile accepted, the member's interest counts
        // as cancelled, and after the member accepted an incoming one, it counts as declined.
        assertEquals(MEMBER_CANCELLED, machine.queryForAction(ACTIONS.DELETE, PROFILE_ACCEPTED))
        // an interest received is accepted, declined, or accepted by connecting back
        assertEquals(MEMBER_ACCEPTED, machine.queryForAction(ACTIONS.ACCEPT, PROFILE_CONTACTED))
        // Connecting back to a filtered incoming interest counts as accepting it.
        assertEquals(MEMBER_ACCEPTED, machine.queryForAction(ACTIONS.CONNECT, PROFILE_FILTERED_CONTACTED))
        assertEquals(MEMBER_DECLINED, machine.queryForAction(ACTIONS.DECLINE, PROFILE_CONTACTED))
        assertEquals(MEMBER_DECLINED, machine.queryForAction(ACTIONS.DELETE, MEMBER_ACCEPTED))
        assertEquals(MEMBER_FILTERED_CONTACTED, machine.queryForAction(ACTIONS.CONNECT, MEMBER_FILTERED))
    }

    @Test
    fun actionsThatDoNotApplyKeepTheStatus() {
        // An action with no transition from a status returns that status unchanged instead of
        // failing, for example CONNECT while blocked.
        assertEquals(MEMBER_BLOCKED, machine.queryForAction(ACTIONS.CONNECT, MEMBER_BLOCKED))
        assertEquals(NOT_CONTACTED, machine.queryForAction(ACTIONS.REMIND, NOT_CONTACTED))
        assertEquals(PROFILE_DECLINED, machine.queryForAction(ACTIONS.ACCEPT, PROFILE_DECLINED))
        assertEquals(MEMBER_CONTACTED, machine.queryForAction(ACTIONS.show_shortlist, MEMBER_CONTACTED))
    }

    @Test
    fun autoConnectOnlyForUntouchedOrIncomingInterests() {
        assertEquals(ACTIONS.CONNECT, autoConnect.getAction(NOT_CONTACTED))
        // An incoming interest is accepted instead of connected.
        assertEquals(ACTIONS.ACCEPT, autoConnect.getAction(PROFILE_CONTACTED))
        assertTrue(autoConnect.canConnect(PROFILE_FILTERED_CONTACTED))
        assertFalse(autoConnect.canConnect(MEMBER_CONTACTED))
        assertFalse(autoConnect.canConnect(SAME_GENDER))
        // For a status outside the auto-connect cases, getAction throws; runCatching turns that
        // into a failure, so any exception type passes.
        assertTrue(runCatching { autoConnect.getAction(MEMBER_DECLINED) }.isFailure)
    }

    @Test
    fun membershipTagFromServerNames() {
        // The recently joined flag takes precedence over the tag name, so vip still gives recently
        // joined.
        assertEquals(MembershipTagEnum.RECENTLY_JOINED, MembershipTagEnumFinder("vip", isRecentlyJoined = true))
        assertEquals(MembershipTagEnum.VIP, MembershipTagEnumFinder("VIP"))
        // Gold Plus maps to premium plus and diamond to premium, and an unrecognised name falls
        // back to free.
        assertEquals(MembershipTagEnum.PREMIUM_PLUS, MembershipTagEnumFinder("Gold Plus"))
        assertEquals(MembershipTagEnum.PREMIUM, MembershipTagEnumFinder("diamond"))
        assertEquals(MembershipTagEnum.FREE, MembershipTagEnumFinder("unknown"))
    }
}
