package com.zalvara.android.ui.complete_your_profile.di

import com.zalvara.android.ui.complete_your_profile.search.SearchActivity

/**
 * Injection entry points of the complete-your-profile screens.
 */
interface CompleteProfileComponent {
    fun inject(activity: SearchActivity)
}
