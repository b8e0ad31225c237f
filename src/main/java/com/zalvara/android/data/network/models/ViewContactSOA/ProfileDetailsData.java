/*
 * Gson model for a profile details payload that groups account, basic data, connect, messages,
 * other and SMS details, each mapped from its own JSON key. Gson fills the fields by name when
 * parsing, and any field not present in the payload stays null. Every getter can therefore return
 * null, and callers must check before reading further.
 */
package com.zalvara.android.data.network.models.ViewContactSOA;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalvara.android.data.network.models.dashboard.response.Account;
import com.zalvara.android.data.network.models.Message;
import com.zalvara.android.data.network.models.dashboard.response.Basic;

import java.util.List;

public class ProfileDetailsData {

    @SerializedName("account")
    @Expose
    private Account account;
    @SerializedName("basic")
    @Expose
    private Basic basic;
    @SerializedName("connect")
    @Expose
    private Connect connect;
    /**
     * An absent or null messages key gives null, not an empty list, so iterate only after a null
     * check.
     */
    @SerializedName("messages")
    @Expose
    private List<Message> messages = null;
    /**
     * The type is written with its full package name. Changing it to a simple name would resolve
     * it through this file's package and imports instead.
     */
    @SerializedName("other")
    @Expose
    private com.zalvara.android.data.network.models.Other other;
    @SerializedName("sms_details")
    @Expose
    private SmsDetails smsDetails;

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public Basic getBasic() {
        return basic;
    }

    public void setBasic(Basic basic) {
        this.basic = basic;
    }

    public Connect getConnect() {
        return connect;
    }

    public void setConnect(Connect connect) {
        this.connect = connect;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public com.zalvara.android.data.network.models.Other getOther() {
        return other;
    }

    public void setOther(com.zalvara.android.data.network.models.Other other) {
        this.other = other;
    }

    public SmsDetails getSmsDetails() {
        return smsDetails;
    }

    public void setSmsDetails(SmsDetails smsDetails) {
        this.smsDetails = smsDetails;
    }

}
