/*
 * Supplies an empty mutable map from listing type to paged items, the lazy initializer of
 * listDataByType. mutableMapOf keeps insertion order.
 */
package com.zalvara.android.ui.inbox.received.revamp.v1

import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.shared.list.ListItem

object PaginatedListMapFactory : () -> MutableMap<ProfileTypeConstants,PaginatedList<ListItem>> {
    override fun invoke(): MutableMap<ProfileTypeConstants,
            PaginatedList<ListItem>> {
     return   mutableMapOf()
    }

}
