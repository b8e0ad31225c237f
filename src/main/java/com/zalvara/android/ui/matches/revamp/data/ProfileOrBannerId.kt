/*
 * Sealed list-item base whose subclasses each expose a string id.
 */
package com.zalvara.android.ui.matches.revamp.data

import com.zalvara.android.ui.shared.list.ListItem

sealed class ProfileOrBannerId : ListItem {
    abstract val id: String
}
