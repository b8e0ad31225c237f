package com.zalvara.android.ui.matches.upgrade_to_premium

import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.PaymentReferralModel
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.sikhshaadi.android.R

/**
 * The second variant of the premium pitch: the same pitch in its own layout.
 */
class NewPremiumPitch2 : NewPremiumPitch() {

    override val layoutId: Int = R.layout.layout_new_premium_pitch2

    override fun inject() {
        InjectorHolder.getInjector().inject(this)
    }

    companion object {
        fun newInstance(
            paymentReferral: PaymentReferralModel,
            displayName: String?,
            gender: String,
            paymentSource: String,
            profilePic: String?,
            memberLogin: String,
            callType: CallType? = null
        ): NewPremiumPitch2 = NewPremiumPitch2().apply {
            arguments = NewPremiumPitch.pitchArguments(paymentReferral, displayName, gender, paymentSource, profilePic, memberLogin, callType)
        }
    }
}
