/*
 * Shows the blurred overlay once the list has left the top, and hides it while row 0 is on screen.
 */
package com.zalvara.android.ui.inbox.phonebook

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.databinding.LayoutPhonebookBinding

class ScrollListener(val manager: LinearLayoutManager, view: RecyclerView, val binding: LayoutPhonebookBinding, fragment: PhoneBookFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // findFirstVisibleItemPosition counts partly visible rows, so the overlay stays hidden
        // until row 0 fully leaves the screen. On an empty list the call returns NO_POSITION (-1),
        // which shows the overlay.
        if (manager.findFirstVisibleItemPosition() == 0) {
            binding.viewBlurred.visibility = View.GONE
        } else {
            binding.viewBlurred.visibility = View.VISIBLE
        }
    }
}
