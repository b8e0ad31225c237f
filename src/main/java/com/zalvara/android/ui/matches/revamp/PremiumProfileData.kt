/*
 * Wraps a ProfileId so it can be used as a list item.
 */
package com.zalvara.android.ui.matches.revamp

import com.zalvara.android.ui.matches.revamp.data.ProfileId
import com.zalvara.android.ui.shared.list.ListItem

data class PremiumProfileData(
    val profileId: ProfileId
) : ListItem
