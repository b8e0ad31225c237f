/*
 * Checks the refine titles that the provider builds from a listing type, the viewer's gender and a
 * version. The provider reads string resources through a real application context, so the test
 * runs under Robolectric.
 */
package com.zalvara.android.ui.inbox.received

import com.zalvara.android.ui.inbox.received.InboxRefineTitleProvider.SupportedVersions.V1
import com.zalvara.android.ui.inbox.received.InboxRefineTitleProvider.SupportedVersions.V2
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric supplies the application whose resources hold the title strings.
 */
@RunWith(RobolectricTestRunner::class)
class InboxRefineTitleProviderTest {

    /**
     * Each provider is bound to the viewer's own gender, and the titles then speak of the other
     * one.
     */
    private fun provider(gender: GenderEnum) =
        InboxRefineTitleProvider(RuntimeEnvironment.getApplication(), gender)

    @Test
    fun titlesNameTheOtherGenderAndV2FallsBackToV1() {
        val forMale = provider(GenderEnum.MALE)
        val forFemale = provider(GenderEnum.FEMALE)

        // A male viewer gets "Her" and a female viewer gets "Him".
        assertEquals("Viewed by Her", forMale.getTitle(ProfileTypeConstants.sent_viewed_by_profile, V1))
        assertEquals("Not Viewed by Him", forFemale.getTitle(ProfileTypeConstants.sent_unviewed_by_profile, V1))
        // V2 has no title of its own for these, so it gives V1's.
        assertEquals("Declined/Cancelled by Him", forFemale.getTitle(ProfileTypeConstants.deleted_by_profile, V2))
        // A listing with no gendered wording gives the same plain title under V2.
        assertEquals("Deleted", forMale.getTitle(ProfileTypeConstants.deleted, V2))

        // V2 renames some listings.
        assertEquals("Premium", forMale.getTitle(ProfileTypeConstants.received_premium, V1))
        // For these listing types the V2 title differs from V1, so V2 does not simply repeat V1.
        assertEquals("Premium Requests", forMale.getTitle(ProfileTypeConstants.received_premium, V2))
        assertEquals("Matching Preferences", forMale.getTitle(ProfileTypeConstants.received_matching, V1))
        assertEquals("Most relevant Requests", forMale.getTitle(ProfileTypeConstants.received_matching, V2))

        // Online members have a title only in V2; listings outside the inbox have none.
        assertEquals("", forMale.getTitle(ProfileTypeConstants.received_online, V1))
        assertEquals("Members online now", forMale.getTitle(ProfileTypeConstants.received_online, V2))
        // The matches listing gets an empty title even in V2.
        assertEquals("", forMale.getTitle(ProfileTypeConstants.matches, V2))
    }
}
