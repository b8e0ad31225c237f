/*
 * Declares a suspend filter that narrows a list of items for a profile type.
 */
package com.zalvara.android.ui.matches.more

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.shared.list.ListItem

interface ProfileTypeFilter {
    suspend fun filter(list: List<ListItem>, type: ProfileTypeConstants): List<ListItem>
}
