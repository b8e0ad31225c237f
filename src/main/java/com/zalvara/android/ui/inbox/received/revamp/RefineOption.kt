/*
 * Pairs a refine option's header text with the profile type that option selects.
 */
package com.zalvara.android.ui.inbox.received.revamp

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

data class RefineOption(val header: String, val profileType: ProfileTypeConstants)
