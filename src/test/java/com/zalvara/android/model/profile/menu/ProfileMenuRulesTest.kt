/*
 * Checks two profile menu rules. One is the phonebook menu items PhonebookOptions offers for a
 * relationship status. The other is when OptionBasedProfileRemovalCondition says a profile leaves
 * a listing after an action.
 */
package com.zalvara.android.model.profile.menu

import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProfileMenuRulesTest {

    @Test
    fun phonebookMenuDependsOnWhoEndedTheRelationship() {
        val options = PhonebookOptions()
        // List equality also checks order, so block must come before report.
        val blockAndReport = listOf(ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT)
        assertEquals(blockAndReport, options.getOptions(RelationshipStatus.MEMBER_ACCEPTED))
        assertEquals(blockAndReport, options.getOptions(RelationshipStatus.NOT_CONTACTED))
        assertEquals(emptyList<ProfileMenu>(), options.getOptions(RelationshipStatus.PROFILE_BLOCKED))
        assertEquals(emptyList<ProfileMenu>(), options.getOptions(RelationshipStatus.USER_DECLINED))
        // A null status gets no items, the same as a blocked or declined relationship.
        assertEquals(emptyList<ProfileMenu>(), options.getOptions(null))
    }

    @Test
    fun profileLeavesTheListingOnlyWhereTheActionChangesIt() {
        val removed = OptionBasedProfileRemovalCondition()
        assertTrue(removed(ProfileTypeConstants.shortlisted, "un_shortlist"))
        // Removal depends on the listing and the action together: un_shortlist removes from
        // shortlisted but not from ignored, and dont_show_again removes from shortlisted but not
        // from ignored.
        assertFalse(removed(ProfileTypeConstants.ignored, "un_shortlist"))
        assertTrue(removed(ProfileTypeConstants.blocked, "unblock"))
        assertTrue(removed(ProfileTypeConstants.ignored, "block"))
        assertFalse(removed(ProfileTypeConstants.blocked, "report"))
        // Block removes a profile from ignored but not from daily recommendations, and report does
        // not remove one from blocked.
        assertFalse(removed(ProfileTypeConstants.daily_recommendations, "block"))
        assertFalse(removed(ProfileTypeConstants.ignored, "dont_show_again"))
        assertTrue(removed(ProfileTypeConstants.shortlisted, "dont_show_again"))
        // An action that adds to a listing, shortlist on shortlisted, does not remove the profile.
        assertFalse(removed(ProfileTypeConstants.shortlisted, "shortlist"))
    }
}
