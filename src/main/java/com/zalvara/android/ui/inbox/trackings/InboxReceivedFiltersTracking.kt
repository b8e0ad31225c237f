/*
 * Reports how the received-inbox filters are used, as generic project tracking events under
 * inbox_received_filters. trackEvent is the single send path. trackOpened and trackOptionSelected
 * first check that the profile type is one of the five received types in receivedProfileTypes, and
 * only then choose an event. The name sent is the enum constant's name, so renaming a constant
 * changes what is reported.
 */
package com.zalvara.android.ui.inbox.trackings

import com.zalvara.android.ui.inbox.received.revamp.RefineOption
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants.received_expiring
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants.received_filtered_out
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants.received_inbox
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants.received_matching
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants.received_premium
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.ProjectTracking.ProjectNames
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class InboxReceivedFiltersTracking(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) {
    /**
     * trackOpened and trackOptionSelected ignore any profile type outside this list; trackEvent
     * itself does no such check.
     */
    private val receivedProfileTypes = listOf(received_inbox, received_premium, received_matching, received_expiring, received_filtered_out)

    fun trackEvent(event: Events) {
        val tracking = projectTracking.getTrackingPayload(ProjectNames.inbox_received_filters, event.name);
        kafkaTracker.track(Schema.generic_project_tracking_schema, tracking)
    }

    fun trackOpened(profileTypes: List<ProfileTypeConstants>) {
        // Only the first element decides. An empty list sends nothing, and so does a list whose
        // first item is a non-received type, even if received_premium comes later.
        if (profileTypes.isNotEmpty() && receivedProfileTypes.contains(profileTypes[0])) {
            trackEvent(Events.opened)
        }
    }

    fun trackOptionSelected(option: RefineOption) {
        if (!receivedProfileTypes.contains(option.profileType)) return
        // Headers are matched exactly and case-sensitively against the display text. If that text
        // changes, the event silently stops being sent, because an unmatched header gives null and
        // the let below skips it.
        val event = when (option.header) {
            "Premium" -> Events.premium
            "All Invitations" -> Events.all
            "Matching Preferences" -> Events.matching_preference
            "Filtered Out" -> Events.filtred_out
            "Expiring Soon" -> Events.expiring_soon
            else -> null
        }
        event?.let {
            trackEvent(it)
        }
    }

    /**
     * Constant names are sent verbatim as event names, spelling included (filtred_out). The
     * helpers above only produce all, premium, matching_preference, expiring_soon, filtred_out and
     * opened; every other constant needs a direct trackEvent call.
     */
    enum class Events {
        all,
        premium,
        matching_preference,
        expiring_soon,
        filtred_out,
        opened,
        all_stack,
        premium_stack,
        matching_preference_stack,
        expiring_soon_stack,
        filtred_out_stack,
        opened_stack,
        dismissed_stack,

        opened_received_list,
        dismissed_received_list,

        all_sent_list,
        viewed_sent_list,
        not_viewed_sent_list,
        opened_sent_list,
        dismissed_sent_list,

        all_deleted_list,
        declined_by_me_deleted_list,
        declined_by_him_her_deleted_list,
        deleted_deleted_list,
        opened_deleted_list,
        dismissed_deleted_list
    }

}
