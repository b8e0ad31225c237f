/*
 * A single stateless list item that marks the footer row at the end of a list.
 */
package com.zalvara.android.ui.inbox.received.revamp.delegates

import com.zalvara.android.ui.shared.list.ListItem

object EndOfListCaseObject: ListItem
