package com.zalvara.android.meet.labels

import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.zalvara_meet_voice.presentation.meet_settings_confirmation_bottomsheet.fragment.MeetSettingsConfirmationBottomSheet
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.ZalvaraMeetSettingsBottomSheetFragment
import com.zalvara.android.ui.base.EventJourneyFragment
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.matches.BaseFragment

/**
 * Skips the commit when the host activity is absent or finishing, since adding a sheet then would
 * fail.
 */
private fun showSheet(activity: Fragment, sheet: BottomSheetDialogFragment, tag: String) {
    if (activity.activity != null && !activity.activity!!.isFinishing) {
        activity.activity?.supportFragmentManager?.beginTransaction()?.run {
            add(sheet, tag)
            commitAllowingStateLoss()
        }
    }
}

/**
 * Runs the action directly if the user has opted in for the call type,
 * otherwise shows the Meet Settings bottom sheet first.
 */
fun EventJourneyFragment<*>.showSettingsIfNotOptedIn(
    callType: CallType,
    hasOptedIn: () -> Unit
) {
    // The repository is looked up on each call and also captured by the opt-out callback below.
    val voipBannerRepository = InjectorHolder.getInjector().getVoipBannerRepository()

    // If has opted in - directly do the action
    if ((callType == CallType.Video && voipBannerRepository.isVideoEnabled()) ||
        (callType == CallType.Voice && voipBannerRepository.isVoiceEnabled())
    ) {
        // An opted-in user never sees a sheet; the action runs at once and the function returns.
        hasOptedIn()
        return
    }

    val fragment = ZalvaraMeetSettingsBottomSheetFragment.newInstance(callType)
    // True means the user chose to opt out; false is treated as opting in and runs the action.
    fragment.setDismissCallback { userOptedOut ->
        if (userOptedOut) {
            val settingSheet = MeetSettingsConfirmationBottomSheet.newInstance(callType)
            settingSheet.secondaryAction = {
                // Track confirmation opt-out event
                with(fragment) { trackPrivacySettingOptOut(callType) }
                // User has confirmed to Opt-Out
                fragment.resetViewModelState()
                // Confirming the opt-out never runs hasOptedIn, so the pending action is dropped.
                voipBannerRepository.getHasManuallyOptedOutOfVoiceVideoCalling()
            }
            // Declining the opt-out re-enters this function, which rechecks the stored setting
            // before showing the sheet again.
            settingSheet.primaryAction = {
                // User has decided to Not Opt-Out
                this.showSettingsIfNotOptedIn(callType, hasOptedIn)
            }
            showSheet(this, settingSheet, "Confirmation BottomSheet")
        } else { // Has OPTED IN !
            hasOptedIn()
        }
    }
    // Tagged with the host fragment's TAG so the sheet can be found by that tag in the activity's
    // fragment manager.
    showSheet(this, fragment, this.TAG)
}

/**
 * Same as the EventJourneyFragment variant, for a BaseFragment.
 */
fun BaseFragment.showSettingsIfNotOptedIn(callType: CallType, hasOptedIn: () -> Unit) {
    // Same opt-in check and sheet flow as the EventJourneyFragment variant.
    val voipBannerRepository = InjectorHolder.getInjector().getVoipBannerRepository()

    // If has opted in - directly do the action
    if ((callType == CallType.Video && voipBannerRepository.isVideoEnabled()) ||
        (callType == CallType.Voice && voipBannerRepository.isVoiceEnabled())
    ) {
        hasOptedIn()
        return
    }

    val fragment = ZalvaraMeetSettingsBottomSheetFragment.newInstance(callType)
    fragment.setDismissCallback { userOptedOut ->
        if (userOptedOut) {
            val settingSheet = MeetSettingsConfirmationBottomSheet.newInstance(callType)
            settingSheet.secondaryAction = {
                // Track confirmation opt-out event
                with(fragment) { trackPrivacySettingOptOut(callType) }
                // User has confirmed to Opt-Out
                fragment.resetViewModelState()
                // As above, the opt-out path ends here without running hasOptedIn.
                voipBannerRepository.getHasManuallyOptedOutOfVoiceVideoCalling()
            }
            settingSheet.primaryAction = {
                // User has decided to Not Opt-Out
                this.showSettingsIfNotOptedIn(callType, hasOptedIn)
            }
            showSheet(this, settingSheet, "Confirmation BottomSheet")
        } else { // Has OPTED IN !
            hasOptedIn()
        }
    }
    showSheet(this, fragment, this.TAG)
}
