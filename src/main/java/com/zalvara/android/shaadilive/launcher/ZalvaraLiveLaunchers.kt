package com.zalvara.android.shaadilive.launcher

import android.content.Context
import android.os.Bundle
import com.zalvara.android.utils.ZalvaraUtils

/**
 * Opens a live event from a landing (a notification's zalvara_live_event landing puts the event's
 * page under "url"): the page opens in the in-app browser tab. Without a url there is nothing to
 * open.
 */
object ZalvaraLiveLaunchers {

    private const val KEY_URL = "url"

    @JvmStatic
    fun launch(context: Context, bundle: Bundle?) {
        val url = bundle?.getString(KEY_URL)
        if (url.isNullOrEmpty()) return
        ZalvaraUtils.openInCustomChromeTab(context, url)
    }
}
