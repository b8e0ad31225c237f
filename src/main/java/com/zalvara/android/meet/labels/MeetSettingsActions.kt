/*
 * Chains two bottom sheets for one call type, starting with the settings sheet, whose dismiss
 * callback picks the next step. A false flag calls enableCalling on the given contract. A true
 * flag opens a confirmation sheet: its secondary action records the opt-out, resets the settings
 * sheet's view model and calls acceptOptIn, and its primary action starts the whole flow again.
 * Both receiver variants run this same sequence through commitSheet.
 */
package com.zalvara.android.meet.labels

import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.zalvara_meet_voice.presentation.meet_settings_confirmation_bottomsheet.fragment.MeetSettingsConfirmationBottomSheet
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.ZalvaraMeetSettingsBottomSheetFragment
import com.zalvara.android.di.meet.permission.OptInBannerContract
import com.zalvara.android.ui.base.EventJourneyFragment
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet_tab.MeetsFragment

/**
 * Shows the Meet settings bottom sheet and, when the user opts out, an opt-out confirmation sheet.
 */
interface MeetSettingsActions {
    companion object

    private fun commitSheet(activity: Fragment, sheet: BottomSheetDialogFragment, tag: String) {
        // Adds the sheet only while the host activity is attached and not finishing;
        // commitAllowingStateLoss lets the add go through even after state is saved, though the
        // sheet may then not be restored.
        if (activity.activity != null && !activity.activity!!.isFinishing) {
            activity.activity?.supportFragmentManager?.beginTransaction()?.run {
                add(sheet, tag)
                commitAllowingStateLoss()
            }
        }
    }

    fun EventJourneyFragment<*>.showMeetSettingsBottomSheet(callType: CallType, actions: OptInBannerContract) {
        val settingsFragment = ZalvaraMeetSettingsBottomSheetFragment.newInstance(callType)

        // The callback is set before the sheet is committed, so it is already in place when the
        // sheet is dismissed.
        settingsFragment.setDismissCallback { userOptedOut ->
            if (userOptedOut) {
                val optOutConfirmationSheet = MeetSettingsConfirmationBottomSheet.newInstance(callType)
                // with supplies the settings fragment as the receiver of the tracking extension.
                optOutConfirmationSheet.secondaryAction = {
                    with(settingsFragment) { trackPrivacySettingOptOut(callType) }
                    settingsFragment.resetViewModelState()
                    actions.acceptOptIn()
                }
                // Rebuilds a new settings sheet instead of reusing the dismissed one, so each
                // retry starts from a fresh instance.
                optOutConfirmationSheet.primaryAction = {
                    showMeetSettingsBottomSheet(callType, actions)
                }
                commitSheet(this, optOutConfirmationSheet, "Confirmation BottomSheet")
            } else {
                actions.enableCalling()
            }
        }
        // The settings sheet is added under the host fragment's TAG, while the confirmation sheet
        // uses a fixed tag.
        commitSheet(this, settingsFragment, this.TAG)
    }

    /**
     * Repeats the EventJourneyFragment flow step for step for a MeetsFragment receiver.
     */
    fun MeetsFragment.showMeetSettingsBottomSheet(callType: CallType, actions: OptInBannerContract) {
        val settingsFragment = ZalvaraMeetSettingsBottomSheetFragment.newInstance(callType)

        settingsFragment.setDismissCallback { userOptedOut ->
            if (userOptedOut) {
                val optOutConfirmationSheet = MeetSettingsConfirmationBottomSheet.newInstance(callType)
                optOutConfirmationSheet.secondaryAction = {
                    with(settingsFragment) { trackPrivacySettingOptOut(callType) }
                    settingsFragment.resetViewModelState()
                    actions.acceptOptIn()
                }
                optOutConfirmationSheet.primaryAction = {
                    // The MeetsFragment itself handles the call as MeetSettingsActions
                    showMeetSettingsBottomSheet(callType, actions)
                }
                commitSheet(this, optOutConfirmationSheet, "Confirmation BottomSheet")
            } else {
                actions.enableCalling()
            }
        }
        commitSheet(this, settingsFragment, this.TAG)
    }
}
