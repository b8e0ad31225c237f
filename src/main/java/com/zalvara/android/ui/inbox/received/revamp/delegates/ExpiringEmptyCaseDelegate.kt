package com.zalvara.android.ui.inbox.received.revamp.delegates

import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

// Adapter delegate for the empty state, also covering the expiring inbox list.
fun createExpiringEmptyCaseDelegate(): com.hannesdorfmann.adapterdelegates4.c<List<ListItem>> = com.hannesdorfmann.adapterdelegates4.dsl.d(
    R.layout.empty_case, ExpiringEmptyCaseMatcher, ExpiringEmptyCaseBinder, ExpiringEmptyCaseViewCreator
)
