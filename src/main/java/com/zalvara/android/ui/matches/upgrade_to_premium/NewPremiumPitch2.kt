package com.zalvara.android.ui.matches.upgrade_to_premium

import com.zalvara.android.model.PaymentReferralModel
import com.zalvara.android.ui.chat.meet.receivers.CallType

/**
 * The second premium pitch variant: the same pitch, shown under its own class and tag so the two
 * variants stay apart.
 */
class NewPremiumPitch2 : NewPremiumPitch() {

    companion object {
        fun newInstance(
            paymentReferralModel: PaymentReferralModel,
            displayName: String,
            gender: String,
            paymentSource: String,
            profilePic: String?,
            memberLogin: String,
            callType: CallType? = null
        ) = NewPremiumPitch2().apply {
            arguments = NewPremiumPitch.pitchArguments(paymentReferralModel, displayName, gender, paymentSource, profilePic, memberLogin, callType)
        }
    }
}
