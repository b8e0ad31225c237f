/*
 * Maps each UI status from the view model onto the count label, progress bar, refresh spinner and
 * empty-list views. The initial, loading, error and empty states each set their own mix of
 * visibility, and any other value changes nothing. It works beside ListStateObserver, which owns
 * the list contents: here only the empty state hides the list, and only a loaded list state shows
 * it again.
 */
package com.zalvara.android.ui.inbox.phonebook

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.databinding.LayoutPhonebookBinding
import com.zalvara.android.ui.inbox.stack.custom.GlideApp
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.sikhshaadi.android.R

class StatusObserver(val binding: LayoutPhonebookBinding, val fragment: PhoneBookFragment) : Observer<PhoneBookUiState> {
    override fun onChanged(t: PhoneBookUiState?) {
        if (t == InitialState) {

            // The empty-state picture is chosen from the stored gender. MALE gets one drawable,
            // and any other value gets the other. It is loaded while the empty group is hidden, so
            // it is already in place when EmptyState shows the group.
            when (AppPreferenceHelper.getInstance(fragment.requireContext()).getGender()) {
                GenderEnum.MALE -> {
                    GlideApp.with(fragment).load(R.drawable.ic_phonebook_hunky).into(binding.ivEmptyPhonebook)
                }
                else -> {
                    GlideApp.with(fragment).load(R.drawable.ic_phonebook_dory).into(binding.ivEmptyPhonebook)
                }
            }

            binding.countProgressbar.visibility = View.GONE
            binding.emptyListGroup.visibility = View.GONE
            binding.tvContactsViewedCount.visibility = View.VISIBLE
            binding.phonebookSwipeRefresh.isRefreshing = false
        } else if (t is LoadingState2) {
            binding.countProgressbar.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift
            // while the progress bar shows.
            binding.tvContactsViewedCount.visibility = View.INVISIBLE
        } else if (t is ErrorState2) {
            // The count label's visibility is left untouched, so after a loading state it stays
            // invisible until a later state shows it again.
            binding.countProgressbar.visibility = View.GONE
            binding.phonebookSwipeRefresh.isRefreshing = false
            Toast.makeText(fragment.requireContext(), "Some error Occured.", Toast.LENGTH_SHORT).show()
        } else if (t is EmptyState) {
            // Unlike ListLoadedState, the header here is read without a null check.
            fragment.highlightText(binding.tvContactsViewedCount, t.totalCountHeader.first, t.totalCountHeader.second)
            binding.tvContactsViewedCount.visibility = View.VISIBLE
            binding.countProgressbar.visibility = View.GONE
            binding.emptyListGroup.visibility = View.VISIBLE
            binding.rvPhonebook.visibility = View.GONE
        }
    }
}
