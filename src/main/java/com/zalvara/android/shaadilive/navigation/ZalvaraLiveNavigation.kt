package com.zalvara.android.shaadilive.navigation

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_widget.view.ZalvaraLiveWidgetView

/**
 * Injection entry point of the live event widget.
 */
interface ZalvaraLiveNavigation {
    fun inject(view: ZalvaraLiveWidgetView)
}
