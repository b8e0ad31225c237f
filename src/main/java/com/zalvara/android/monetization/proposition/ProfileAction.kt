package com.zalvara.android.monetization.proposition

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.app.AlertDialog
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.sikhshaadi.android.R

/**
 * The premium proposition for a profile whose connect is blocked (a recently joined profile that
 * a free member may not contact yet): a dialog with the profile's photo whose button opens the
 * plans. Showing it is tracked as a blocked CTA, and the upgrade click as a relationship CTA
 * through [trackUpgradeClick].
 */
class ProfileAction(
    private val context: Context,
    private val profileId: String,
    private val trackUpgradeClick: () -> Unit,
    private val snowPlowBatchTracker: SnowPlowBatchTracker,
    private val eventJourney: EventTrackingData
) {

    fun show(photo: Drawable?) {
        if (context is Activity && context.isFinishing) return
        snowPlowBatchTracker.track(Schema.cta_blocked_tracking, mapOf("profile_id" to profileId) + eventJourney.toTrackingMap())
        AlertDialog.Builder(context)
            .setIcon(photo)
            .setTitle(R.string.dialog_premium_feature_title)
            .setMessage(R.string.dialog_premium_feature_message)
            .setPositiveButton(R.string.btn_upgrade_now) { _, _ ->
                trackUpgradeClick()
                ZalvaraUtils.showPaymentActivityReferral(
                    context, eventJourney.paymentSource, profileId,
                    PaymentUtils.getPaymentReferralModel(eventJourney, "viewplan")
                )
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
