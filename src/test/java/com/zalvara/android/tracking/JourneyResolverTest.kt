/*
 * Checks JourneyResolver, which is built from an ordered list of handlers and turns an incoming
 * EventTrackingData plus a profile type, screen and tab into the journey data for the next screen.
 * The tests expect the first matching handler in the list to build the result. Earlier source and
 * channel values carry over, except where the expiring handler overwrites the source. A call that
 * no handler matches gives a fresh EventTrackingData. When DefaultEventMetaData heads the list, a
 * call comes back as its input with only the profile type and tab filled in.
 */
package com.zalvara.android.tracking

import com.zalvara.android.tracking.metadata.ActiveChatMetaData
import com.zalvara.android.tracking.metadata.DefaultEventMetaData
import com.zalvara.android.tracking.metadata.ExpiringRequestsHandler
import com.zalvara.android.tracking.metadata.IgnoredProfileHandler
import com.zalvara.android.tracking.metadata.JourneyResolver
import com.zalvara.android.tracking.metadata.PremiumPlusCarouselMetaData
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import org.junit.Assert.assertEquals
import org.junit.Test

class JourneyResolverTest {

    /**
     * Handlers are tried in this list's order; none of these four matches SCREEN.CONTACTS, which
     * the third test relies on.
     */
    private val resolver = JourneyResolver(
        listOf(ExpiringRequestsHandler(), ActiveChatMetaData(), PremiumPlusCarouselMetaData(), IgnoredProfileHandler())
    )

    @Test
    fun firstMatchingHandlerBuildsJourneyAndKeepsEarlierSource() {
        // With empty input and no profile type, ACTIVE_CHAT gives source chat, location
        // searchresult, channel mobile_profile and payment source chatnow. toTrackingMap holds
        // just source and location, under evt_ref and evt_loc, so channel and payment source stay
        // out of it.
        val fresh = resolver.resolve(EventTrackingData(), screen = SCREEN.ACTIVE_CHAT)
        assertEquals("chat", fresh.eventSource)
        assertEquals("searchresult", fresh.eventLocation)
        assertEquals("mobile_profile", fresh.channel)
        assertEquals("chatnow", fresh.paymentSource)
        assertEquals(mapOf("evt_ref" to "chat", "evt_loc" to "searchresult"), fresh.toTrackingMap())

        // An earlier journey's source and channel survive into the next screen.
        val kept = resolver.resolve(EventTrackingData(eventSource = "inbox", channel = "push"), screen = SCREEN.ACTIVE_CHAT)
        assertEquals("inbox", kept.eventSource)
        assertEquals("push", kept.channel)

        // The expiring handler replaces even an existing source.
        val expiring = resolver.resolve(
            EventTrackingData(eventSource = "inbox"),
            profileType = ProfileTypeConstants.received_expiring,
            screen = SCREEN.INBOX_EXPIRING
        )
        assertEquals("inbox-expiring_requests_screen", expiring.eventSource)
    }

    @Test
    fun journeyNamesFollowScreenAndTab() {
        // The same featured profile gets a _listing suffix on LISTING and none on CAROUSEL, so the
        // screen picks the suffix.
        val listing = resolver.resolve(EventTrackingData(), ProfileTypeConstants.featured, SCREEN.LISTING)
        assertEquals("matches_premiumplus_carousel_listing", listing.eventSource)
        val carousel = resolver.resolve(EventTrackingData(), ProfileTypeConstants.featured, SCREEN.CAROUSEL)
        assertEquals("matches_premiumplus_carousel", carousel.eventSource)

        // The ignored handler builds its source from the tab and the listing screen and copies the
        // tab into the result.
        val ignored = resolver.resolve(EventTrackingData(), ProfileTypeConstants.ignored, SCREEN.LISTING, TAB.MATCHES)
        assertEquals("matches_ignored_profile_listing", ignored.eventSource)
        assertEquals(TAB.MATCHES, ignored.tab)
    }

    @Test
    fun unmatchedCallsGiveEmptyJourneyUnlessDefaultHandlerCatchesThem() {
        val existing = EventTrackingData(eventSource = "home", eventLocation = "banner")
        // An unmatched call drops even the existing source and location: the result equals a newly
        // built EventTrackingData.
        assertEquals(EventTrackingData(), resolver.resolve(existing, screen = SCREEN.CONTACTS))

        // DefaultEventMetaData stands first, so it takes the ACTIVE_CHAT call ahead of
        // ActiveChatMetaData; source and location of the input survive unchanged.
        val withDefault = JourneyResolver(listOf(DefaultEventMetaData(), ActiveChatMetaData()))
        val kept = withDefault.resolve(existing, ProfileTypeConstants.ignored, SCREEN.ACTIVE_CHAT, TAB.INBOX_STACK)
        assertEquals(existing.copy(profileType = ProfileTypeConstants.ignored, tab = TAB.INBOX_STACK), kept)
    }
}
