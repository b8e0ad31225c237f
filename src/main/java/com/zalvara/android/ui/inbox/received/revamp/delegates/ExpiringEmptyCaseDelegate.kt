package com.zalvara.android.ui.inbox.received.revamp.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

// Adapter delegate for the empty state, also covering the expiring inbox list.
fun createExpiringEmptyCaseDelegate(): AdapterDelegate<List<ListItem>> = adapterDelegate<EmptyCaseData, ListItem>(
    layout = R.layout.empty_case, on = ExpiringEmptyCaseMatcher, layoutInflater = ExpiringEmptyCaseViewCreator, block = ExpiringEmptyCaseBinder
)
