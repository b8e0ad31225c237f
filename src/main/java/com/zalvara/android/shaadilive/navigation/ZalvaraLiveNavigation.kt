package com.zalvara.android.shaadilive.navigation

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_page.activity.ZalvaraLiveEventWebViewActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_onboarding.activity.ZalvaraLiveOnboardingActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_widget.view.ZalvaraLiveWidgetView

/**
 * Injection entry point of the live event widget and the live event screens.
 */
interface ZalvaraLiveNavigation {
    fun inject(view: ZalvaraLiveWidgetView)
    fun inject(activity: ZalvaraLiveOnboardingActivity)
    fun inject(activity: ZalvaraLiveEventWebViewActivity)
}
