/*
 * A list item for an empty refined listing, where the profile type selects the message shown.
 */
package com.zalvara.android.ui.inbox.received.revamp.delegates

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.shared.list.ListItem

data class EmptyRefineCaseData(val profileTypeConstant: ProfileTypeConstants) : ListItem
