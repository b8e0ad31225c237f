package com.zalvara.android.ui.inbox.base.actions;

import android.text.TextUtils;

import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.network.models.SoaErrorMessageTableModel;
import com.zalvara.android.ui.inbox.base.InboxPresenter;
import com.zalvara.android.ui.profile.detail.data.GenderEnum;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.utils.DateUtil;
import com.zalvara.android.utils.RelationshipState;
import com.zalvara.android.utils.ZalvaraUtils;
import com.sikhshaadi.android.R;

import java.util.List;
import java.util.Map;

/**
 * Presents one inbox row: binds profile fields through InboxView and wires the row's action
 * buttons to InboxPresenter calls for this profile and list position.
 */
public class InboxItemPresenter implements InboxCallbacks {
    private final InboxView view;
    private final InboxPresenter actions;
    private final MiniProfileData profile;
    private final int position;
    private String category = "";

    private final ExperimentBucket bucketRecommendation;
    private final ExperimentBucket bucketInterest;
    private final ExperimentBucket bucketMessage;
    private final ExperimentBucket bucketWriteMessage;

    InboxItemPresenter(int position, InboxPresenter actions, MiniProfileData profile, InboxView view, String category,
                       ExperimentBucket interest, ExperimentBucket writeMessage, ExperimentBucket message, ExperimentBucket recommendation) {
        this.position = position;
        this.profile = profile;
        this.view = view;
        this.actions = actions;
        this.category = category;
        this.bucketInterest = interest;
        this.bucketMessage = message;
        this.bucketRecommendation = recommendation;
        this.bucketWriteMessage = writeMessage;
        // Writes the category back onto the shared profile object, so every later reader of this
        // MiniProfileData sees the category of the inbox it was last bound in.
        profile.setCategory(category);
    }

    public void bindPhoto(MiniProfileData profile) {
        // The avatar is shown only for these three photo statuses, and only when a picture path is
        // present. A null status or a null picture both lead to the warning.
        if (("show_photo".equalsIgnoreCase(profile.getPhotograph_status()) ||
                "only_when_i_contact".equalsIgnoreCase(profile.getPhotograph_status())
                || "when_i_contact".equalsIgnoreCase(profile.getPhotograph_status()))
                && profile.getDisc_profile_pic() != null)
            view.setUserAvatar(profile.getGender(), profile.getDisc_profile_pic());
        else
            view.showWarning(profile.getGender());

        // This check is separate from the one above, so a request status can show the warning and
        // also the retry or upgrade prompt.
        if (profile.getPhotograph_status() != null) {
            if (profile.getPhotograph_status().equalsIgnoreCase("photo_request_sent")) {
                view.onRetry();
            } else if (profile.getPhotograph_status().equalsIgnoreCase("photo_request")) {
                view.showUpgradeBanner();
            }
        }

    }

    public void bindName(MiniProfileData profile) {
        view.showInfo(profile.getDisplay_name());
    }

    // Binds every part of the inbox item for the current profile.
    @Override
    public void showLoading() {
        bindProfile(profile);
        showActionDate(profile);
        bindName(profile);
        bindPhoto(profile);
        showSummary(profile);
        showLocation(profile);
        showOccupation(profile);
        showMessage(profile);
        showHiddenMessage(profile);
        setLastActivity(profile);
        dispatchStatus(profile);
        clearHighlight(profile);
    }

    private void showHiddenMessage(MiniProfileData profile){
        // Request categories never show the hidden-message line, even when the profile asks for
        // the message to be hidden.
        if(profile.isHideMessage() && !category.equalsIgnoreCase("request_pending") && !category.equalsIgnoreCase("request_sent")
                && !category.equalsIgnoreCase("request_accepted")){
            // An empty or missing contact-status message shows nothing, rather than the name
            // alone.
            if(profile.getMessage() != null && !TextUtils.isEmpty(profile.getMessage().getContactstatus_message())) {
                String message = ZalvaraUtils.updateErrorMsg(profile.getMessage().getContactstatus_message(), profile);
                view.showNameMessage(profile.getDisplay_name(), profile.getMemberlogin(), message);
            }
        }
    }
    private void setLastActivity(MiniProfileData profile) {
        view.updateProfile(profile);
    }


    private void clearHighlight(MiniProfileData profile) {
        if(profile.isShowIfHighlighted()){
            view.showHighlight();
            profile.setShowIfHighlighted(false);
        }
    }

    @Override
    public MiniProfileData getProfile() {
        return profile;
    }

    private void showSummary(MiniProfileData profile) {
        // Joins only the non-empty parts with ", ". Age 28, height 65 and tongue Punjabi give "28
        // yrs, " followed by the converted height and then ", Punjabi".
        StringBuilder summary = new StringBuilder();
        if (!TextUtils.isEmpty(profile.getAge())) {
            summary.append(profile.getAge()).append(" yrs");
        }

        // The height is parsed as an integer of inches only after isInteger passes, so a value
        // that is not numeric is skipped instead of throwing.
        if (!TextUtils.isEmpty(profile.getHeight()) && ZalvaraUtils.isInteger(profile.getHeight())) {
            if (summary.length() > 0) {
                summary.append(", ");
            }
            summary.append(ZalvaraUtils.inchesToFeetConvert(Integer.parseInt(profile.getHeight())));
        }
        if (!TextUtils.isEmpty(profile.getMothertongue())) {
            if (summary.length() > 0) {
                summary.append(", ");
            }
            summary.append(profile.getMothertongue());
        }
        // Religion is shown only when getCurrentUserId equals "true", ignoring case. Otherwise
        // caste is shown. The two are never shown together.
        if ("true".equalsIgnoreCase(view.getCurrentUserId())) {
            if (!TextUtils.isEmpty(profile.getReligion())) {
                if (summary.length() > 0) {
                    summary.append(", ");
                }
                summary.append(profile.getReligion());
            }
        } else if (!TextUtils.isEmpty(profile.getCaste())) {
            if (summary.length() > 0) {
                summary.append(", ");
            }
            summary.append(profile.getCaste());
        }
        // When every field is empty, the view is not called at all.
        if (summary.length() > 0) {
            view.showErrorText(summary.toString());
        }
    }

    private void showLocation(MiniProfileData profile) {
        StringBuilder location = new StringBuilder();
        if (!TextUtils.isEmpty(profile.getCurrentresidence())) {
            location.append(profile.getCurrentresidence());
        }
        if (!TextUtils.isEmpty(profile.getEducation())) {
            if (location.length() > 0) {
                location.append(", ");
            }
            location.append(profile.getEducation());
        }
        if (location.length() > 0) {
            view.showToast(location.toString());
        }
    }

    private void showOccupation(MiniProfileData profile) {
        StringBuilder occupation = new StringBuilder();
        // The literal text "null" is treated as a missing occupation.
        if (!TextUtils.isEmpty(profile.getOccupation()) && !"null".equalsIgnoreCase(profile.getOccupation())) {
            occupation.append(profile.getOccupation());
        }
        if (occupation.length() > 0) {
            view.showRemovedItem(occupation.toString());
        }
    }

    private void showMessage(MiniProfileData profile) {

        if (profile.getMessage() != null) {
            String newMessage = profile.getMessage().getContactstatus_message();
            if (!TextUtils.isEmpty(newMessage)) {
                String message = ZalvaraUtils.updateErrorMsg(newMessage, profile);
                // The flag is true for messages longer than 75 characters, so a 76-character
                // message passes true and a 75-character one passes false.
                view.updateAction(message, message.length() > 75);
            }
        }
    }

    private void bindProfile(MiniProfileData profile) {

        view.showProfile(profile);
    }

    /**
     * The branch order matters: the logged-in check wins over everything, then a hidden profile
     * wins over every category, and only then is the category matched. Any category not listed
     * falls through to the call-to-action switch, as "awaiting" does after showing its contact
     * status.
     */
    private void dispatchStatus(MiniProfileData profile) {
        if(view.isLoggedIn()){
            view.refreshInbox();
        }
        else
        if ("Y".equalsIgnoreCase(profile.getProfilehidden())) {
            view.showMessage(profile.getContactstatus_message());
            // Hidden profiles in "deleted" or "awaiting" show only the status message and get no
            // decline button.
            if (!category.equalsIgnoreCase("deleted") && !category.equalsIgnoreCase("awaiting")) {
                view.setRefreshing(false);
                addDeclineInterestFree(1);
            }
        } else if (category.equalsIgnoreCase("awaiting")) {
            showContactStatus(profile);
            dispatchCallToAction(profile);
        } else if(category.equalsIgnoreCase("request_pending")){
            handleRequestType(profile);
        } else if(category.equalsIgnoreCase("request_sent")){
            view.onBackPressed();
        } else if(category.equalsIgnoreCase("request_accepted")){
            handleAcceptedRequest(profile);
        }
        else {
            dispatchCallToAction(profile);
        }
    }

    private void handleAcceptedRequest(MiniProfileData profile) {
        // The acceptedDate must be exactly "0" to skip clearing. A null date is not equal to "0",
        // so it still clears the inbox.
        if(!"0".equals(profile.getAcceptedDate())) {
            view.clearInbox();
        }
    }

    private void handleRequestType(MiniProfileData profile) {
        if("photo".equalsIgnoreCase(profile.getRequestType())) {
            // A photo request gets its button only when the session value is one of these three.
            // setRefreshing(false) runs either way.
            if("none".equalsIgnoreCase(view.getSessionId()) || "add_photo".equalsIgnoreCase(view.getSessionId())
                    || "photo_request".equalsIgnoreCase(view.getSessionId())) {
                addPhotoRequest(1);
            }
            view.setRefreshing(false);
        } else if("contact".equalsIgnoreCase(profile.getRequestType())){
            addPhoneRequest(1);
            view.setRefreshing(false);
        }
    }

    private void dispatchCallToAction(MiniProfileData profile) {
        // The case number comes from RelationshipState. A value outside 1 to 11 matches no case,
        // so the row gets no action buttons and its refreshing state is left as it was.
        int type = RelationshipState.getCallToActionCase(profile);
        switch (type) {
            case 1:
                view.refreshInbox();
                break;
            case 2:
                view.setRefreshing(false);
                addSendInterest(2);
                break;

            case 3:
                resetActionState();
                view.setRefreshing(true);
                addSendInterestFree(2);
                addDeclineInterestPremium(1);
                break;
            case 4:
                // In bucket B a non-signature profile gets the menu from showRecommendations
                // instead of the reminder and decline buttons. If canShowPhoto is true there, that
                // method adds nothing, so the row has no actions.
                if (bucketMessage == ExperimentBucket.B && !profile.isSignatureProfile()) {
                    showRecommendations(type);
                } else {
                    view.setRefreshing(true);
                    addSendReminder(2);
                    addDeclineInterest(1);
                }
                break;
            case 5:
            case 6:
                view.setRefreshing(true);
                resetActionState();
                // canShowPhoto and a signature profile both lead to the premium view-contact and
                // write-message buttons. Only when both are false does bucket B swap in the
                // recommendation menu, otherwise the free buttons are used.
                if (view.canShowPhoto()) {
                    addViewContactPremium(1, false);
                    addWriteMessagePremium(2);
                } else if (profile.isSignatureProfile()) {
                    addViewContactPremium(1, false);
                    addWriteMessagePremium(2);
                }
                else if (bucketMessage == ExperimentBucket.B) {
                    showRecommendations(type);
                }
                else {
                    addViewContactFree(1, false);
                    addWriteMessageFree(2);
                }
                break;
            case 7:
                view.setRefreshing(false);
                if (bucketInterest == ExperimentBucket.B) {
                    addSendInterestDisabled();
                } else {
                    addSendInterestFree(2);
                }
                hideActions();
                break;
            case 8:
                view.setRefreshing(false);
                hideContactNumber();
                addSendInterest(2);
                break;
            case 9:
                view.setRefreshing(false);
                hideBanner();
                break;
            case 10:
                view.setRefreshing(false);
                showDefault();
                break;
            case 11:
                view.setRefreshing(false);
                // Calling setRefreshing(false) twice has the same effect as calling it once.
                view.setRefreshing(false);
                addDeclineInterest(2);
                break;
        }
    }

    private void showActionDate(MiniProfileData profile) {
        // The timestamp must be a decimal long. Long.parseLong throws NumberFormatException on any
        // other non-empty value.
        if (!TextUtils.isEmpty(profile.getUnified_actiondate_ts())) {
            String date = DateUtil.getFormatedUnixTimeStamp(Long.parseLong(profile.getUnified_actiondate_ts()));
            view.openProfileDetail(date);
        }

    }

    private void acceptInterest() {
        actions.acceptInterest(profile, actions.getSource(), position);
    }

    private void acceptInterestAlt() {
        actions.acceptInterest(profile, actions.getSource(), position);
    }

    /**
     * A recently joined profile blocks reminders first. Then "N" shows progress, and only
     * otherwise is the reminder sent.
     */
    private void sendReminderFree() {
        if(profile.isBlockConnectForRecentlyJoined()) {
            view.showGenderMessage(profile.getPhotograph_small_img_path(), profile.getMemberlogin(), GenderEnum.Companion.getEnum(profile.getGender()));
        } else if ("N".equalsIgnoreCase(profile.getCan_send_reminder())) {
            view.showProgress();
        } else {
            actions.sendReminder(profile, actions.getSource(), position);
        }
    }

    private void sendInterestFallback() {
        actions.sendInterest(profile, actions.getSource(), position);
    }

    private void viewContactFree() {
        actions.viewContact(profile, "app_premiumcta_viewcontact");
    }

    private void viewContactFreeAction() {
        actions.viewContact(profile, "app_premiumcta_viewcontact");
    }

    private void viewContactPremium() {
        actions.viewContactPremium(profile, position);
    }

    private void viewContactPremiumAction() {
        actions.viewContactPremium(profile, position);
    }

    private void writeMessageFree() {
        actions.writeMessage(profile, bucketWriteMessage, "app_premiumcta_writemessage");
    }

    private void writeMessageFreeAction() {
        actions.writeMessage(profile, bucketWriteMessage, "app_premiumcta_writemessage");
    }

    private void writeMessagePremium() {
        actions.writeMessage(profile, bucketWriteMessage, "app_premiumcta_writemessage");
    }

    private void writeMessagePremiumAction() {
        actions.writeMessage(profile, bucketWriteMessage, "app_premiumcta_writemessage");
    }

    private void resetActionState() {
        view.onResume();
    }

    private void showRecommendations(int callToActionType) {
        // The menu is built only when canShowPhoto is false. Otherwise nothing is added.
        if (!view.canShowPhoto()) {
            final Map menus = InboxMenuBuilder.buildProfileMenus(callToActionType, actions.getSource(), position,actions, view, profile, bucketRecommendation);
            view.showProfileMenus(menus);
        }
    }

    private void showDefault() {
        view.hideProgress();
    }

    private void requestPhoneNumberFree() {
        actions.clear();
    }

    private void declineInterest() {
        actions.declineInterest(profile, actions.getSource(), position);
    }

    private void declineInterestAlt() {
        actions.declineInterest(profile, actions.getSource(), position);
    }

    private void block() {
        actions.block(profile, actions.getSource(), position);
    }

    private void blockAction() {
        actions.block(profile, actions.getSource(), position);
    }

    private void ignoreInterest() {
        actions.ignoreInterest(profile, actions.getSource(), position);
    }

    private void ignoreInterestAlt() {
        actions.ignoreInterest(profile, actions.getSource(), position);
    }

    private void sendInterest() {
        actions.sendInterest(profile, actions.getSource(), position);
    }

    private void sendInterestAlt() {
        actions.sendInterest(profile, actions.getSource(), position);
    }

    private void sendReminder() {
        if ("N".equalsIgnoreCase(getProfile().getCan_send_reminder())) {
            view.showProgress();
        } else {
            actions.sendReminder(profile, actions.getSource(), position);
        }
    }

    private void requestPhoto() {
        actions.getCount();
    }

    private void requestPhotoFree() {
        actions.getCount();
    }

    @Override
    public void hideLoading() {

    }

    public String getCategory() {
        return category;
    }

    private void requestPhoneNumber() {
        actions.clear();
    }

    private void hideActions() {
        view.hideEmptyState();
    }

    /**
     * In all add* helpers, color 1 puts the button in the profile menu and any other value puts it
     * in the menu dialog. The int passed with the drawable tags which action the button is.
     */
    private void addViewContactFree(int color, boolean disabled) {

        if (color == 1) {
            view.showProfileMenu(R.drawable.selector_view_contact_inbox_free_hover, 8,
                    this::viewContactFree);
        } else {
            view.showMenuDialog(R.drawable.selector_view_contact_inbox_free_hover, 8,
                    this::viewContactFreeAction);
        }
    }

    private void addDeclineInterestFree(int color) {

        if (color == 1) {
            view.showProfileMenu(R.drawable.selector_decline_interest_inbox_hover, 6,
                    this::block);
        } else {
            view.showMenuDialog(R.drawable.selector_decline_interest_inbox_hover, 6,
                    this::blockAction);
        }
    }

    private void addViewContactPremium(int color, boolean disabled) {

        if (color == 1) {
            view.showProfileMenu(R.drawable.selector_view_contact_inbox_premium_hover, 8,
                    this::viewContactPremium);
        } else {
            view.showMenuDialog(R.drawable.selector_view_contact_inbox_premium_hover, 8,
                    this::viewContactPremiumAction);
        }
    }

    private void addWriteMessageFree(int color) {

        if (color == 1) {
            view.showProfileMenu(R.drawable.selector_write_message_free_inbox_hover, 9,
                    this::writeMessageFree);
        } else {
            view.showMenuDialog(R.drawable.selector_write_message_free_inbox_hover, 9,
                    this::writeMessageFreeAction);
        }
    }

    private void addWriteMessagePremium(int color) {


        if (color == 1) {
            view.showProfileMenu(R.drawable.selector_write_message_inbox_premium_hover, 9,
                    this::writeMessagePremium);
        } else {
            view.showMenuDialog(R.drawable.selector_write_message_inbox_premium_hover, 9,
                    this::writeMessagePremiumAction);
        }
    }

    private void hideContactNumber() {

        view.showEmptyState();
    }

    private void showContactStatus(MiniProfileData profile) {
        if (profile.getContactstatus_message() != null) {
            view.openChat(profile.getContactstatus_message());
        }
    }

    private void addSendInterest(int color) {

        if (color == 1) {
            view.showProfileMenu(R.drawable.selector_send_interest_inbox_hover, 7,
                    this::acceptInterest);
        } else {
            view.showMenuDialog(R.drawable.selector_send_interest_inbox_hover, 7,
                    this::acceptInterestAlt);
        }
    }

    private void addSendInterestFree(int color) {

        if (color == 1) {
            view.showProfileMenu(R.drawable.selector_send_interest_inbox_hover, 1,
                    this::sendInterest);
        } else {
            view.showMenuDialog(R.drawable.selector_send_interest_inbox_hover, 1,
                    this::sendInterestAlt);
        }
    }

    private void addSendInterestDisabled() {

        view.showDialog(R.drawable.selector_send_interest_inbox_hover, 1,
                this::sendInterestFallback);
    }

    private void addDeclineInterest(int color) {

        if (color == 1) {
            view.showProfileMenu(R.drawable.selector_decline_interest_inbox_hover, 4,
                    this::declineInterest);
        } else {
            view.showMenuDialog(R.drawable.selector_decline_interest_inbox_hover, 4,
                    this::declineInterestAlt);
        }
    }

    private void addDeclineInterestPremium(int color) {

        if (color == 1) {
            view.showProfileMenu(R.drawable.selector_decline_interest_inbox_hover, 2,
                    this::ignoreInterest);
        } else {
            view.showMenuDialog(R.drawable.selector_decline_interest_inbox_hover, 2,
                    this::ignoreInterestAlt);
        }
    }

    private void addSendReminder(int color) {
        // When reminders are disallowed, the payment prompt is triggered, but the reminder button
        // is still added after it.
        if("N".equalsIgnoreCase(getProfile().getCan_send_reminder())){
            view.onPaymentClicked();
        }
        if (color == 1) {
            view.showProfileMenu(R.drawable.selector_send_reminder_inbox_hover, 3,
                    this::sendReminder);
        } else {
            view.showMenuDialog(R.drawable.selector_send_reminder_inbox_hover, 3,
                    this::sendReminderFree);
        }
    }

    private void addPhotoRequest(int color) {

        if (color == 1) {
            view.showProfileMenu(R.drawable.selector_photo_request_hover, 10,
                    this::requestPhoto);
        } else {
            view.showMenuDialog(R.drawable.selector_photo_request_hover, 10,
                    this::requestPhotoFree);
        }
    }

    private void addPhoneRequest(int color) {

        if (color == 1) {
            view.showProfileMenu(R.drawable.selector_phone_request_hover, 11,
                    this::requestPhoneNumber);
        } else {
            view.showMenuDialog(R.drawable.selector_phone_request_hover, 11,
                    this::requestPhoneNumberFree);
        }
    }

    private void hideBanner() {
        view.hideUpgradeBanner();
    }

    @Override
    public void onRefresh() {
        actions.refreshProfile(getProfile().getMemberlogin(),getCategory());
    }

    @Override
    public void showError(SOARecommendationModel.Error error, MiniProfileData profile) {
        // Only "request_photo_none" reads the first row of the SOA error list, and it assumes that
        // list is non-empty. A null short code throws here.
        if (error.getMessageShortcode().equalsIgnoreCase("request_photo_none")){
            List<SoaErrorMessageTableModel> errorList = ZalvaraUtils.getSoaErrorList(error);
            view.sendInterest(errorList.get(0).getError_header(),
                    ZalvaraUtils.updateErrorMsg(errorList.get(0).getError_msg_val(),profile),
                    profile);
        }else{
            view.sendRequest(error.getStatus(),error.getMessageShortcode(),profile, true);
        }
    }

}
