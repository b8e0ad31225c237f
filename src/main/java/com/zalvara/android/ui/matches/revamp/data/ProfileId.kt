/*
 * Wraps a profile's string id as a list item, compared by value.
 */
package com.zalvara.android.ui.matches.revamp.data

import com.zalvara.android.ui.shared.list.ListItem

data class ProfileId(
    val id: String
) : ListItem
