/*
 * A single shared list item that marks a divider row.
 */
package com.zalvara.android.ui.inbox.stack.accepts

import com.zalvara.android.ui.shared.list.ListItem

object Divider : ListItem
