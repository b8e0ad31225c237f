/*
 * Creates an adapter delegate for ProfileNotificationItem entries of the list. It inflates the row
 * through data binding, so the layout's variables decide how the profile and the tap listener
 * appear on screen.
 */
package com.zalvara.android.feature.notification_center.presentation.notification_center.delegate

import androidx.databinding.DataBindingUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.sikhshaadi.android.R
import com.zalvara.android.databinding.NotificationItemBaseBinding
import com.zalvara.android.notificationcenter.adapter.delegate.NotificationItemClickListener
import com.zalvara.android.notificationcenter.adapter.delegate.ProfileNotificationItem
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.shared.list.ListItem

/**
 * The notification centre's profile rows: the row's binding shows the profile and hands a tap to
 * the listener with the profile's id.
 */
fun createNotificationDelegate(
    listener: NotificationItemClickListener,
    eventJourney: EventTrackingData
): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<ProfileNotificationItem, ListItem, NotificationItemBaseBinding>(
        { layoutInflater, parent ->
            DataBindingUtil.inflate(layoutInflater, R.layout.list_item_notification_center, parent, false)
        }
    ) {
        // Runs each time a row is bound to an item, so a recycled row gets the new item's profile
        // and the same listener.
        bind {
            binding.setProfile(item.profile)
            binding.setNotification(listener)
            // Applies both variables now instead of on the next frame, so the row is measured with
            // the new content and a recycled row does not briefly show the previous item.
            binding.executePendingBindings()
        }
    }
