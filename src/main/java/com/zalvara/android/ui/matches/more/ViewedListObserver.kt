/*
 * Forwards each non-null viewed-list resource to the view model, first updating its pager checker
 * and then processing the list, so both see resources in the order they arrive.
 */
package com.zalvara.android.ui.matches.more

import androidx.lifecycle.Observer
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

internal class ViewedListObserver(
    private val profileType: ProfileTypeConstants,
    private val viewModel: MoreMatchViewModel
) : Observer<Resource<PaginatedList<String>>> {
    override fun onChanged(it: Resource<PaginatedList<String>>?) {
        it?.let {
            viewModel.pagerShouldLoadChecker.updateState(it)
            viewModel.processViewedList(it)
        }
    }
}
