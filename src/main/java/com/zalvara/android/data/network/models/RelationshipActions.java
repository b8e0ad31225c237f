/*
 * Gson model for the relationship actions open toward a profile: cancel, reminder, no, maybe and
 * chat, along with just-joined and connect-blocking flags. It also holds the string fields se,
 * call_sms, contacts_status and the contact status title. The boolean flags are primitives, so any
 * key missing from the JSON reads as false, and a missing string key reads as null.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RelationshipActions {

    @SerializedName("can_cancel")
    @Expose
    private boolean canCancel;
    @SerializedName("can_send_reminder")
    @Expose
    private boolean canSendReminder;
    @SerializedName("no_action")
    @Expose
    private boolean noAction;
    @SerializedName("maybe_action")
    @Expose
    private boolean maybeAction;
    @SerializedName("can_chat")
    @Expose
    private boolean canChat;
    /**
     * Read from "just_joined" into a field named isRecentlyJoined. The accessor is
     * isRecentlyJoined and the setter is setRecentlyJoined.
     */
    @SerializedName("just_joined")
    @Expose
    private boolean isRecentlyJoined;
    /**
     * Read from "block_connect". It can be read but has no setter, so only deserialization sets
     * it.
     */
    @SerializedName("block_connect")
    @Expose
    private boolean blockConnectForRecentlyJoined;

    @SerializedName("se")
    @Expose
    private String se;
    @SerializedName("call_sms")
    @Expose
    private String callSms;
    @SerializedName("contacts_status")
    @Expose
    private String contactsStatus;

    @SerializedName("contactstatus_title")
    @Expose
    private String contactstatusTitle;

    public String getCallSms() {
        return callSms;
    }

    public void setCallSms(String callSms) {
        this.callSms = callSms;
    }

    /**
     * The boolean flags use get* accessors rather than is*, except the two just-joined flags.
     */
    public boolean getCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public boolean getCanChat() {
        return canChat;
    }

    public void setCanChat(boolean canChat) {
        this.canChat = canChat;
    }

    public boolean getCanSendReminder() {
        return canSendReminder;
    }

    public void setCanSendReminder(boolean canSendReminder) {
        this.canSendReminder = canSendReminder;
    }

    public String getContactsStatus() {
        return contactsStatus;
    }

    public void setContactsStatus(String contactsStatus) {
        this.contactsStatus = contactsStatus;
    }

    public String getContactstatusTitle() {
        return contactstatusTitle;
    }

    public void setContactstatusTitle(String contactstatusTitle) {
        this.contactstatusTitle = contactstatusTitle;
    }

    public boolean getMaybeAction() {
        return maybeAction;
    }

    public void setMaybeAction(boolean maybeAction) {
        this.maybeAction = maybeAction;
    }

    public boolean getNoAction() {
        return noAction;
    }

    public void setNoAction(boolean noAction) {
        this.noAction = noAction;
    }

    public boolean isRecentlyJoined() {
        return isRecentlyJoined;
    }

    public void setRecentlyJoined(boolean recentlyJoined) {
        isRecentlyJoined = recentlyJoined;
    }

    public boolean isBlockConnectForRecentlyJoined() {
        return blockConnectForRecentlyJoined;
    }

    public String getSe() {
        return se;
    }

    public void setSe(String se) {
        this.se = se;
    }

}
