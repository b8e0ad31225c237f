package com.zalvara.android.ui.custom.premium_feature

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.zalvara.android.model.PaymentReferralModel
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.utils.ZalvaraUtils
import com.sikhshaadi.android.R

/**
 * Tells a free member that the feature (call, message, view contact ...) is for premium members,
 * with a button that opens the plans; source is the payment source that the plans screen records,
 * with the referral when one is set.
 */
class PremiumFeatureDialog(private val activity: Activity?, private val source: String) {

    private var profileId: String? = null
    private var displayName: String? = null
    private var paymentReferral: PaymentReferralModel? = null
    private var onDialogCloseListener: OnDialogCloseListener? = null

    constructor(activity: Activity?, source: String, onDialogCloseListener: OnDialogCloseListener?) : this(activity, source) {
        this.onDialogCloseListener = onDialogCloseListener
    }

    /**
     * The profile the feature is about: its id and display name.
     */
    var profile: Profile? = null
        set(value) {
            field = value
            profileId = value?.id
            displayName = value?.basic?.displayName
        }

    /**
     * Takes the profile from a card's arguments ("memberlogin", "display_name").
     */
    fun setData(bundle: Bundle?) {
        profileId = bundle?.getString("memberlogin")
        displayName = bundle?.getString("display_name")
    }

    fun setProfile(profileId: String?, gender: String?, displayName: String?, smallImage: String?, imageStatus: String?) {
        this.profileId = profileId
        this.displayName = displayName
    }

    fun setPaymentReferral(paymentReferral: PaymentReferralModel?) {
        this.paymentReferral = paymentReferral
    }

    fun setOnDialogCloseListener(listener: OnDialogCloseListener?) {
        onDialogCloseListener = listener
    }

    fun showCallDialog() {
        val host = activity ?: return
        if (host.isFinishing) return
        val message = if (displayName.isNullOrBlank())
            host.getString(R.string.dialog_premium_feature_message)
        else
            host.getString(R.string.dialog_premium_feature_message_name, displayName)
        AlertDialog.Builder(host)
            .setTitle(R.string.dialog_premium_feature_title)
            .setMessage(message)
            .setPositiveButton(R.string.btn_upgrade_now) { _, _ ->
                ZalvaraUtils.showPaymentActivityReferral(host, source, "", paymentReferral)
            }
            .setNegativeButton(R.string.cancel, null)
            .setOnDismissListener { onDialogCloseListener?.onDialogClose() }
            .show()
    }
}
