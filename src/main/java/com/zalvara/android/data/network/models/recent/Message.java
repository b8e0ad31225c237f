package com.zalvara.android.data.network.models.recent;

import com.google.gson.annotations.SerializedName;

/**
 * The last message of a recent chat. The times are text: "0" when the step has not happened, else
 * a date in the server's time zone until the deserializer turns it into local milliseconds.
 */
public class Message {
    @SerializedName("unread_msg_count")
    private String unreadMsgCount;
    @SerializedName("sent_time")
    private String sentTime;
    @SerializedName("delivered_time")
    private String deliveredTime;
    @SerializedName("read_time")
    private String readTime;

    public String getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public String getSentTime() {
        return sentTime;
    }

    public void setSentTime(String sentTime) {
        this.sentTime = sentTime;
    }

    public String getDeliveredTime() {
        return deliveredTime;
    }

    public void setDeliveredTime(String deliveredTime) {
        this.deliveredTime = deliveredTime;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }
}
