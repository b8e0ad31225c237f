/*
 * Relays the first non-null profile item list from a source into a mediator, then detaches from
 * that source so the mediator emits once; null values leave it attached.
 */
package com.zalvara.android.ui.matches.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.zalvara.android.ui.profile.detail.dao.ProfileListItem

internal class ProfileIdListObserver(
    private val mediator: MediatorLiveData<List<ProfileListItem>>,
    private val source: LiveData<List<ProfileListItem>>
) : Observer<List<ProfileListItem>> {
    override fun onChanged(it: List<ProfileListItem>?) {
        it?.let {
            mediator.removeSource(source)
            mediator.postValue(it)
        }
    }
}
