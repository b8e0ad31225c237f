/*
 * Builds the adapter delegate for the second inbox profile card variant, an InboxListCardViewV2.
 * As in the first variant, listeners and tracking data are set once per view holder and each bind
 * passes the item and profile-open callbacks. This variant has no layout-restore or animation
 * hooks and calls resetView on recycling.
 */
package com.zalvara.android.ui.inbox.received.revamp.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.ui.inbox.received.revamp.v2.InboxListCardViewV2
import com.zalvara.android.ui.matches.revamp.adapters.ProfileClickListener
import com.zalvara.android.ui.matches.revamp.data.ProfileOrBannerId
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

fun createInboxProfileCardV2Delegate(
    actionListener: ActionStateListener<ProfileCardState>,
    relationshipListener: ActionStateListener<Resource<ActionResponse>>,
    eventJourney: EventTrackingData,
    profileClickListener: ProfileClickListener,
    screen: INBOX_SCREEN
) = adapterDelegate<ProfileOrBannerId, ListItem>(R.layout.list_item_delegate_inbox_profile_card_v2) {
    // This setup runs once per view holder, so every item the holder shows shares these listeners.
    val profileCard = itemView as InboxListCardViewV2
    profileCard.profileCardActionListener = actionListener
    profileCard.initEventJourney(eventJourney, screen)
    profileCard.relationshipActionListener = relationshipListener
    bind {
        profileCard.setProfile(item)
        profileCard.setOpenProfileFunction {
            // Both the card's open callback and a tap on the card open the profile, with
            // received_inbox used when profileType is null.
            profileClickListener.openProfile(profileCard, item.id, adapterPosition, eventJourney.profileType ?: ProfileTypeConstants.received_inbox, eventJourney)
        }
        profileCard.setOnClickListener {
            profileClickListener.openProfile(profileCard, item.id, adapterPosition, eventJourney.profileType ?: ProfileTypeConstants.received_inbox, eventJourney)
        }
    }
    onViewRecycled {
        // Clears the card before the holder is reused for another item.
        profileCard.resetView()
    }
}
