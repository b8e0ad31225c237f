/*
 * Holds one chat message as Gson maps it from JSON, plus display state such as a formatted
 * timestamp, a tail flag, tick flags and a block-UI flag. Annotated fields take the snake_case
 * keys, and the other fields are matched by their own names. The call-status methods classify a
 * call message. Each one requires the message type to be "video_call" or "voice_call", ignoring
 * case, and then compares meetStatus with one fixed status string. As a SectionItem that is not a
 * section, an instance acts as an ordinary entry in a sectioned chat list.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;
import com.zalvara.android.ui.chat.SectionItem;

public class MessagesModel implements SectionItem {

    @SerializedName("message_id")
    private String messageId;

    @SerializedName("type")
    private String messageType;

    private String from;

    private String name;

    private String to;

    @SerializedName("message_text")
    private String message;

    private String status;

    private String rawMessage;

    @SerializedName("media_url")
    private String mediaUrl;

    @SerializedName("action_time")
    private String actionTime;

    @SerializedName("call_reason")
    private String callReason;

    @SerializedName("sent_time")
    private String sentTime;

    @SerializedName("delivered_time")
    private String deliveredTime;

    @SerializedName("read_time")
    private String readTime;

    @SerializedName("deleted_time")
    private String deletedTime;

    @SerializedName("meeting_duration")
    private String meetDuration;

    @SerializedName("meeting_status")
    private String meetStatus;


    /**
     * The fields from here down also have no annotation, so Gson would set them only from keys
     * that match the field names exactly; the booleans stay false otherwise.
     */
    private String displayTimeStamp;
    private boolean hasTail;
    private boolean singleTick;
    private boolean doubleTick;
    private boolean blueTick;
    private boolean showBlockUI;


    public String getActionTime() {
        return actionTime;
    }

    public String getCallReason() {
        return callReason;
    }

    public String getDeletedTime() {
        return deletedTime;
    }

    public String getDeliveredTime() {
        return deliveredTime;
    }

    public String getDisplayTimeStamp() {
        return displayTimeStamp;
    }

    public String getFrom() {
        return from;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getMeetDuration() {
        return meetDuration;
    }

    public String getMeetStatus() {
        return meetStatus;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getName() {
        return name;
    }

    public String getReadTime() {
        return readTime;
    }

    public String getSentTime() {
        return sentTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTo() {
        return to;
    }

    public boolean isBlueTick() {
        return blueTick;
    }

    public boolean isDoubleTick() {
        return doubleTick;
    }

    public boolean isHasTail() {
        return hasTail;
    }

    public boolean isShowBlockUI() {
        return showBlockUI;
    }

    public boolean isSingleTick() {
        return singleTick;
    }

    public void setActionTime(String actionTime) {
        this.actionTime = actionTime;
    }

    public void setBlueTick(boolean blueTick) {
        this.blueTick = blueTick;
    }

    public void setCallReason(String callReason) {
        this.callReason = callReason;
    }

    public void setDeletedTime(String deletedTime) {
        this.deletedTime = deletedTime;
    }

    public void setDeliveredTime(String deliveredTime) {
        this.deliveredTime = deliveredTime;
    }

    public void setDisplayTimeStamp(String displayTimeStamp) {
        this.displayTimeStamp = displayTimeStamp;
    }

    public void setDoubleTick(boolean doubleTick) {
        this.doubleTick = doubleTick;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setHasTail(boolean hasTail) {
        this.hasTail = hasTail;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setMeetDuration(String meetDuration) {
        this.meetDuration = meetDuration;
    }

    public void setMeetStatus(String meetStatus) {
        this.meetStatus = meetStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public void setSentTime(String sentTime) {
        this.sentTime = sentTime;
    }

    public void setShowBlockUI(boolean showBlockUI) {
        this.showBlockUI = showBlockUI;
    }

    public void setSingleTick(boolean singleTick) {
        this.singleTick = singleTick;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /**
     * Always false, so this model is never treated as a section entry.
     */
    @Override
    public boolean isSection() {
        return false;
    }

    /**
     * Returns the message text, which is null when the JSON had no message_text key.
     */
    public String toString() {
        return this.message;
    }

    /**
     * A "video_call" type is matched against meetStatus in the same way as a "voice_call" type.
     */
    public boolean isCallSuccessMember() {
        // equalsIgnoreCase on the literal tolerates a null messageType and returns false, so a
        // missing type falls through to the final false.
        if ("video_call".equalsIgnoreCase(messageType)) {
            // A null meetStatus also yields false, because equalsIgnoreCase(null) is false.
            return ("success_call_member").equalsIgnoreCase(meetStatus);
        }

        if (("voice_call").equalsIgnoreCase(messageType)) {

            return ("success_call_member").equalsIgnoreCase(meetStatus);

        }

        // Any type other than the two call types, including text or media messages, is never
        // classified as a call outcome.
        return false;


    }

    /**
     * Same two-step check with "declined_call_member". For example, type "Video_Call" with status
     * "DECLINED_CALL_MEMBER" gives true, because both comparisons ignore case.
     */
    public boolean isCallDeclinedMember() {
        if ("video_call".equalsIgnoreCase(messageType)) {
            return ("declined_call_member").equalsIgnoreCase(meetStatus);
        }

        if (("voice_call").equalsIgnoreCase(messageType)) {
            return ("declined_call_member").equalsIgnoreCase(meetStatus);

        }

        return false;


    }

    /**
     * Same check with "missed_call_member". Type "voice_call" with status "missed_call_profile"
     * gives false here and true in isCallMissedProfile.
     */
    public boolean isCallMissedMember() {
        if ("video_call".equalsIgnoreCase(messageType)) {
            return ("missed_call_member").equalsIgnoreCase(meetStatus);
        }

        if (("voice_call").equalsIgnoreCase(messageType)) {
            return ("missed_call_member").equalsIgnoreCase(meetStatus);

        }

        return false;
    }

    /**
     * Same check with "terminated_call_member".
     */
    public boolean isCallTerminatedMember() {
        if ("video_call".equalsIgnoreCase(messageType)) {
            return ("terminated_call_member").equalsIgnoreCase(meetStatus);
        }

        if (("voice_call").equalsIgnoreCase(messageType)) {
            return ("terminated_call_member").equalsIgnoreCase(meetStatus);

        }

        return false;
    }

    /**
     * The four *Profile methods mirror the *Member methods, comparing meetStatus with the
     * "_profile" variant of each status. Exactly one predicate can be true for a given status
     * string.
     */
    public boolean isCallSuccessProfile() {
        if ("video_call".equalsIgnoreCase(messageType)) {
            return ("success_call_profile").equalsIgnoreCase(meetStatus);
        }

        if (("voice_call").equalsIgnoreCase(messageType)) {

            return ("success_call_profile").equalsIgnoreCase(meetStatus);

        }

        return false;


    }

    /**
     * Same check with "declined_call_profile".
     */
    public boolean isCallDeclinedProfile() {
        if ("video_call".equalsIgnoreCase(messageType)) {
            return ("declined_call_profile").equalsIgnoreCase(meetStatus);
        }

        if (("voice_call").equalsIgnoreCase(messageType)) {
            return ("declined_call_profile").equalsIgnoreCase(meetStatus);

        }

        return false;


    }

    /**
     * Same check with "missed_call_profile".
     */
    public boolean isCallMissedProfile() {
        if ("video_call".equalsIgnoreCase(messageType)) {
            return ("missed_call_profile").equalsIgnoreCase(meetStatus);
        }

        if (("voice_call").equalsIgnoreCase(messageType)) {
            return ("missed_call_profile").equalsIgnoreCase(meetStatus);

        }

        return false;
    }

    /**
     * Same check with "terminated_call_profile".
     */
    public boolean isCallTerminatedProfile() {
        if ("video_call".equalsIgnoreCase(messageType)) {
            return ("terminated_call_profile").equalsIgnoreCase(meetStatus);
        }

        if (("voice_call").equalsIgnoreCase(messageType)) {
            return ("terminated_call_profile").equalsIgnoreCase(meetStatus);

        }

        return false;
    }


}
