package com.zalvara.android.ui.matches.upgrade_to_premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.meet.tracking.MeetVoipTracker
import com.zalvara.android.model.PaymentReferralModel
import com.zalvara.android.model.PremiumPitchProfileData
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.sikhshaadi.android.R

/**
 * The premium pitch for one profile: its photo and name, "upgrade to message or call", and the
 * upgrade button that opens the payment screen for the pitch's payment source.
 */
open class NewPremiumPitch : BottomSheetDialogFragment() {

    lateinit var meetTrackerVOIP: MeetVoipTracker

    @LayoutRes
    protected open val layoutId: Int = R.layout.layout_new_premium_pitch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Zalvara_PremiumPitch)
        inject()
    }

    protected open fun inject() {
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built only through newInstance, which puts the pitch data in the arguments.
        val pitch = requireArguments().getParcelable<PremiumPitchProfileData>(PITCH_DATA)!!
        view.findViewById<ImageView>(R.id.iv_pitch_profile_pic).loadCircularImageOfProfile(pitch.profilePic)
        view.findViewById<TextView>(R.id.tv_pitch_title).text =
            getString(R.string.its_a_match_upgrade_to_message_call, pitch.displayName)
        view.findViewById<View>(R.id.btn_pitch_upgrade).setOnClickListener {
            ZalvaraUtils.showPaymentActivityGCM(requireActivity(), pitch.paymentSource, pitch.memberLogin, pitch.paymentReferralModel)
            dismiss()
        }
        view.findViewById<View>(R.id.btn_pitch_close).setOnClickListener { dismiss() }
    }

    companion object {
        const val PITCH_DATA = "pitch_data_holder"

        fun pitchArguments(
            paymentReferral: PaymentReferralModel,
            displayName: String?,
            gender: String,
            paymentSource: String,
            profilePic: String?,
            memberLogin: String,
            callType: CallType?
        ): Bundle = Bundle().apply {
            putParcelable(
                PITCH_DATA, PremiumPitchProfileData(
                    memberLogin,
                    displayName = displayName.orEmpty(),
                    profilePic = profilePic,
                    gender = gender,
                    paymentReferralModel = paymentReferral,
                    paymentSource = paymentSource,
                    callType = callType
                )
            )
        }

        fun newInstance(
            paymentReferral: PaymentReferralModel,
            displayName: String?,
            gender: String,
            paymentSource: String,
            profilePic: String?,
            memberLogin: String,
            callType: CallType? = null
        ): NewPremiumPitch = NewPremiumPitch().apply {
            arguments = pitchArguments(paymentReferral, displayName, gender, paymentSource, profilePic, memberLogin, callType)
        }
    }
}
