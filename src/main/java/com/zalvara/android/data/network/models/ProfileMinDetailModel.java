/*
 * Gson model for a compact profile response that gathers many nested objects under one root. These
 * include the mini profile in two forms, intents, chat details, contact, verification, photos,
 * views, brief and details, requests and request counts, account, derived text, relationship
 * actions, fields, education and connect. Each field maps one top-level key, and each accessor
 * only reads or replaces its reference. Any object whose key is absent stays null, so callers
 * check each getter's result before using it.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalvara.android.data.network.models.response.soa_models.Account;
import com.zalvara.android.data.network.models.response.soa_models.Verification;

public class ProfileMinDetailModel {

    /**
     * Read from "mobile_inbox_mini_profile", a different key and type from miniProfile below,
     * which reads "mini_profile".
     */
    @SerializedName("mobile_inbox_mini_profile")
    @Expose
    private MiniProfileData miniProfileData;
    @SerializedName("mini_profile")
    @Expose
    private MiniProfile miniProfile;
    @SerializedName("intents")
    @Expose
    private Intents intents;
    @SerializedName("chat_details")
    @Expose
    private ChatDetails chatDetails;
    /**
     * A primitive boolean, so it reads as false when the key is absent.
     */
    @SerializedName("hide_message")
    @Expose
    private boolean hideMessage;
    /**
     * Read from the "contact" key into the field named contactdetail.
     */
    @SerializedName("contact")
    @Expose
    private ContactDetail contactdetail;
    @SerializedName("verification")
    @Expose
    private Verification verification;
    @SerializedName("photo_details")
    @Expose
    private PhotoDetails photoDetails;
    @SerializedName("views")
    @Expose
    private Views views;
    @SerializedName("profileBrief")
    @Expose
    private ProfileBrief profileBrief;

    @SerializedName("profile_details")
    @Expose
    private MiniProfileDetails profile_details;

    /**
     * request and request_count share the Request type but come from separate keys, "request" and
     * "request_count", so the count block is parsed with the same shape as the request block.
     */
    @SerializedName("request")
    @Expose
    private Request request;
    @SerializedName("request_count")
    @Expose
    private Request request_count;
    /**
     * Like hideMessage, this is primitive and defaults to false when missing.
     */
    @SerializedName("can_meet")
    @Expose
    private boolean canMeet;
    @SerializedName("other")
    @Expose
    private Other other;
    @SerializedName("account")
    @Expose
    private Account account;
    @SerializedName("derived_text")
    @Expose
    private DerivedText derivedText;
    /**
     * Flags for the actions allowed toward this profile, parsed into the RelationshipActions
     * model.
     */
    @SerializedName("relationship_actions")
    @Expose
    private RelationshipActions relationshipActions;

    @SerializedName("profile_fields")
    @Expose
    private ProfileFields profileFields;
    @SerializedName("education")
    @Expose
    private Education education;

    @SerializedName("connect")
    @Expose
    private Connect connect;

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public boolean isCanMeet() {
        return canMeet;
    }

    public void setCanMeet(boolean canMeet) {
        this.canMeet = canMeet;
    }

    public ChatDetails getChatDetails() {
        return chatDetails;
    }

    public void setChatDetails(ChatDetails chatDetails) {
        this.chatDetails = chatDetails;
    }

    public ContactDetail getContactdetail() {
        return contactdetail;
    }

    public void setContactdetail(ContactDetail contactdetail) {
        this.contactdetail = contactdetail;
    }

    public DerivedText getDerivedText() {
        return derivedText;
    }

    public void setDerivedText(DerivedText derivedText) {
        this.derivedText = derivedText;
    }

    public RelationshipActions getRelationshipActions() {
        return relationshipActions;
    }

    public void setRelationshipActions(RelationshipActions relationshipActions) {
        this.relationshipActions = relationshipActions;
    }

    public Intents getIntents() {
        return intents;
    }

    public void setIntents(Intents intents) {
        this.intents = intents;
    }


    public boolean isHideMessage() {
        return hideMessage;
    }

    public void setHideMessage(boolean hideMessage) {
        this.hideMessage = hideMessage;
    }

    public MiniProfile getMiniProfile() {
        return miniProfile;
    }

    public void setMiniProfile(MiniProfile miniProfile) {
        this.miniProfile = miniProfile;
    }

    public MiniProfileData getMiniProfileData() {
        return miniProfileData;
    }

    public void setMiniProfileData(MiniProfileData miniProfileData) {
        this.miniProfileData = miniProfileData;
    }

    public Other getOther() {
        return other;
    }

    public void setOther(Other other) {
        this.other = other;
    }

    public PhotoDetails getPhotoDetails() {
        return photoDetails;
    }

    public void setPhotoDetails(PhotoDetails photoDetails) {
        this.photoDetails = photoDetails;
    }

    public ProfileBrief getProfileBrief() {
        return profileBrief;
    }

    public void setProfileBrief(ProfileBrief profileBrief) {
        this.profileBrief = profileBrief;
    }

    public ProfileFields getProfileFields() {
        return profileFields;
    }

    public void setProfileFields(ProfileFields profileFields) {
        this.profileFields = profileFields;
    }

    public MiniProfileDetails getProfile_details() {
        return profile_details;
    }

    public void setProfile_details(MiniProfileDetails profile_details) {
        this.profile_details = profile_details;
    }

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public Request getRequest_count() {
        return request_count;
    }

    public void setRequest_count(Request request_count) {
        this.request_count = request_count;
    }

    public Verification getVerification() {
        return verification;
    }

    public void setVerification(Verification verification) {
        this.verification = verification;
    }


    public Views getViews() {
        return views;
    }

    public void setViews(Views views) {
        this.views = views;
    }

    public Education getEducation() {
        return education;
    }

    public void setEducation(Education education) {
        this.education = education;
    }

    public Connect getConnect() {
        return connect;
    }

    public void setConnect(Connect connect) {
        this.connect = connect;
    }
}
