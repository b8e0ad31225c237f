/*
 * Shows a bottom sheet saying that another profile can't meet right now, built entirely from the
 * arguments that newInstance packs into the fragment's Bundle. onCreateView reads those values
 * back to pick the icon by call type, build gendered pronoun strings, and show or hide the
 * time-settings group. Both buttons dismiss the sheet, and onDismiss then runs whatever callback
 * was registered through setDismissCallback.
 */
package com.zalvara.android.ui.chat

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.databinding.CannotMeetBottomSheetBinding
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.getHimOrHer
import com.zalvara.android.ui.profile.detail.data.getHisOrHer
import com.sikhshaadi.android.R

class CannotMeetBottomSheet : BottomSheetDialogFragment() {

    /**
     * Not stored in the arguments Bundle, so it has to be set through setDismissCallback on the
     * instance that is shown.
     */
    private var dismissCallback: (() -> Unit)? = null

    companion object {
        fun newInstance(
            profileDisplayName : String,
            gender : String,
            timeSettings : String?,
            hideTime : Boolean,
            callType: CallType
        ) : CannotMeetBottomSheet {
            val cannotMeetBottomSheet = CannotMeetBottomSheet()
            // These keys must match the ones read in onCreateView. time_to_call may be null.
            val args = Bundle().apply {
                putString("profile_name", profileDisplayName)
                putString("profile_gender", gender)
                putString("time_to_call", timeSettings)
                putBoolean("hide_time", hideTime)
                putParcelable("call_type", callType)
            }
            cannotMeetBottomSheet.arguments = args
            return cannotMeetBottomSheet
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the theme is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet_ZalvaraMeet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = CannotMeetBottomSheetBinding.inflate(inflater,container,false)
        val profileDisplayName = arguments?.getString("profile_name")
        val timeToCall = arguments?.getString("time_to_call")
        // Expects arguments from newInstance. If arguments are absent the !! throws, and if the
        // key is missing the value defaults to false.
        val hideTime = arguments?.getBoolean("hide_time", false)!!
        // A missing call_type falls back to Video, so only a non-Video type shows the audio icon.
        val callType = arguments?.getParcelable<CallType>("call_type") ?: CallType.Video
        val profileGenderRaw = arguments?.getString("profile_gender")
        // The gender string must be present, because a null value makes the !! throw before
        // GenderEnum.getEnum runs.
        val profileGender = GenderEnum.getEnum(profileGenderRaw!!)

        if(callType == CallType.Video){
            binding.imgIcon.setImageResource(R.drawable.ic_cant_zalvara_meet_2)
        }
        else{
            binding.imgIcon.setImageResource(R.drawable.ic_cant_meet_audio)
        }
        val profileGenderLet = profileGender.getHimOrHer()
        val hisOrHer = profileGender.getHisOrHer()

        val description = getString(R.string.let_him_or_her_know,profileGenderLet)
        // capitalize() upper-cases only the first character, so the pronoun can start the
        // sentence.
        val description2 = getString(R.string.him_or_her_preferred_timing,hisOrHer.capitalize())

        binding.tvDescription.text = description
        binding.tvDescription2.text = description2

        binding.tvHeading.text = getString(R.string.cant_meet_with_you,profileDisplayName)
        // A null time string leaves this text view empty. The group may be hidden anyway when
        // hide_time is true.
        binding.tvSetting.text = timeToCall

        if (hideTime){
            binding.groupTimeSettings.visibility = View.GONE
        }else{
            binding.groupTimeSettings.visibility = View.VISIBLE
        }

        binding.btnAction.setOnClickListener {
            // dismissAllowingStateLoss still dismisses after the host's state has been saved.
            // Either button ends in onDismiss below.
            dismissAllowingStateLoss()
        }
        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the framework's own dismiss handling, for every dismissal that reaches
        // onDismiss.
        dismissCallback?.invoke()
    }

    fun setDismissCallback(callback: (() -> Unit)?) {
        dismissCallback = callback
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
