package com.zalvara.android.feature.hq_profile.di.component

import com.zalvara.android.feature.hq_profile.presentation.ShowHQProfileActivity

/**
 * Injection entry point of the HQ profile screen.
 */
interface HqProfileComponent {
    fun inject(activity: ShowHQProfileActivity)
}
