/*
 * A MoreMatchState holding a single profile type, compared by that value.
 */
package com.zalvara.android.ui.matches.more

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

data class RemoveCardStateWithType(val profileType: ProfileTypeConstants) : MoreMatchState()
