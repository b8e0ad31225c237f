/*
 * Turns a ProfileMinDetailModel from the network into display fields on a MiniProfileData: a
 * viewed date, a unified action timestamp kept as a string, a contact-status message and an
 * optional custom message. Each public method writes through setters on the same MiniProfileData.
 * Within a method, every later matching check overwrites what an earlier one wrote, so the order
 * of the checks decides which source wins. The two message builders first pick text from the
 * connect status, then let a hidden-profile reason replace it, then let a photo-access request
 * replace that. getDeleteMessage holds the hidden-reason switch for the inbox builder, and
 * setCustomMessage repeats it inline against a different hidden flag.
 */
package com.zalvara.android.utils;

import android.text.TextUtils;

import com.zalvara.android.MyApplication;
import com.zalvara.android.data.network.models.ConnectRequest;
import com.zalvara.android.data.network.models.CustomMessage;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.ProfileMinDetailModel;
import com.zalvara.android.data.network.models.Request;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.constants.AppConstants;

/**
 * Static helpers only: the class keeps no state between calls, and each method changes only the
 * MiniProfileData passed in.
 */
public class LocalDataBuilder {

    /**
     * Sets the status message from the hidden reason, but only when the account's hidden flag is
     * "Y" in any case and a non-empty reason is present. A null account or other, a flag other
     * than "Y", or a reason not listed below leaves the message as it was.
     */
    private static void getDeleteMessage(ProfileMinDetailModel profileMinDetailModel, MiniProfileData miniProfileData) {
        if (profileMinDetailModel.getAccount() != null && !TextUtils.isEmpty(profileMinDetailModel.getAccount().getHidden()) && "Y".equalsIgnoreCase(profileMinDetailModel.getAccount().getHidden())) {
            if (profileMinDetailModel.getOther() != null && !TextUtils.isEmpty(profileMinDetailModel.getOther().getHiddenReason())) {
                // The member-hidden and default-deactivation reasons produce the same text, and
                // with no default branch an unknown reason changes nothing.
                switch (profileMinDetailModel.getOther().getHiddenReason()) {
                    case "profile_hidden_by_member":
                        miniProfileData.setContactstatus_message("Member has decided to keep "+AppConstants.HIS_HER+" profile hidden. Please check again after a few days.");
                        break;

                    case "profile_deactivated_by_member":
                        miniProfileData.setContactstatus_message("Member has deleted "+AppConstants.HIS_HER+" profile.");
                        break;

                    case "profile_hidden_by_system":
                        miniProfileData.setContactstatus_message("The Profile has been temporarily hidden. Please check again after a few days.");
                        break;

                    case "profile_deactivated_by_system":
                        miniProfileData.setContactstatus_message("The Profile has been deleted.");
                        break;

                    case "deactivation_default_reason":
                        miniProfileData.setContactstatus_message("Member has decided to keep "+AppConstants.HIS_HER+" profile hidden. Please check again after a few days.");
                        break;
                }
            }
        }
    }

    /**
     * Fills the viewed date and the unified action timestamp from views, a blocked connect, the
     * request and intents, in that order. Only positive timestamps are copied, so a 0 in the model
     * never overwrites anything. Example: request action 100 and intents action 200 leave the
     * unified value as "200", because intents is checked last.
     */
    public static void setActionDate(ProfileMinDetailModel profileMinDetailModel, MiniProfileData miniProfileDataSet) {
        if (profileMinDetailModel.getViews() != null) {
            if (profileMinDetailModel.getViews().getRecordDateUts() > 0) {
                miniProfileDataSet.setViewedDate(profileMinDetailModel.getViews().getRecordDateUts());
            }

            // The blocked date is only looked at inside the views check, so it is skipped when
            // getViews() is null; the status is compared ignoring case.
            if (profileMinDetailModel.getConnect() != null && !TextUtils.isEmpty(profileMinDetailModel.getConnect().getStatus()) && profileMinDetailModel.getConnect().getStatus().equalsIgnoreCase("blocked")) {
                if (!TextUtils.isEmpty(profileMinDetailModel.getConnect().getRecordDate())) {
                    // The record date is already a string here, so prepending "" passes it on
                    // unchanged in the same string form the numeric branches below produce.
                    miniProfileDataSet.setUnified_actiondate_ts("" + profileMinDetailModel.getConnect().getRecordDate());
                }
            }
        }

        // A positive request action date replaces any blocked date written just above.
        if (profileMinDetailModel.getRequest() != null) {
            if (profileMinDetailModel.getRequest().getAction_date_uts() > 0) {
                miniProfileDataSet.setUnified_actiondate_ts("" + profileMinDetailModel.getRequest().getAction_date_uts());
            }
        }

        // Intents are checked last, so a positive intents date takes priority over every other
        // source.
        if (profileMinDetailModel.getIntents() != null) {
            if (profileMinDetailModel.getIntents().getActionDateUts() > 0) {
                miniProfileDataSet.setUnified_actiondate_ts("" + profileMinDetailModel.getIntents().getActionDateUts());
            }
        }
    }

    /**
     * Works like setActionDate, except the request date is read from the request's photo, contact
     * and connect parts rather than from the request itself. Each positive part overwrites the one
     * before, so photo 50, contact 0 and connect 70 leave the unified value as "70". A positive
     * intents date still wins over all of them.
     */
    public static void setActionRequestDate(ProfileMinDetailModel profileMinDetailModel, MiniProfileData miniProfileDataSet) {
        if (profileMinDetailModel.getViews() != null) {
            if (profileMinDetailModel.getViews().getRecordDateUts() > 0) {
                miniProfileDataSet.setViewedDate(profileMinDetailModel.getViews().getRecordDateUts());
            }

            if (profileMinDetailModel.getConnect() != null && !TextUtils.isEmpty(profileMinDetailModel.getConnect().getStatus()) && profileMinDetailModel.getConnect().getStatus().equalsIgnoreCase("blocked")) {
                if (!TextUtils.isEmpty(profileMinDetailModel.getConnect().getRecordDate())) {
                    miniProfileDataSet.setUnified_actiondate_ts("" + profileMinDetailModel.getConnect().getRecordDate());
                }
            }
        }
        if (profileMinDetailModel.getRequest() != null) {
            if (profileMinDetailModel.getRequest().getPhoto() != null) {
                if (profileMinDetailModel.getRequest().getPhoto().getAction_date_uts() > 0) {
                    miniProfileDataSet.setUnified_actiondate_ts("" + profileMinDetailModel.getRequest().getPhoto().getAction_date_uts());
                }
            }
            if (profileMinDetailModel.getRequest().getContact() != null) {
                if (profileMinDetailModel.getRequest().getContact().getAction_date_uts() > 0) {
                    miniProfileDataSet.setUnified_actiondate_ts("" + profileMinDetailModel.getRequest().getContact().getAction_date_uts());
                }
            }
            if (profileMinDetailModel.getRequest().getConnect() != null) {
                if (profileMinDetailModel.getRequest().getConnect().getAction_date_uts() > 0) {
                    miniProfileDataSet.setUnified_actiondate_ts("" + profileMinDetailModel.getRequest().getConnect().getAction_date_uts());
                }
            }
        }
        if (profileMinDetailModel.getIntents() != null) {
            if (profileMinDetailModel.getIntents().getActionDateUts() > 0) {
                miniProfileDataSet.setUnified_actiondate_ts("" + profileMinDetailModel.getIntents().getActionDateUts());
            }
        }
    }

    /**
     * Builds the status message from the connect status, then lets the mini profile's hidden
     * reason and finally a request override it. A null connect or connect status, or a status not
     * listed in the switch, leaves the message untouched at that stage. The hidden check here runs
     * only when a connect status is present.
     */
    public static void setCustomMessage(ProfileMinDetailModel profileMinDetailModel, MiniProfileData miniProfileDataSet) {
        if (profileMinDetailModel.getConnect() != null && profileMinDetailModel.getConnect().getConnectStatus() != null) {
            switch (profileMinDetailModel.getConnect().getConnectStatus()) {
                case "member_accepted":
                    // Starts as "." so the sentence still ends with a period when no request is
                    // present.
                    String timeAccepted = ".";
                    if (profileMinDetailModel.getRequest() != null) {
                        timeAccepted = DateUtil.getFormatedUnixTimeStamp
                                (profileMinDetailModel.getRequest().getAction_date_uts()) + ".";
                        // Relative texts containing "few" or "Yesterday" are joined with a plain
                        // space, and anything else gets " on ". So "Yesterday" gives "
                        // Yesterday.", while any other formatted text T gives " on T.", making the
                        // message read "...Invitation on T.".
                        timeAccepted =
                                (timeAccepted.contains("few") || timeAccepted.contains("Yesterday") ? " " + timeAccepted : " on " + timeAccepted);
                    }
                    miniProfileDataSet.setContactstatus_message("You accepted " + AppConstants.HIS_HER + " Invitation" + timeAccepted);
                    break;
                // Uses the same time suffix as member_accepted, but the sentence says the other
                // member accepted.
                case "profile_accepted":
                    String time = ".";
                    if (profileMinDetailModel.getRequest() != null) {
                        time = DateUtil.getFormatedUnixTimeStamp
                                (profileMinDetailModel.getRequest().getAction_date_uts()) + ".";
                        time =
                                (time.contains("few") || time.contains("Yesterday") ? " " + time : " on " + time);
                    }
                    miniProfileDataSet.setContactstatus_message(AppConstants.HE_SHE + " accepted your Invitation" + time);
                    break;
                case "profile_contacted":
                case "profile_filtered_contacted":
                    // An absent getDeletedByTo is ignored; any other value than "0" marks the
                    // profile deleted.
                    if (!TextUtils.isEmpty(profileMinDetailModel.getConnect().getDeletedByTo()) && !profileMinDetailModel.getConnect().getDeletedByTo().equalsIgnoreCase("0")) {
                        miniProfileDataSet.setProfileDeleted(true);
                        miniProfileDataSet.setContactstatus_message("You Deleted " + AppConstants.HIS_HER.toLowerCase() + " Invitation.");
                    }
                    break;
                // These three statuses share one message, set only once the other side has viewed
                // the invitation (acceptViewed "Y" in any case). The connect's viewed date must be
                // in yyyyMMddHHmmss form to be reformatted as day, short month and year.
                case "member_contacted":
                case "member_contacted_today":
                case "member_reminder_sent":
                    if (!TextUtils.isEmpty(profileMinDetailModel.getConnect().getAcceptViewed()) && profileMinDetailModel.getConnect().getAcceptViewed().equalsIgnoreCase("Y")) {
                        miniProfileDataSet.setContactstatus_message(AppConstants.HE_SHE + " Viewed your Invitation on " + DateUtil.formattedDateFromString("yyyyMMddHHmmss", "dd MMM yyyy", profileMinDetailModel.getConnect().getViewedDate()) + " and chose to respond later");
                    }
                    break;
                case "member_cancelled":
                    miniProfileDataSet.setContactstatus_message("You Cancelled your Invitation.");
                    break;
                case "member_declined":
                    miniProfileDataSet.setContactstatus_message("You Declined " + AppConstants.HIS_HER + " Invitation.");
                    break;
                case "profile_cancelled":
                    miniProfileDataSet.setContactstatus_message(AppConstants.HE_SHE + " Cancelled " + AppConstants.HIS_HER + " Invitation. This member cannot be contacted.");
                    break;
                case "profile_declined":
                    miniProfileDataSet.setContactstatus_message(AppConstants.HE_SHE + " Declined your Invitation. This member cannot be contacted.");
                    break;
                case "member_filtered_contacted":
                    // An absent getFiltered counts as not filtered.
                    if ("Y".equalsIgnoreCase(profileMinDetailModel.getConnect().getFiltered())) {
                        miniProfileDataSet.setContactstatus_message("You are Filtered Out by this member.");
                    }
                    break;
                case "member_blocked":
                    miniProfileDataSet.setContactstatus_message("You have Blocked this member.");
                    break;
                case "profile_blocked":
                    miniProfileDataSet.setContactstatus_message("This profile is currently not available. The member may have either hidden or deactivated profile.");
                    break;
            }
            // Runs after the connect switch, so a hidden-profile reason replaces any connect
            // message. Unlike getDeleteMessage, the hidden flag here is read from the mini profile
            // rather than the account, though the reason texts are the same.
            if (!TextUtils.isEmpty(profileMinDetailModel.getMiniProfile().getHidden()) && "Y".equalsIgnoreCase(profileMinDetailModel.getMiniProfile().getHidden())) {
                if (profileMinDetailModel.getOther() != null && !TextUtils.isEmpty(profileMinDetailModel.getOther().getHiddenReason())) {
                    switch (profileMinDetailModel.getOther().getHiddenReason()) {
                        case "profile_hidden_by_member":
                            miniProfileDataSet.setContactstatus_message("Member has decided to keep "+AppConstants.HIS_HER+" profile hidden. Please check again after a few days.");
                            break;

                        case "profile_deactivated_by_member":
                            miniProfileDataSet.setContactstatus_message("Member has deleted "+AppConstants.HIS_HER+" profile.");
                            break;

                        case "profile_hidden_by_system":
                            miniProfileDataSet.setContactstatus_message("The Profile has been temporarily hidden. Please check again after a few days.");
                            break;

                        case "profile_deactivated_by_system":
                            miniProfileDataSet.setContactstatus_message("The Profile has been deleted.");
                            break;

                        case "deactivation_default_reason":
                            miniProfileDataSet.setContactstatus_message("Member has decided to keep "+AppConstants.HIS_HER+" profile hidden. Please check again after a few days.");
                            break;
                    }
                }
            }
        }
        // Request handling runs last, so it has the final say over the status message whether or
        // not a connect was present.
        if (profileMinDetailModel.getRequest() != null) {
            Request requestData = profileMinDetailModel.getRequest();
            if ("photoaccess".equalsIgnoreCase(requestData.getType())) {
                // The sender is compared, ignoring case, with the login stored under
                // logger_memberlogin. A match gives the "received" text with the request's
                // password appended; any other sender, including null, gives the "sent" text.
                if (requestData.getFrom() != null && requestData.getFrom().equalsIgnoreCase(PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("logger_memberlogin"))) {
                    miniProfileDataSet.setContactstatus_message("Photo password received " + requestData.getPassword());
                } else {
                    miniProfileDataSet.setContactstatus_message("Photo password sent ");
                }
            } else if ("connect".equalsIgnoreCase(requestData.getType())) {
                if (requestData.getMessage() != null) {
                    CustomMessage customMessage = new CustomMessage();
                    customMessage.setContactstatus_message(requestData.getMessage());
                    miniProfileDataSet.setMessage(customMessage);
                }
            }
        }
    }

    /**
     * Inbox variant of setCustomMessage, differing in three ways. The hidden-reason override goes
     * through getDeleteMessage and so reads the account's hidden flag. That override also runs
     * when the connect status is null, as long as a connect exists. A connect request is
     * recognised by the type of the request's nested connect object rather than the request's own
     * type.
     */
    public static void setCustomMessageInbox(ProfileMinDetailModel profileMinDetailModel, MiniProfileData miniProfileDataSet) {

        if (profileMinDetailModel.getConnect() != null) {
            if (profileMinDetailModel.getConnect().getConnectStatus() != null) {
                switch (profileMinDetailModel.getConnect().getConnectStatus()) {
                    case "member_accepted":
                        String timeAccepted = ".";
                        if (profileMinDetailModel.getRequest() != null) {
                            timeAccepted = DateUtil.getFormatedUnixTimeStamp
                                    (profileMinDetailModel.getRequest().getAction_date_uts()) + ".";
                            timeAccepted =
                                    (timeAccepted.contains("few") || timeAccepted.contains("Yesterday") ? " " + timeAccepted : " on " + timeAccepted);
                        }
                        miniProfileDataSet.setContactstatus_message("You accepted " + AppConstants.HIS_HER + " Invitation" + timeAccepted);
                        break;
                    case "profile_accepted":
                        String time = ".";
                        if (profileMinDetailModel.getRequest() != null) {
                            time = DateUtil.getFormatedUnixTimeStamp
                                    (profileMinDetailModel.getRequest().getAction_date_uts()) + ".";
                            time =
                                    (time.contains("few") || time.contains("Yesterday") ? " " + time : " on " + time);
                        }
                        miniProfileDataSet.setContactstatus_message(AppConstants.HE_SHE + " accepted your Invitation" + time);
                        break;
                    case "profile_contacted":
                    case "profile_filtered_contacted":
                        if (!TextUtils.isEmpty(profileMinDetailModel.getConnect().getDeletedByTo()) && !profileMinDetailModel.getConnect().getDeletedByTo().equalsIgnoreCase("0")) {
                            miniProfileDataSet.setProfileDeleted(true);
                            miniProfileDataSet.setContactstatus_message("You Deleted " + AppConstants.HIS_HER.toLowerCase() + " Invitation.");
                        }
                        break;
                    case "member_contacted":
                    case "member_contacted_today":
                    case "member_reminder_sent":
                        if (!TextUtils.isEmpty(profileMinDetailModel.getConnect().getAcceptViewed()) && profileMinDetailModel.getConnect().getAcceptViewed().equalsIgnoreCase("Y")) {
                            miniProfileDataSet.setContactstatus_message(AppConstants.HE_SHE + " Viewed your Invitation on " + DateUtil.formattedDateFromString("yyyyMMddHHmmss", "dd MMM yyyy", profileMinDetailModel.getConnect().getViewedDate()) + " and chose to respond later");
                        }
                        break;
                    case "member_cancelled":
                        miniProfileDataSet.setContactstatus_message("You Cancelled your Invitation.");
                        break;
                    case "member_declined":
                        miniProfileDataSet.setContactstatus_message("You Declined " + AppConstants.HIS_HER + " Invitation.");
                        break;
                    case "profile_cancelled":
                        miniProfileDataSet.setContactstatus_message(AppConstants.HE_SHE + " Cancelled " + AppConstants.HIS_HER + " Invitation. This member cannot be contacted.");
                        break;
                    case "profile_declined":
                        miniProfileDataSet.setContactstatus_message(AppConstants.HE_SHE + " Declined your Invitation. This member cannot be contacted.");
                        break;
                    case "member_filtered_contacted":
                        if ("Y".equalsIgnoreCase(profileMinDetailModel.getConnect().getFiltered())) {
                            miniProfileDataSet.setContactstatus_message("You are Filtered Out by this member.");
                        }
                        break;
                    case "member_blocked":
                        miniProfileDataSet.setContactstatus_message("You have Blocked this member.");
                        break;
                    case "profile_blocked":
                        miniProfileDataSet.setContactstatus_message("This profile is currently not available. The member may have either hidden or deactivated profile.");
                        break;
                }
                // Called after the switch and in the else branch alike, so a hidden account's
                // reason replaces any connect message whenever a connect exists.
                getDeleteMessage(profileMinDetailModel, miniProfileDataSet);
            } else {
                getDeleteMessage(profileMinDetailModel, miniProfileDataSet);
            }
        }
        // As in setCustomMessage, request handling runs last and overrides whatever message was
        // set above.
        if (profileMinDetailModel.getRequest() != null) {
            Request requestData = profileMinDetailModel.getRequest();
            // Read before the null check below, but only used once getConnect() is known to be
            // non-null.
            ConnectRequest connectRequest = requestData.getConnect();
            if ("photoaccess".equalsIgnoreCase(requestData.getType())) {
                if (requestData.getFrom() != null && requestData.getFrom().equalsIgnoreCase(PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("logger_memberlogin"))) {
                    miniProfileDataSet.setContactstatus_message("Photo password received " + requestData.getPassword());
                } else {
                    miniProfileDataSet.setContactstatus_message("Photo password sent ");
                }
            } else if (requestData.getConnect() != null && "connect".equalsIgnoreCase(connectRequest.getType())) {
                if (requestData.getMessage() != null) {
                    CustomMessage customMessage = new CustomMessage();
                    customMessage.setContactstatus_message(requestData.getMessage());
                    miniProfileDataSet.setMessage(customMessage);
                }
            }
        }
    }
}
