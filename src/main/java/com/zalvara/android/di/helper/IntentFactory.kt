/*
 * Builds the intent that opens the match pool screens, choosing the activity from the experiment
 * bucket.
 */
package com.zalvara.android.di.helper

import android.content.Context
import android.content.Intent
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolScreensActivity
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.MatchPoolRedesignScreensActivity
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

class IntentFactory(
    private val mContext: Context,
    private var ppRedesignExp: ExperimentBucket
) {

    fun createIntent(): Intent {
        return when {
            // Only bucket B opens MatchPoolRedesignScreensActivity; every other bucket gets
            // MatchPoolScreensActivity.
            ppRedesignExp == ExperimentBucket.B -> {
                Intent(mContext, MatchPoolRedesignScreensActivity::class.java)
            }
            else -> {
                Intent(mContext, MatchPoolScreensActivity::class.java)
            }
        }
    }
}
