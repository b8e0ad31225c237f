/*
 * Reloads the phonebook from scratch on pull-to-refresh and hides the spinner straight away.
 */
package com.zalvara.android.ui.inbox.phonebook

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(val layout: SwipeRefreshLayout, val fragment: PhoneBookFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.clearAndInit()
        layout.isRefreshing = false
    }
}
