/*
 * Builds the RecyclerView adapter delegate that shows an inbox profile card for each
 * ProfileOrBannerId item. Listeners and tracking data go to the card once per view holder. Each
 * bind passes the item plus callbacks for restoring the layout, for animation and for opening the
 * profile. attachLayout restores the profile layout that a banner can replace, both when the card
 * asks for it and on recycling.
 */
package com.zalvara.android.ui.inbox.received.revamp.delegates

import android.view.View
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.ui.inbox.received.revamp.v1.InboxListCardView
import com.zalvara.android.ui.matches.revamp.adapters.ProfileClickListener
import com.zalvara.android.ui.matches.revamp.data.ProfileOrBannerId
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

fun createInboxProfileCardDelegate(
    actionListener: ActionStateListener<ProfileCardState>,
    relationshipListener: ActionStateListener<Resource<ActionResponse>>,
    eventJourney: EventTrackingData,
    profileClickListener: ProfileClickListener,
    screen: INBOX_SCREEN
) = adapterDelegate<ProfileOrBannerId, ListItem>(R.layout.list_item_delegate_inbox_profile_card) {
    // The inflated root must be an InboxListCardView, and the profile layout is captured here so
    // it can be re-added after the card detaches it.
    val profileCard = itemView as InboxListCardView
    val layout = profileCard.binding.itemInboxProfileRlParent
    profileCard.profileCardActionListener = actionListener
    profileCard.initialize(eventJourney, screen)
    profileCard.relationshipActionListener = relationshipListener
    bind {
        profileCard.setProfile(item)
        profileCard.setLayoutResetFunction {
            attachLayout(this, profileCard, layout)
        }
        // Keeps the RecyclerView from reusing this holder while an animation runs, and the end
        // listener makes it recyclable again.
        profileCard.setStartAnimationListener {
            setIsRecyclable(false)
        }
        profileCard.setEndAnimationListener {
            setIsRecyclable(true)
        }
        profileCard.setOpenProfileFunction {
            // adapterPosition is read on each click rather than at bind time, and a null
            // profileType falls back to received_inbox.
            profileClickListener.openProfile(profileCard, item.id, adapterPosition, eventJourney.profileType ?: ProfileTypeConstants.received_inbox, eventJourney)
        }
        profileCard.setOnClickListener {
            profileClickListener.openProfile(profileCard, item.id, adapterPosition, eventJourney.profileType ?: ProfileTypeConstants.received_inbox, eventJourney)
        }
    }
    onViewRecycled {
        // Restores the profile layout first, so reset and the next bind find it in place.
        attachLayout(this, profileCard, layout)
        profileCard.reset()
    }
}

// Puts the profile layout back into the card when it has been replaced by the banner.
private fun attachLayout(
    viewHolder: AdapterDelegateViewHolder<ProfileOrBannerId>,
    binding: InboxListCardView,
    layout: RelativeLayout,
) {
    // This id belongs to the bound layout, so null means it is detached; re-adding only then
    // avoids adding a view that already has a parent.
    val bannerParent = binding.findViewById<View>(R.id.item_inbox_profile_rl_parent)
    if(bannerParent == null) {
        val layout1 = binding.findViewById<CardView>(R.id.item_inbox_profile_cv_parent)
        layout1.removeView(viewHolder.itemView.findViewById(R.id.banner_parent_inbox))
        layout1.addView(layout)
    }
}
