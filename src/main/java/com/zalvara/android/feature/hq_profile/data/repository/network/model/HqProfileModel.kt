package com.zalvara.android.feature.hq_profile.data.repository.network.model

/**
 * The HQ profile config of the app config batch (key "hq_rat"): whether the HQ profile screen is
 * shown, null when the server leaves it out.
 */
data class HqProfileModel(
    val show_hq_profile: Boolean?
)
