package com.zalvara.android.ui.inbox.received.revamp.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

// Adapter delegate that shows the empty state of an inbox list.
fun createEmptyCaseDelegate(): AdapterDelegate<List<ListItem>> = adapterDelegate<EmptyCaseData, ListItem>(
    layout = R.layout.empty_case, on = EmptyCaseMatcher, layoutInflater = EmptyCaseViewCreator, block = EmptyCaseBinder
)
