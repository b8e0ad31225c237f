/*
 * Creates the delegate that shows a ProfileId as a chat profile row backed by its own view model.
 * Setup runs once per holder: the view gets the parent listener and the view model as its action,
 * and a ConnectorBinder joins the two. Each bind then feeds the current item into them, and window
 * hooks start and stop the connector.
 */
package com.zalvara.android.chat.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.databinding.ListItemChatListProfileBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ProfileChatState
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.matches.revamp.data.ProfileId
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.shared.list.ListItem
import com.evvitix.helpers.view.connector.ConnectorBinder
import com.sikhshaadi.android.R

fun createProfileChatDelegate(
    parentActionListener: ActionStateListener<ProfileChatState>,
    eventJourney: EventTrackingData,
    active: Boolean = true) = adapterDelegate<ProfileId, ListItem>(R.layout.list_item_chat_list_profile) {
    val binding = ListItemChatListProfileBinding.bind(itemView)
    // A view model is obtained once per holder and is kept across binds, so bind must reset its
    // state.
    val viewModel = InjectorHolder.getInjector().getProfileChatListItemViewModel()
    binding.profileView.parentActionListener = parentActionListener
    binding.profileView.action = viewModel
    // Links the profile view with its view model
    val connector = ConnectorBinder(binding.profileView, viewModel)

    // The journey, active flag and id are set on every bind because a recycled holder keeps the
    // previous item's values.
    bind {
        viewModel.setEventJourney(eventJourney)
        viewModel.setActive(active)
        viewModel.setProfileId(item.id)
        binding.profileView.setProfile(item.id)
    }
    // Holder lifecycle hooks for the connector and the view
    onViewAttachedToWindow { connector.bindForever() }
    // This pairs with the bind on attach, so the connector runs only while the row is attached.
    onViewDetachedFromWindow { connector.unbind() }
    // Clearing the image on recycle means the reused holder does not start with the previous
    // profile's picture.
    onViewRecycled { binding.profileView.clearProfileImage() }
}
