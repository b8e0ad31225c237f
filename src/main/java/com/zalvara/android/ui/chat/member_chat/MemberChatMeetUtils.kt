/*
 * Opens a member chat and starts outgoing voice or video meets for fragments. The chat path turns
 * a map of values into PrivateChatActivity extras. The meet path has two matching entry points,
 * one for EventJourneyFragment and one for BaseFragment. Each tracks the attempt, checks
 * connectivity, passes the rest of the flow through showSettingsIfNotOptedIn, and requests call
 * permissions. It then opens the call screen, shows the cannot-meet sheet, or runs the premium
 * pitch callback. When that sheet is dismissed, the call is saved as busy, and the caller's
 * refresh runs only if the save succeeds.
 */
package com.zalvara.android.ui.chat.member_chat

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.melvozo.helpers.arch.Status
import com.melvozo.permissionhelper.PermissionHelper.PermissionListener
import com.zalvara.android.data.network.models.ZalvaraMeetSettings
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.ProfileStartMeetInput
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.requestCallPermissions
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.activity.VoiceCallActivity
import com.zalvara.android.meet.labels.showSettingsIfNotOptedIn
import com.zalvara.android.meet.voip.tracking.ext.trackCallInitiate
import com.zalvara.android.ui.base.EventJourneyFragment
import com.zalvara.android.ui.chat.CannotMeetBottomSheet
import com.zalvara.android.ui.chat.meet.GetProfilesForCall
import com.zalvara.android.ui.chat.meet.IZalvaraMeetRepo
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.ui.CallDetails
import com.zalvara.android.ui.chat.meet.ui.FullScreenCallActivity
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.profile.detail.data.chat.AudioVideo
import com.zalvara.android.utils.DialogUtils2
import com.zalvara.android.utils.Utility
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.toBundle

object MemberChatMeetUtils {

    /**
     * Starts the intent from buildChatActivityIntent with the given context, so the extras and the
     * private tag come only from that method.
     */
    fun openChatActivity(
        context: Context,
        data: Map<String, Any?>,
        isPrivate: Boolean,
    ) {
        context.startActivity(buildChatActivityIntent(context, data, isPrivate))
    }

    /**
     * The intent that opens the chat with the member of the data, which goes in as its extras.
     * Private chats are tagged with the card view panel ordinal as parent_source.
     */
    fun buildChatActivityIntent(
        context: Context,
        data: Map<String, Any?>,
        isPrivate: Boolean,
    ): Intent {
        val privateChatActivity = Intent(context, PrivateChatActivity::class.java)
        // toMutableMap gives a new map, so adding parent_source never alters the caller's data.
        val extras = data.toMutableMap()
        // put replaces any parent_source already in data, so private chats always carry the card
        // view ordinal as an Int.
        if (isPrivate) extras.put("parent_source", AppConstants.PANEL_ITEMS.CARD_VIEW.ordinal)
        privateChatActivity.putExtras(extras.toBundle())
        return privateChatActivity
    }

    /**
     * Shows the cannot-meet sheet and records the call as busy after the sheet is dismissed. Its
     * fourth argument is false only when the status equals "time_mismatch"; any other status, such
     * as "can_meet" with canMeet false, gives true.
     */
    private fun EventJourneyFragment<*>.presentCantMeetSheetFromEvent(
        profileName: String,
        profileGender: String,
        audioVideo: AudioVideo,
        zalvaraMeetRepo: IZalvaraMeetRepo,
        callDetails: CallDetails,
        refresh: () -> Unit,
    ) {
        val canMeetBottomSheet = CannotMeetBottomSheet.newInstance(
            profileName,
            profileGender,
            audioVideo.preferredTime,
            audioVideo.status != "time_mismatch",
            callDetails.callType,
        )
        // The save is deferred to dismissal, so nothing is written while the sheet is on screen.
        canMeetBottomSheet.setDismissCallback {
            // launchWhenStarted suspends the block until the fragment is at least STARTED, and
            // lifecycleScope cancels it when the lifecycle is destroyed, so a dismissal during
            // teardown may never save.
            lifecycleScope.launchWhenStarted {
                // Shadows the parameter with a copy marked CALL_BUSY and
                // "not_allowed_by_settings". The call duration stays empty because no call screen
                // was opened.
                val callDetails =
                    callDetails.copy(
                        callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_BUSY,
                        endReason = "not_allowed_by_settings",
                    )
                val resource =
                    zalvaraMeetRepo.saveCallDetails(
                        callDetails = callDetails,
                        callDuration = "",
                        eventJourney = eventJourney,
                    )
                // Only SUCCESS triggers refresh; any other status leaves the caller's screen as it
                // was.
                if (resource.status == Status.SUCCESS) {
                    refresh()
                }
            }
        }
        // The sheet is added to the activity's fragment manager under "cant_meet", not to the
        // fragment's child manager. commitAllowingStateLoss lets the add go ahead after state is
        // saved, at the cost that the sheet may not survive a restore.
        requireActivity().supportFragmentManager.beginTransaction().let {
            it.add(canMeetBottomSheet, "cant_meet")
            it.commitAllowingStateLoss()
        }
    }

    /**
     * Same as presentCantMeetSheetFromEvent, but reads preferredTime and status from
     * ZalvaraMeetSettings and takes eventJourney from BaseFragment.
     */
    private fun BaseFragment.presentCantMeetSheetFromBase(
        profileName: String,
        profileGender: String,
        audioVideo: ZalvaraMeetSettings,
        zalvaraMeetRepo: IZalvaraMeetRepo,
        callDetails: CallDetails,
        refresh: () -> Unit,
    ) {
        val canMeetBottomSheet = CannotMeetBottomSheet.newInstance(
            profileName,
            profileGender,
            audioVideo.preferredTime,
            audioVideo.status != "time_mismatch",
            callDetails.callType,
        )
        canMeetBottomSheet.setDismissCallback {
            lifecycleScope.launchWhenStarted {
                val callDetails =
                    callDetails.copy(
                        callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_BUSY,
                        endReason = "not_allowed_by_settings",
                    )

                val resource =
                    zalvaraMeetRepo.saveCallDetails(
                        callDetails = callDetails,
                        callDuration = "",
                        eventJourney = eventJourney,
                    )
                if (resource.status == Status.SUCCESS) {
                    refresh()
                }
            }
        }
        requireActivity().supportFragmentManager.beginTransaction().let {
            it.add(canMeetBottomSheet, "cant_meet")
            it.commitAllowingStateLoss()
        }
    }

    /**
     * CallType.Voice opens VoiceCallActivity and every other call type opens
     * FullScreenCallActivity. NEW_TASK and CLEAR_TOP bring an existing instance forward and clear
     * the activities above it, and EXCLUDE_FROM_RECENTS keeps the call out of the recents list.
     */
    private fun EventJourneyFragment<*>.openCallScreenFromEvent(callDetails: CallDetails) =
        startActivity(
            if (callDetails.callType == CallType.Voice) {
                Intent(requireContext(), VoiceCallActivity::class.java)
            } else {
                Intent(requireContext(), FullScreenCallActivity::class.java)
            }.apply {
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                // Both target activities receive this marker extra, whose key and value are the
                // same simple class name.
                putExtra(FullScreenCallActivity::class.java.simpleName, FullScreenCallActivity::class.java.simpleName)
                // This overload of putExtra needs CallDetails to be Parcelable or Serializable.
                putExtra("call_details", callDetails)
            },
        )

    /**
     * Same call screen choice and extras as openCallScreenFromEvent, run on a BaseFragment.
     */
    private fun BaseFragment.openCallScreenFromBase(callDetails: CallDetails) =
        startActivity(
            if (callDetails.callType == CallType.Voice) {
                Intent(requireContext(), VoiceCallActivity::class.java)
            } else {
                Intent(requireContext(), FullScreenCallActivity::class.java)
            }.apply {
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                putExtra(FullScreenCallActivity::class.java.simpleName, FullScreenCallActivity::class.java.simpleName)
                putExtra("call_details", callDetails)
            },
        )

    /**
     * Starts a meet from the values in input. showPitch runs for non-premium members, and refresh
     * runs after a busy call is saved successfully.
     */
    fun startZalvaraMeetSessionFromEvent(
        fragment: EventJourneyFragment<*>,
        input: ProfileStartMeetInput,
        getProfilesForCall: GetProfilesForCall,
        zalvaraMeetRepo: IZalvaraMeetRepo,
        callType: CallType,
        refresh: () -> Unit,
        showPitch: () -> Unit,
        onPermissionGranted: () -> Unit,
    ): Unit = with(fragment) {
        val profileName = input.profileDisplayName
        val audioVideo = input.audioVideo
        val profileGender = input.profileGender.toString()
        val profileId = input.profileId
        val isPremium = input.memberPremium

        // Tracking comes before the connectivity check, so attempts made while offline are tracked
        // too.
        meetTrackerVOIP.trackCallInitiate(callType, profileId)
        if (Utility.checkInternetAvailable(requireContext())) {
            showSettingsIfNotOptedIn(callType) {
                permissionHelper.requestCallPermissions(
                    object : PermissionListener {
                        // onPermissionGranted runs before the premium check, so it fires for
                        // premium and non-premium members alike.
                        override fun onPermissionGranted(requestCode: Int) {
                            onPermissionGranted()
                            // Non-premium members get the pitch instead of a call, even with every
                            // permission granted.
                            if (isPremium) {
                                lifecycleScope.launchWhenStarted {
                                    // Details are fetched before the can-meet decision because
                                    // both the call screen and the busy record need them. The
                                    // gamified flag is passed inverted.
                                    val details = getProfilesForCall.getCallDetails(
                                        "",
                                        profileId,
                                        IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.OUTGOING,
                                        true,
                                        !audioVideo.canMeetGamified,
                                        callType,
                                    )
                                    // Both conditions must hold. For example, canMeet true with
                                    // status "time_mismatch" shows the sheet, with its fourth
                                    // argument false.
                                    if (audioVideo.canMeet && audioVideo.status == "can_meet") {
                                        openCallScreenFromEvent(details)
                                    } else {
                                        presentCantMeetSheetFromEvent(
                                            profileName,
                                            profileGender,
                                            audioVideo,
                                            zalvaraMeetRepo = zalvaraMeetRepo,
                                            callDetails = details,
                                            refresh = refresh,
                                        )
                                    }
                                }
                            } else {
                                showPitch()
                            }
                        }

                        // Runs after the member has rejected the permissions several times.
                        // Premium members get only the tracking, while non-premium members also
                        // see the pitch.
                        override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {
                            zalvaraMeetTracker.trackDeniedPermissions(rejectedPerms)
                            if (!isPremium) {
                                showPitch()
                            }
                        }
                    },
                    callType = callType,
                )
            }
        } else {
            // When offline, only this dialog appears; no settings gate or permission request runs.
            DialogUtils2.createDialog(
                requireContext(),
                "Internet not Available",
                "Couldn't start the Meet. Make sure your phone has an Internet connection and try again.",
                "OK",
            ).show()
        }
    }

    /**
     * Same flow as the EventJourneyFragment version, but it reads ZalvaraMeetSettings directly and uses
     * the Base variants of the settings, sheet and call screen helpers.
     */
    fun startZalvaraMeetSessionFromBase(
        fragment: BaseFragment,
        zalvaraMeetSettings: ZalvaraMeetSettings,
        profileId: String,
        profileName: String,
        profileGender: String,
        isPremium: Boolean,
        getProfilesForCall: GetProfilesForCall,
        callType: CallType,
        zalvaraMeetRepo: IZalvaraMeetRepo,
        onPostMeetSuccess: () -> Unit,
        launchPremiumSheet: () -> Unit,
        onPermissionRequested: () -> Unit,
    ): Unit = with(fragment) {
        // As in the Event version, the attempt is tracked before the connectivity check.
        meetTrackerVOIP.trackCallInitiate(callType, profileId)
        if (Utility.checkInternetAvailable(requireContext())) {
            showSettingsIfNotOptedIn(callType) {
                permissionHelper.requestCallPermissions(
                    object : PermissionListener {
                        override fun onPermissionGranted(requestCode: Int) {
                            // Despite its name, onPermissionRequested runs only after the
                            // permissions are granted, before the premium check.
                            onPermissionRequested()
                            if (isPremium) {
                                lifecycleScope.launchWhenStarted {
                                    // Same arguments as the Event version, with isCanMeetGamified
                                    // inverted.
                                    val details = getProfilesForCall.getCallDetails(
                                        "",
                                        profileId,
                                        IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.OUTGOING,
                                        true,
                                        !zalvaraMeetSettings.isCanMeetGamified,
                                        callType,
                                    )
                                    // Needs both isCanMeet and status "can_meet"; otherwise the
                                    // Base sheet is shown with these settings.
                                    if (zalvaraMeetSettings.isCanMeet && zalvaraMeetSettings.status == "can_meet") {
                                        openCallScreenFromBase(details)
                                    } else {
                                        presentCantMeetSheetFromBase(
                                            profileName,
                                            profileGender,
                                            zalvaraMeetSettings,
                                            zalvaraMeetRepo = zalvaraMeetRepo,
                                            callDetails = details,
                                            refresh = onPostMeetSuccess,
                                        )
                                    }
                                }
                            } else {
                                launchPremiumSheet()
                            }
                        }

                        // Rejected permissions are tracked, and only non-premium members see the
                        // premium sheet.
                        override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {
                            zalvaraMeetTracker.trackDeniedPermissions(rejectedPerms)
                            if (!isPremium) {
                                launchPremiumSheet()
                            }
                        }
                    },
                    callType = callType,
                )
            }
        } else {
            // Offline attempts end here with the same dialog as the Event version.
            DialogUtils2.createDialog(
                requireContext(),
                "Internet not Available",
                "Couldn't start the Meet. Make sure your phone has an Internet connection and try again.",
                "OK",
            ).show()
        }
    }
}
