/*
 * Pushes each loaded list state into the phonebook views; any other state is ignored here and left
 * to StatusObserver.
 */
package com.zalvara.android.ui.inbox.phonebook

import android.view.View
import androidx.lifecycle.Observer
import com.zalvara.android.databinding.LayoutPhonebookBinding

class ListStateObserver(val binding: LayoutPhonebookBinding, val fragment: PhoneBookFragment) : Observer<PhoneBookListState> {
    override fun onChanged(t: PhoneBookListState?) {
        if (t is ListLoadedState) {
            binding.rvPhonebook.visibility = View.VISIBLE
            // A null header leaves the count label's current text as it is.
            t.totalCountHeader?.let {
                fragment.highlightText(binding.tvContactsViewedCount, it.first, it.second)
            }
            fragment.phonebookAdapter.setItems(t.items)

            // Scrolls to the top only when the state asks for it and the first fully visible row
            // is below 5. At row 3 the list jumps to 0 about 200 ms after setItems returns; at row
            // 12 the user's place is kept.
            if (t.scrollToTop && fragment.linearLayoutManager.findFirstCompletelyVisibleItemPosition() < 5) {
                DelayedRunner.runDelayed(200) {
                    binding.rvPhonebook.scrollToPosition(0)
                }
            }
        }
    }
}
