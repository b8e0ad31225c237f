/*
 * Data-free singleton ListItem that LoaderDelegate recognizes as its row.
 */
package com.zalvara.android.ui.matches.revamp.adapters

import com.zalvara.android.ui.shared.list.ListItem

object LoaderListItem : ListItem
