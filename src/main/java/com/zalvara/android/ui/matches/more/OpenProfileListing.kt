/*
 * A MoreMatchState that holds only a listing type, so equality depends on that type alone.
 */
package com.zalvara.android.ui.matches.more

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

data class OpenProfileListing(val profileListingType: ProfileTypeConstants) : MoreMatchState()
