/*
 * newInstance packs every pitch field into one PremiumPitchProfileData parcelable and stores it in
 * the arguments under PITCH_DATA. onCreateView and onViewCreated each read that parcelable back,
 * so the arguments are the sheet's only source of data. onCreate injects the tracker before either
 * of them runs. onCreateView builds the layout in code as one vertical column: photo, name,
 * contact line, upgrade button and cancel button, and both buttons end by dismissing the sheet.
 */
package com.zalvara.android.ui.matches.upgrade_to_premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.meet.tracking.MeetVoipTracker
import com.zalvara.android.meet.voip.tracking.ext.trackCallInitiate
import com.zalvara.android.model.PaymentReferralModel
import com.zalvara.android.model.PremiumPitchProfileData
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.sikhshaadi.android.R

/**
 * Premium pitch for one profile: its photo and name, an upgrade button that opens the payment
 * screen for the pitch's source, and a close button. A pitch raised by a call (callType set)
 * records the call's initiate click when shown.
 */
open class NewPremiumPitch : BottomSheetDialogFragment() {

    /**
     * Set by the injector in onCreate; it is lateinit, so it must not be read before onCreate has
     * run.
     */
    lateinit var meetTrackerVOIP: MeetVoipTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws if the sheet was not built through newInstance, which is where its data is set.
        val data = requireArguments().getParcelable<PremiumPitchProfileData>(PITCH_DATA)!!
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ImageView(context).apply { loadCircularImageOfProfile(data.profilePic) })
            addView(TextView(context).apply { text = data.displayName })
            addView(TextView(context).apply {
                // Only a gender equal to "female" ignoring case, such as "Female", picks the
                // female wording; any other value picks the male wording.
                text = getString(
                    if (data.gender.equals("female", ignoreCase = true)) R.string.upgrade_card_info_contact_directly_female
                    else R.string.upgrade_card_info_contact_directly_male
                )
            })
            addView(Button(context).apply {
                text = getString(R.string.btn_upgrade_now)
                setOnClickListener {
                    // Payment opens with the source and referral model carried in the pitch data,
                    // and only then does the sheet close.
                    ZalvaraUtils.showPaymentActivityGCM(requireActivity(), data.paymentSource, null, data.paymentReferralModel)
                    dismiss()
                }
            })
            addView(Button(context).apply {
                text = getString(R.string.matches_cancel)
                setOnClickListener { dismiss() }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = requireArguments().getParcelable<PremiumPitchProfileData>(PITCH_DATA)!!
        // Runs on every view creation, including after the sheet is recreated, because the
        // arguments survive recreation; with no call type nothing is tracked.
        data.callType?.let { meetTrackerVOIP.trackCallInitiate(it, data.memberLogin) }
    }

    companion object {
        /**
         * The key of the single parcelable that holds all the pitch fields in the arguments.
         */
        internal const val PITCH_DATA = "pitch_data_holder"

        /**
         * Shared by this newInstance and NewPremiumPitch2.newInstance, so both variants store the
         * same parcelable under the same key. memberLogin is passed by position as the data's
         * first field.
         */
        internal fun pitchArguments(
            paymentReferralModel: PaymentReferralModel,
            displayName: String,
            gender: String,
            paymentSource: String,
            profilePic: String?,
            memberLogin: String,
            callType: CallType?
        ) = Bundle().apply {
            putParcelable(PITCH_DATA, PremiumPitchProfileData(
                memberLogin,
                displayName = displayName,
                profilePic = profilePic,
                gender = gender,
                paymentReferralModel = paymentReferralModel,
                paymentSource = paymentSource,
                callType = callType
            ))
        }

        /**
         * callType defaults to null, which gives a pitch with no call tracking.
         */
        fun newInstance(
            paymentReferralModel: PaymentReferralModel,
            displayName: String,
            gender: String,
            paymentSource: String,
            profilePic: String?,
            memberLogin: String,
            callType: CallType? = null
        ) = NewPremiumPitch().apply {
            arguments = pitchArguments(paymentReferralModel, displayName, gender, paymentSource, profilePic, memberLogin, callType)
        }
    }
}
