/*
 * Gson bean for the whole view-contact request: five sub-calls, each a
 * ViewContactRequestBodyModel, and a dependency block that makes one call wait on another. Each
 * part is set through its setter and sent under its SerializedName key.
 */
package com.zalvara.android.data.network.models.ViewContactSOA;

import com.google.gson.annotations.SerializedName;

/**
 * The view-contact batch; each call's name is also the key of its answer in ViewContactResponseData.
 */
public class ViewContactRequestData {
    @SerializedName("messages")
    private ViewContactRequestBodyModel messages;
    /**
     * The key keeps the spelling watsappMsg; ViewContactResponseData reads the answer under the
     * same key into whatsappMessage.
     */
    @SerializedName("watsappMsg")
    private ViewContactRequestBodyModel watsappMsg;
    /**
     * ViewContactDependencyModel also names memberships as the call that waits on a condition on
     * userContacts.
     */
    @SerializedName("memberships")
    private ViewContactRequestBodyModel memberships;
    @SerializedName("userContacts")
    private ViewContactRequestBodyModel userContacts;
    @SerializedName("profileDetails")
    private ViewContactRequestBodyModel profileDetails;
    /**
     * The dependency block is sent alongside the calls under the key dependency, not inside any
     * one of them.
     */
    @SerializedName("dependency")
    private ViewContactDependencyModel dependency;

    public ViewContactRequestBodyModel getMessages() {
        return messages;
    }

    public void setMessages(ViewContactRequestBodyModel messages) {
        this.messages = messages;
    }

    public ViewContactRequestBodyModel getWatsappMsg() {
        return watsappMsg;
    }

    public void setWatsappMsg(ViewContactRequestBodyModel watsappMsg) {
        this.watsappMsg = watsappMsg;
    }

    public ViewContactRequestBodyModel getMemberships() {
        return memberships;
    }

    public void setMemberships(ViewContactRequestBodyModel memberships) {
        this.memberships = memberships;
    }

    public ViewContactRequestBodyModel getUserContacts() {
        return userContacts;
    }

    public void setUserContacts(ViewContactRequestBodyModel userContacts) {
        this.userContacts = userContacts;
    }

    public ViewContactRequestBodyModel getProfileDetails() {
        return profileDetails;
    }

    public void setProfileDetails(ViewContactRequestBodyModel profileDetails) {
        this.profileDetails = profileDetails;
    }

    public ViewContactDependencyModel getDependency() {
        return dependency;
    }

    public void setDependency(ViewContactDependencyModel dependency) {
        this.dependency = dependency;
    }

}
