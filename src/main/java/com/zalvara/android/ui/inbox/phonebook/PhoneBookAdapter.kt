/*
 * Renders the phone book list through adapter delegates: contact rows go to the phone book
 * delegate, an intro item goes to the intro delegate, and anything neither claims goes to a
 * loader. List updates are diffed off the main thread by the base adapter using diffCallback.
 */
package com.zalvara.android.ui.inbox.phonebook

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.inbox.phonebook.contact_details.ContactAction
import com.zalvara.android.ui.matches.revamp.adapters.LoaderDelegate
import com.zalvara.android.ui.matches.revamp.adapters.ProfileClickListener
import com.zalvara.android.ui.matches.revamp.data.ProfileId
import com.zalvara.android.ui.shared.list.ListItem

class PhoneBookAdapter(
    actionHandler: (ContactAction) -> Boolean,
    scrollListener: (Int) -> Unit,
    profileClickListener: ProfileClickListener,
    eventJourney: EventTrackingData
) :
    AsyncListDifferDelegationAdapter<ListItem>(diffCallback) {

    companion object {
        /**
         * Two items match only when both are ProfileId with the same id. Any other pair, such as a
         * loader or a header item, never matches and is rebound on every update.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ListItem>() {
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return oldItem is ProfileId && newItem is ProfileId && oldItem.id == newItem.id
            }

            // This uses the same test as areItemsTheSame, so a profile whose id is unchanged is
            // never rebound, even if other fields differ.
            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return oldItem is ProfileId && newItem is ProfileId && oldItem.id == newItem.id
            }
        }
    }

    init {
        delegatesManager.addDelegate(
            phoneBookDelegate(
                actionHandler,
                scrollListener,
                eventJourney,
                profileClickListener
            )
        )
        delegatesManager.addDelegate(introDelegate())
        // Any item that neither delegate above accepts is drawn as a loader, not rejected.
        delegatesManager.setFallbackDelegate(LoaderDelegate())

    }

}
