package com.zalvara.android.ui.inbox.phonebook

import com.zalvara.android.ui.shared.list.ListItem

/**
 * What the phone book list shows; the screen's loading, error and empty states are PhoneBookUiState.
 */
sealed class PhoneBookListState

/**
 * The contacts loaded so far. A first page comes with the "used of quota" header; a page that is
 * still loading more has none.
 */
data class ListLoadedState(
    val isLoadMoreEnabled: Boolean,
    val data: List<ListItem>,
    val totalCountHeader: Pair<String, String>?
) : PhoneBookListState() {

    val items: List<ListItem>
        get() = data

    // A page with a fresh header is a new load, which may take the list back to its top
    val scrollToTop: Boolean
        get() = totalCountHeader != null
}
