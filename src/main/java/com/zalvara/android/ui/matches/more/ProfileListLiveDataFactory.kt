/*
 * Supplies a new empty MutableLiveData of list items, used as a lazy initializer.
 */
package com.zalvara.android.ui.matches.more

import androidx.lifecycle.MutableLiveData
import com.zalvara.android.ui.shared.list.ListItem

internal object ProfileListLiveDataFactory : () -> MutableLiveData<List<ListItem>>{
    override fun invoke() = MutableLiveData<List<ListItem>>()

}
