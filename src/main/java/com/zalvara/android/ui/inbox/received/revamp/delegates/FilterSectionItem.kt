/*
 * Single shared marker a list includes to request the filter section row.
 */
package com.zalvara.android.ui.inbox.received.revamp.delegates

import com.zalvara.android.ui.shared.list.ListItem

object FilterSectionItem : ListItem
