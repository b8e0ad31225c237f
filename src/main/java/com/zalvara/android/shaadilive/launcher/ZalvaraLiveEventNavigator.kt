package com.zalvara.android.shaadilive.launcher

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_page.activity.ZalvaraLiveEventWebViewActivity

/**
 * Opens the page of a live event from any screen that has a context.
 */
interface ZalvaraLiveEventNavigator {

    fun Context.openZalvaraLivePageWithEventId(eventId: Int) {
        startActivity(
            Intent(this, ZalvaraLiveEventWebViewActivity::class.java)
                .putExtra(ZalvaraLiveEventWebViewActivity.EXTRA_EVENT_ID, eventId)
        )
    }
}
