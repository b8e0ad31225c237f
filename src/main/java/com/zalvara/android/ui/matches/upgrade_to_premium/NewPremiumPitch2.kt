package com.zalvara.android.ui.matches.upgrade_to_premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sikhshaadi.android.R
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.meet.tracking.MeetVoipTracker
import com.zalvara.android.meet.voip.tracking.data.MeetVoipTrackerData
import com.zalvara.android.model.PaymentReferralModel
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import javax.inject.Inject

/**
 * Premium pitch of the second kind: what premium members get, told about the profile in hand
 * ("his" or "her" by the profile's gender), with the profile's picture. Upgrading opens the plans
 * for the pitch's source.
 */
class NewPremiumPitch2 : BottomSheetDialogFragment() {

    @Inject
    lateinit var meetTrackerVOIP: MeetVoipTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_new_premium_pitch2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val displayName = args.getString(ARG_DISPLAY_NAME).orEmpty()
        val profileId = args.getString(ARG_PROFILE_ID).orEmpty()
        val source = args.getString(ARG_SOURCE).orEmpty()
        val callType = args.getParcelable<CallType>(ARG_CALL_TYPE)
        val referral = args.getParcelable<PaymentReferralModel>(ARG_REFERRAL)
        val possessive = if (GenderEnum.getEnum(args.getString(ARG_GENDER).orEmpty()) == GenderEnum.MALE) "his" else "her"

        view.findViewById<ImageView>(R.id.iv_profile_pic).loadCircularImageOfProfile(args.getString(ARG_PROFILE_PIC))
        view.findViewById<TextView>(R.id.tv_pitch_title).text =
            getString(R.string.premium_pitch_2_title, displayName)
        view.findViewById<TextView>(R.id.tv_pitch_benefit).text = when (callType) {
            CallType.Video, CallType.Voice -> getString(R.string.premium_pitch_2_call_benefit, possessive)
            null -> getString(R.string.premium_pitch_2_contact_benefit, possessive)
        }
        meetTrackerVOIP.track(MeetVoipTrackerData.CallTrackerData("premium_pitch_2_shown", profileId))
        view.findViewById<View>(R.id.btn_upgrade).setOnClickListener {
            meetTrackerVOIP.track(MeetVoipTrackerData.CallTrackerData("premium_pitch_2_upgrade_click", profileId))
            ZalvaraUtils.showPaymentActivityGCM(requireActivity(), source, profileId, referral)
            dismiss()
        }
        view.findViewById<View>(R.id.btn_close).setOnClickListener { dismiss() }
    }

    companion object {
        private const val ARG_REFERRAL = "payment_referral"
        private const val ARG_DISPLAY_NAME = "display_name"
        private const val ARG_GENDER = "gender"
        private const val ARG_SOURCE = "payment_source"
        private const val ARG_PROFILE_PIC = "profile_pic"
        private const val ARG_PROFILE_ID = "profile_id"
        private const val ARG_CALL_TYPE = "call_type"

        /**
         * Without a call type the pitch is about contacting the profile.
         */
        fun newInstance(
            paymentReferralModel: PaymentReferralModel,
            displayName: String,
            gender: String,
            paymentSource: String,
            profilePic: String?,
            profileId: String,
            callType: CallType? = null
        ): NewPremiumPitch2 = NewPremiumPitch2().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_REFERRAL, paymentReferralModel)
                putString(ARG_DISPLAY_NAME, displayName)
                putString(ARG_GENDER, gender)
                putString(ARG_SOURCE, paymentSource)
                putString(ARG_PROFILE_PIC, profilePic)
                putString(ARG_PROFILE_ID, profileId)
                putParcelable(ARG_CALL_TYPE, callType)
            }
        }
    }
}
