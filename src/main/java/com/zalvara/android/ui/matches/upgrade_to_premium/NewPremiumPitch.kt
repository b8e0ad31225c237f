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
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import javax.inject.Inject

/**
 * Premium pitch of the first kind: the profile's picture and name with an invitation to upgrade to
 * meet or contact them. Upgrading opens the plans for the pitch's source.
 */
class NewPremiumPitch : BottomSheetDialogFragment() {

    @Inject
    lateinit var meetTrackerVOIP: MeetVoipTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_new_premium_pitch, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val displayName = args.getString(ARG_DISPLAY_NAME).orEmpty()
        val profileId = args.getString(ARG_PROFILE_ID).orEmpty()
        val source = args.getString(ARG_SOURCE).orEmpty()
        val callType = args.getParcelable<CallType>(ARG_CALL_TYPE)
        val referral = args.getParcelable<PaymentReferralModel>(ARG_REFERRAL)

        view.findViewById<ImageView>(R.id.iv_profile_pic).loadCircularImageOfProfile(args.getString(ARG_PROFILE_PIC))
        view.findViewById<TextView>(R.id.tv_pitch_title).text = when (callType) {
            CallType.Video -> getString(R.string.premium_pitch_video_call_title, displayName)
            CallType.Voice -> getString(R.string.premium_pitch_voice_call_title, displayName)
            null -> getString(R.string.premium_pitch_contact_title, displayName)
        }
        meetTrackerVOIP.track(MeetVoipTrackerData.CallTrackerData("premium_pitch_1_shown", profileId))
        view.findViewById<View>(R.id.btn_upgrade).setOnClickListener {
            meetTrackerVOIP.track(MeetVoipTrackerData.CallTrackerData("premium_pitch_1_upgrade_click", profileId))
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
        ): NewPremiumPitch = NewPremiumPitch().apply {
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
