/*
 * A list item for the end of a refined list, carrying the refine option it belongs to.
 */
package com.zalvara.android.ui.inbox.received.revamp.delegates

import com.zalvara.android.ui.inbox.received.revamp.RefineOption
import com.zalvara.android.ui.shared.list.ListItem

data class EndOfRefineListCaseData(val refineOption: RefineOption) : ListItem
