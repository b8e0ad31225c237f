package com.zalvara.android.ui.inbox.received.revamp.delegates

import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

// Adapter delegate that shows the empty state of an inbox list.
fun createEmptyCaseDelegate(): com.hannesdorfmann.adapterdelegates4.c<List<ListItem>> = com.hannesdorfmann.adapterdelegates4.dsl.d(
    R.layout.empty_case, EmptyCaseMatcher, EmptyCaseBinder, EmptyCaseViewCreator
)
