/*
 * Supplies an empty MediatorLiveData of InboxListModel, passed to lazy as the initializer for the
 * inbox screen's list state.
 */
package com.zalvara.android.ui.inbox.received.revamp.v1

import androidx.lifecycle.MediatorLiveData
import com.zalvara.android.ui.inbox.received.revamp.InboxListModel

object ListingStateLiveDataFactory : ()-> MediatorLiveData<InboxListModel> {
    override fun invoke(): MediatorLiveData<InboxListModel> {
        return MediatorLiveData<InboxListModel>()
    }


}
