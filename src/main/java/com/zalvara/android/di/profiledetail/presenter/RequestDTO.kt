/*
 * Carries the ordered profile types that the listing controller loads in turn.
 */
package com.zalvara.android.di.profiledetail.presenter

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

data class RequestDTO(
    val listing: List<ProfileTypeConstants>
)
