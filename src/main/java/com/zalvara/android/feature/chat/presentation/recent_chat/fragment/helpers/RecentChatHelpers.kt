package com.zalvara.android.feature.chat.presentation.recent_chat.fragment.helpers

import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.ProfileStartMeetInput
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatFragment
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.custom.premium_feature.PremiumFeatureDialog
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch2
import com.zalvara.android.ui.relationship.views.PremiumPitchType
import com.zalvara.android.utils.PaymentUtils

/**
 * Ties the recent chats to the app-wide meet permission state: once the permissions have been
 * dealt with, the chats are loaded again, as their meet actions depend on it.
 */
fun bindActivity(fragment: RecentChatFragment) {
    fragment.meetPermissionState.meetPermissionHandled.observe(fragment) { handled ->
        if (handled == true) fragment.viewModel.refreshProfiles()
    }
}

/**
 * Shows the premium pitch of the member's pitch type for a meet with the profile, under the given
 * payment source: the old pitch is the premium feature dialog, as the relationship views show it.
 */
fun showPremiumPitch(
    fragment: BaseFragment,
    input: ProfileStartMeetInput,
    premiumPitchType: PremiumPitchType,
    source: String
) {
    val referral = PaymentUtils.getPaymentReferralModel(eventJourney = fragment.eventJourney)
    val callType = input.callType ?: CallType.Video
    val gender = input.profileGender.toString()
    val pitch = when (premiumPitchType) {
        PremiumPitchType.PREMIUM_PITCH_NEW_1 -> NewPremiumPitch.newInstance(
            referral, input.profileDisplayName, gender, source, input.profileDisplayPicture, input.profileId, callType
        )
        PremiumPitchType.PREMIUM_PITCH_NEW_2 -> NewPremiumPitch2.newInstance(
            referral, input.profileDisplayName, gender, source, input.profileDisplayPicture, input.profileId, callType
        )
        PremiumPitchType.PREMIUM_PITCH_OLD -> {
            val dialog = PremiumFeatureDialog(fragment.requireActivity(), source)
            dialog.setProfile(input.profileId, gender, input.profileDisplayName, input.profileDisplayPicture, null)
            dialog.setPaymentReferral(referral)
            dialog.showCallDialog()
            return
        }
    }
    fragment.requireActivity().supportFragmentManager.beginTransaction().add(pitch, "premium_pitch_$source").commit()
}
