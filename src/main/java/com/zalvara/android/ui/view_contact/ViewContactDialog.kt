/*
 * Builds the view-contact dialog for a relationship screen, wires its callbacks and opens the
 * send-SMS bottom sheet. showViewContactDialog2 creates the fragment from the event and the
 * profile, then registers lambdas. A reported refresh or a filtered action reloads the
 * relationship status. The SMS and chat callbacks dismiss the dialog before routing to sendSms or
 * the private chat screen. The function returns the fragment without showing it, so the caller
 * must display it.
 */
package com.zalvara.android.ui.view_contact

import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.model.relationship.ViewContactDetail
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.relationship.connect.SendSmsBottomSheet
import com.zalvara.android.ui.relationship.views.RelationshipViewManager

fun sendSms(
    message: String,
    eventSource: String,
    profileId: String,
    metaKey: MetaKey,
    gender: String,
    activity: AppCompatActivity
) {
    showSendSmsSheet(message, eventSource, profileId, metaKey, gender, activity)
}


/**
 * Adds the sheet in its own transaction under the tag "Send Sms". commit() runs asynchronously and
 * throws if the activity has already saved its state.
 */
private fun showSendSmsSheet(message: String, eventSource: String, profileId: String, metaKey: MetaKey, gender: String, activity: AppCompatActivity) {
    val ft = activity.supportFragmentManager.beginTransaction()
    val prev = SendSmsBottomSheet.newInstance(message, metaKey, profileId, gender, eventSource)
    ft.add(prev, "Send Sms")
    ft.commit()
}



fun <T: RelationshipViewManager> T.showViewContactDialog2(
    relationshipEvent: ViewContactDetail, profile: Profile
): ViewContactDialogFragment2 {
    val detailAttribution = MetaKey(eventJourney, profileId = relationshipEvent.profileId)
    // A blank contact status is replaced by the NOT_CONTACTED name, so the fragment never receives
    // a blank status.
    val fragment = ViewContactDialogFragment2.newInstance(
        relationshipEvent.profileId, detailAttribution, relationshipEvent.isExclusiveUser,
        relationshipEvent.isCurrentPremiumUser, profile.photoDetails.displayPicture?.mediumImage,
        profile.relationshipActions.contactStatus.ifBlank { RelationshipStatus.NOT_CONTACTED.name },
        "Profile created by ${profile.account.postedBy}", relationshipEvent.viewContactType
    )
    fragment.setIsViewedFunction { showRefresh ->
        if (showRefresh) relationshipViewModel.refreshRelationshipStatus()
    }
    fragment.setSmsFunction { userId, metaKey, message, gender, eventSource ->
        fragment.dismiss()
        // mContext is cast to AppCompatActivity because sendSms needs its support fragment
        // manager; a context that is not such an activity throws ClassCastException here.
        sendSms(message, eventSource, userId, metaKey, gender, mContext as AppCompatActivity)
    }
    fragment.setChatFunction {
        fragment.dismiss()
        openPrivateChatScreen(profile.toMiniData())
    }
    fragment.setSendRequestFunction {
        showSnackBar("Verification Request Sent")
    }
    // The filtered-out connect sheet reports a completed or a dismissed journey; either may have
    // changed the status.
    fragment.handleFilteredAction = {
        relationshipViewModel.refreshRelationshipStatus()
    }
    fragment.handleContactFilterAction = {
        relationshipViewModel.onFocViewContactAction()
    }
    return fragment
}
