package com.zalvara.android.ui.profile.detail.sections

import com.zalvara.android.ui.profile.detail.injection.SectionLinkListener

/**
 * A profile page's model that also records page events by name: the kind of profile viewed and
 * how the member moved to it.
 */
interface TrackEventListener : SectionLinkListener {
    fun trackEvent(eventType: String)
}
