/*
 * Forwards the data of successful string resources into a MediatorLiveData and ignores every other
 * status.
 */
package com.zalvara.android.ui.inbox.phonebook.contact_details

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource

class ResourceStringObserver(private val target: MediatorLiveData<String>) :
    Observer<Resource<String>> {
    override fun onChanged(t: Resource<String>) {
        when (t.status) {
            // postValue lets this run on any thread; a success with null data posts null.
            Status.SUCCESS -> target.postValue(t.data)
            else -> Unit
        }
    }
}
