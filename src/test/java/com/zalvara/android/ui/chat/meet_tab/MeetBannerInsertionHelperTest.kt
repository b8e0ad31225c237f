/*
 * Checks that a free member's page of 25 items gets an upgrade banner after each ten, starting
 * from the helper's initial-page state.
 */
package com.zalvara.android.ui.chat.meet_tab

import com.zalvara.android.data.network.models.UpgradeBannerData
import com.zalvara.android.ui.shared.list.ListItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The meets tab's upgrade banners in a free member's list. */
@RunWith(RobolectricTestRunner::class)
class MeetBannerInsertionHelperTest {

    @Test
    fun aFreeMembersLongPageGetsABannerAfterEveryTenMembers() {
        MeetBannerInsertionHelper.resetForInitialPage()
        val members = List(25) { object : ListItem {} }
        val shown = MeetBannerInsertionHelper.insertBanners(members, 25, false)
        // Indices count the banners too: ten members, a banner at 10, ten more at 11 to 20, the
        // next banner at 21.
        assertEquals(listOf(10, 21), shown.indices.filter { shown[it] is UpgradeBannerData })
    }
}
