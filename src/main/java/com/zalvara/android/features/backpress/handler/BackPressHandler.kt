package com.zalvara.android.features.backpress.handler

import androidx.fragment.app.FragmentActivity

/**
 * A screen that handles the back key itself; true when it consumed the press.
 */
interface BackPressConsumer {
    fun onBackPressed(): Boolean
}

object BackPressHandler {

    /**
     * Offers the back press to the activity's visible fragments, the most recently added first;
     * true when one of them consumed it, so the activity skips its own handling.
     */
    @JvmStatic
    fun handle(activity: FragmentActivity): Boolean =
        activity.supportFragmentManager.fragments.asReversed().any {
            it.isVisible && it is BackPressConsumer && it.onBackPressed()
        }
}
