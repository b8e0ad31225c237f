/*
 * Checks the rules Profile applies to its own data: which brief-info rows makeProfileCardData
 * turns on, how makeCompleteProfile fills sections and horoscope links, how photoDetails resolves
 * its status and display picture, what equality compares, and what toMiniData carries. Each test
 * builds profiles through ProfileFixtures and changes only the fields under test.
 */
package com.zalvara.android.ui.profile.detail.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ProfileRulesTest {

    @Test
    fun cardRowsFollowMembershipMatchCountAndLastOnlineText() {
        // A free tag with a null match count is expected to show both the chat text and the match
        // row. The isNri value passed in is expected back on briefInfo.
        val free = ProfileFixtures.profile(membershipTag = "free", matchCount = null)
        free.makeProfileCardData(isNri = true)
        assertTrue(free.briefInfo.shouldShowChatText)
        assertTrue(free.briefInfo.shouldShowMatch)
        assertTrue(free.briefInfo.isNri)

        // Case of a "Gold Plus" tag, a zero match count and a last-online text that is a single
        // space: both rows are expected hidden.
        val noMatches = ProfileFixtures.profile(membershipTag = "Gold Plus", matchCount = 0, lastOnlineText = " ")
        noMatches.makeProfileCardData(isNri = false)
        assertFalse(noMatches.briefInfo.shouldShowChatText)
        assertFalse(noMatches.briefInfo.shouldShowMatch)

        // With a VIP tag, both rows stay hidden even with five matches and a non-blank last-online
        // text.
        val vip = ProfileFixtures.profile(membershipTag = "VIP", matchCount = 5)
        vip.makeProfileCardData(isNri = false)
        assertFalse(vip.briefInfo.shouldShowChatText)
        assertFalse(vip.briefInfo.shouldShowMatch)
    }

    @Test
    fun completingAProfileNumbersItsSectionsAndBuildsHoroscopeLinks() {
        val horoscope = Horoscope("https://astro.example/", false, listOf(Link("Chart", "chart.pdf")), null, "up/")
        val profile = ProfileFixtures.profile(horoscope = horoscope)
        profile.makeCompleteProfile("Male", "https://img.example/me.jpg", isNri = false)

        val (about, family) = profile.sections
        assertEquals(0, about.priority)
        assertEquals(1, family.priority)
        assertEquals("Male", family.memberGender)
        assertEquals("https://img.example/me.jpg", family.memberPicture)
        assertEquals("Female", family.profileGender)
        assertEquals("https://img.example/thumb.jpg", family.profilePicture)
        // The assertion reads the test's own Horoscope instance, so makeCompleteProfile must
        // change that object in place, not a copy.
        assertEquals("https://astro.example/up/chart.pdf", horoscope.links[0].link)
    }

    @Test
    fun photoDetailsPickTheProfilePhotoAndFallBackToShowingPhotos() {
        // An unknown status string is expected to fall back to show_photo. The photo flagged as
        // profile photo becomes the display picture even though it is listed second. Its blank
        // small image comes back null, while its medium image gets the base address prefixed.
        val withoutProfilePhoto = ProfileFixtures.profile(
            photoStatus = "no_such_status",
            photos = listOf(ProfileFixtures.photo("a.jpg", false), ProfileFixtures.photo(" ", true)))
        assertEquals(PhotoStatus.show_photo, withoutProfilePhoto.photoDetails.photoStatus)
        assertNull(withoutProfilePhoto.photoDetails.displayPicture!!.smallImage)
        assertEquals("https://img.example/m.jpg", withoutProfilePhoto.photoDetails.displayPicture!!.mediumImage)

        // With no photos and photo_request status, the count is hidden, there is no display
        // picture, and the mini data has no image path.
        val requested = ProfileFixtures.profile(photoStatus = "photo_request", photos = emptyList())
        assertEquals(PhotoStatus.photo_request, requested.photoDetails.photoStatus)
        assertFalse(requested.photoDetails.shouldShowPhotoCount)
        assertNull(requested.photoDetails.displayPicture)
        assertNull(requested.toMiniData().image_path)
    }

    @Test
    fun profilesAreEqualByTheirEssentialDataOnly() {
        val profile = ProfileFixtures.profile()
        // A different lastSmsSent leaves two profiles equal. A different match count or id makes
        // them unequal.
        assertEquals(profile, ProfileFixtures.profile(lastSmsSent = listOf(SmsDetails("hi", 1L))))
        assertNotEquals(profile, ProfileFixtures.profile(matchCount = 4))
        assertNotEquals(profile, ProfileFixtures.profile(id = "P2"))
    }

    @Test
    fun miniDataKeepsTheActionDateBesideTheInvitationsText() {
        val profile = ProfileFixtures.profile().copy(
            relationshipActions = RelationshipActions(false, true, false, "profile_contacted", false, false, true, null, actionDate = 1765000000L),
            invitationDetails = com.zalvara.android.ui.profile.detail.data.inbox.InvitationDetails(1765000000, "6 Dec 2025", false))
        // toMiniData is expected to put the action date in unified_actiondate_ts as its decimal
        // string. It takes unified_actiondate from the invitation details' text.
        val mini = profile.toMiniData()
        assertEquals("1765000000", mini.unified_actiondate_ts)
        assertEquals("6 Dec 2025", mini.unified_actiondate)
    }
}
