/*
 * Mutable holder with no logic of its own: each getter and setter reads or writes one field
 * directly, and nothing is checked, derived or kept in step. Strings, the three nested objects,
 * the booleans and viewedDate start at null, false and 0. Some values appear twice under different
 * names, and each such pair is two independent fields, so a reader must use the one its writer
 * filled. It implements Serializable for Java serialization and ListItem for list code.
 */
package com.zalvara.android.data.network.models;

import com.zalvara.android.data.network.models.response.soa_models.Verification;

import java.io.Serializable;

/**
 * A profile as the inbox and the relationship screens show it: names, brief details, photo paths,
 * the latest request between the member and the profile, and the actions still open. The Y/N
 * flags (can_cancel, can_send_reminder, no_action, maybe_action, can_chat) are text; the boolean
 * flags have both get and is forms, as Kotlin and Java callers read them.
 */
public class MiniProfileData implements Serializable, com.zalvara.android.ui.shared.list.ListItem {
    /**
     * No serialVersionUID is declared, so the JVM computes one from the class's members; adding,
     * removing or retyping a member changes it, and bytes written before that change then fail to
     * read with InvalidClassException.
     */
    private String profilehidden;
    /**
     * equals and hashCode are not overridden, so two objects with the same memberlogin are still
     * different to a set, a map or a list contains check.
     */
    private String memberlogin;
    private String membershipTag;
    private String membership;
    private String chat_status;
    private String lastonlinestatus;
    /**
     * Held as text here, while ChatDetails holds lastonlinestatus_time as a Long, so copying
     * between the two needs a conversion.
     */
    private String lastonlinestatus_time;
    private String icon_status;
    private String lastonlinetext;
    private String requestType;
    private String acceptedDate;
    private String to;
    private String from;
    private String actionDate;
    private String maskedPhoneNumber;
    private String income;
    private String hidden_reason;
    private String se;
    private String photograph_status;
    /**
     * The four photo sizes are independent paths with no fallback: asking for a size that was
     * never set returns null, not another size.
     */
    private String photograph_small_img_path;
    private String photograph_medium_img_path;
    private String photograph_semi_large_img_path;
    private String photograph_large_img_path;
    private String disc_profile_pic;
    private String photostatus;
    /**
     * Plain message text, separate from the CustomMessage in message and from draft_message and
     * email_message; setting one leaves the others as they were.
     */
    private String strMessage;
    private String unified_actiondate;
    /**
     * A timestamp kept as text, so sorting by it needs parsing first: as strings "99" sorts after
     * "100", though 99 is smaller.
     */
    private String unified_actiondate_ts;
    private String username;
    private String display_name;
    private String age;
    private String gender;
    private String caste;
    private String religion;
    private String height;
    /**
     * mother_tongue and mothertongue are two fields; a value set with setMother_tongue is not seen
     * by getMothertongue, and the reverse.
     */
    private String mother_tongue;
    private String mothertongue;
    private String country;
    private String state;
    private String district;
    private String marital_status;
    private String occupation;
    private String children;
    private String about_me;
    private String viewed;
    private String education;
    private String currentresidence;
    private String postedby;
    private String profile_premium;
    /**
     * isSaarcProfile and is_saarc_profile are likewise two unlinked fields with their own
     * accessors.
     */
    private String isSaarcProfile;
    private String is_saarc_profile;
    private String contacts_status;
    private String contact_status_saved;
    private String contactstatus_title;
    private String call_sms;
    /**
     * A flag that was never set is null, which equals neither "Y" nor "N". A check written as
     * "Y".equals(can_cancel) treats it as no, while one written as !"N".equals(can_cancel) treats
     * it as yes.
     */
    private String can_cancel;
    private String can_send_reminder;
    private String no_action;
    private String maybe_action;
    private String action;
    private String can_chat;
    private String image_path;
    private String evtReferrer;
    private String draft_message;
    private String email_message;
    private String category;
    /**
     * A long, so it starts at 0 and an unset date cannot be told from a real 0; Connect holds
     * viewed_date as text instead.
     */
    private long viewedDate;
    private String contactstatus_message;
    /**
     * Separate from the text profilehidden and from MiniProfile's hidden text; setHidden changes
     * only this boolean.
     */
    private boolean hidden;
    private boolean hideMessage;
    private boolean signatureProfile;
    private boolean blockConnectForRecentlyJoined;
    private boolean recentlyJoined;
    private boolean is_bold_listing;
    /**
     * is_nri_profile has only the get form, and profileDeleted, showIfHighlighted and is_spotlight
     * have only the is form, so callers must use the form that exists.
     */
    private boolean is_nri_profile;
    private boolean profileDeleted;
    private boolean showIfHighlighted;
    private boolean is_spotlight;
    /**
     * Read by isForAnimation() and written by setIsForAnimation(). Kotlin pairs a getter
     * isForAnimation with a setter named setForAnimation, so from Kotlin this is a read-only
     * property, set only by calling setIsForAnimation directly.
     */
    private boolean isForAnimation;
    /**
     * The three nested objects are held by reference; Java serialization of this object succeeds
     * only if each non-null one is itself Serializable, otherwise it throws
     * NotSerializableException.
     */
    private DerivedText derivedText;
    private Verification verification;
    private CustomMessage message;

    public String getProfilehidden() {
        return profilehidden;
    }

    public void setProfilehidden(String profilehidden) {
        this.profilehidden = profilehidden;
    }

    public String getMemberlogin() {
        return memberlogin;
    }

    /**
     * Accepts any text, null included; nothing here trims or checks it.
     */
    public void setMemberlogin(String memberlogin) {
        this.memberlogin = memberlogin;
    }

    public String getMembershipTag() {
        return membershipTag;
    }

    public void setMembershipTag(String membershipTag) {
        this.membershipTag = membershipTag;
    }

    /**
     * membership and membershipTag are separate texts; neither is derived from profile_premium.
     */
    public String getMembership() {
        return membership;
    }

    public void setMembership(String membership) {
        this.membership = membership;
    }

    public String getChat_status() {
        return chat_status;
    }

    public void setChat_status(String chat_status) {
        this.chat_status = chat_status;
    }

    public String getLastonlinestatus() {
        return lastonlinestatus;
    }

    public void setLastonlinestatus(String lastonlinestatus) {
        this.lastonlinestatus = lastonlinestatus;
    }

    public String getLastonlinestatus_time() {
        return lastonlinestatus_time;
    }

    public void setLastonlinestatus_time(String lastonlinestatus_time) {
        this.lastonlinestatus_time = lastonlinestatus_time;
    }

    public String getIcon_status() {
        return icon_status;
    }

    public void setIcon_status(String icon_status) {
        this.icon_status = icon_status;
    }

    public String getLastonlinetext() {
        return lastonlinetext;
    }

    public void setLastonlinetext(String lastonlinetext) {
        this.lastonlinetext = lastonlinetext;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getAcceptedDate() {
        return acceptedDate;
    }

    public void setAcceptedDate(String acceptedDate) {
        this.acceptedDate = acceptedDate;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * actionDate, unified_actiondate and unified_actiondate_ts are three separate fields, so a
     * reader takes the one the list filled.
     */
    public String getActionDate() {
        return actionDate;
    }

    public void setActionDate(String actionDate) {
        this.actionDate = actionDate;
    }

    public String getMaskedPhoneNumber() {
        return maskedPhoneNumber;
    }

    public void setMaskedPhoneNumber(String maskedPhoneNumber) {
        this.maskedPhoneNumber = maskedPhoneNumber;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getHidden_reason() {
        return hidden_reason;
    }

    /**
     * hidden_reason is set independently of hidden and profilehidden; a reason can be present
     * while hidden is false.
     */
    public void setHidden_reason(String hidden_reason) {
        this.hidden_reason = hidden_reason;
    }

    public String getSe() {
        return se;
    }

    public void setSe(String se) {
        this.se = se;
    }

    public String getPhotograph_status() {
        return photograph_status;
    }

    public void setPhotograph_status(String photograph_status) {
        this.photograph_status = photograph_status;
    }

    public String getPhotograph_small_img_path() {
        return photograph_small_img_path;
    }

    public void setPhotograph_small_img_path(String photograph_small_img_path) {
        this.photograph_small_img_path = photograph_small_img_path;
    }

    public String getPhotograph_medium_img_path() {
        return photograph_medium_img_path;
    }

    public void setPhotograph_medium_img_path(String photograph_medium_img_path) {
        this.photograph_medium_img_path = photograph_medium_img_path;
    }

    public String getPhotograph_semi_large_img_path() {
        return photograph_semi_large_img_path;
    }

    public void setPhotograph_semi_large_img_path(String photograph_semi_large_img_path) {
        this.photograph_semi_large_img_path = photograph_semi_large_img_path;
    }

    public String getPhotograph_large_img_path() {
        return photograph_large_img_path;
    }

    public void setPhotograph_large_img_path(String photograph_large_img_path) {
        this.photograph_large_img_path = photograph_large_img_path;
    }

    /**
     * Held apart from the photograph_* paths and image_path; none of them falls back to it.
     */
    public String getDisc_profile_pic() {
        return disc_profile_pic;
    }

    public void setDisc_profile_pic(String disc_profile_pic) {
        this.disc_profile_pic = disc_profile_pic;
    }

    /**
     * photostatus and photograph_status are two independent text fields; setting one leaves the
     * other as it was.
     */
    public String getPhotostatus() {
        return photostatus;
    }

    public void setPhotostatus(String photostatus) {
        this.photostatus = photostatus;
    }

    public String getStrMessage() {
        return strMessage;
    }

    public void setStrMessage(String strMessage) {
        this.strMessage = strMessage;
    }

    public String getUnified_actiondate() {
        return unified_actiondate;
    }

    public void setUnified_actiondate(String unified_actiondate) {
        this.unified_actiondate = unified_actiondate;
    }

    /**
     * Returns the raw text, null if never set, so a caller parsing it with Long.parseLong must
     * catch NumberFormatException, which parseLong also throws for null.
     */
    public String getUnified_actiondate_ts() {
        return unified_actiondate_ts;
    }

    public void setUnified_actiondate_ts(String unified_actiondate_ts) {
        this.unified_actiondate_ts = unified_actiondate_ts;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * display_name and username are independent; neither getter falls back to the other when its
     * field is null.
     */
    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getAge() {
        return age;
    }

    /**
     * age is text, so comparing ages needs parsing; as text "9" sorts after "30".
     */
    public void setAge(String age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCaste() {
        return caste;
    }

    public void setCaste(String caste) {
        this.caste = caste;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getMother_tongue() {
        return mother_tongue;
    }

    public void setMother_tongue(String mother_tongue) {
        this.mother_tongue = mother_tongue;
    }

    public String getMothertongue() {
        return mothertongue;
    }

    public void setMothertongue(String mothertongue) {
        this.mothertongue = mothertongue;
    }

    /**
     * country, state, district and currentresidence are separate texts, none built from the
     * others.
     */
    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getMarital_status() {
        return marital_status;
    }

    public void setMarital_status(String marital_status) {
        this.marital_status = marital_status;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getChildren() {
        return children;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public String getAbout_me() {
        return about_me;
    }

    public void setAbout_me(String about_me) {
        this.about_me = about_me;
    }

    /**
     * viewed is text and separate from the long viewedDate; setting the date does not mark it
     * viewed.
     */
    public String getViewed() {
        return viewed;
    }

    public void setViewed(String viewed) {
        this.viewed = viewed;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getCurrentresidence() {
        return currentresidence;
    }

    public void setCurrentresidence(String currentresidence) {
        this.currentresidence = currentresidence;
    }

    public String getPostedby() {
        return postedby;
    }

    public void setPostedby(String postedby) {
        this.postedby = postedby;
    }

    public String getProfile_premium() {
        return profile_premium;
    }

    public void setProfile_premium(String profile_premium) {
        this.profile_premium = profile_premium;
    }

    public String getIsSaarcProfile() {
        return isSaarcProfile;
    }

    public void setIsSaarcProfile(String isSaarcProfile) {
        this.isSaarcProfile = isSaarcProfile;
    }

    public String getIs_saarc_profile() {
        return is_saarc_profile;
    }

    public void setIs_saarc_profile(String is_saarc_profile) {
        this.is_saarc_profile = is_saarc_profile;
    }

    public String getContacts_status() {
        return contacts_status;
    }

    public void setContacts_status(String contacts_status) {
        this.contacts_status = contacts_status;
    }

    /**
     * contacts_status, contact_status_saved, contactstatus_title and contactstatus_message are
     * four separate texts set one by one; nothing keeps them consistent.
     */
    public String getContact_status_saved() {
        return contact_status_saved;
    }

    public void setContact_status_saved(String contact_status_saved) {
        this.contact_status_saved = contact_status_saved;
    }

    public String getContactstatus_title() {
        return contactstatus_title;
    }

    public void setContactstatus_title(String contactstatus_title) {
        this.contactstatus_title = contactstatus_title;
    }

    public String getCall_sms() {
        return call_sms;
    }

    public void setCall_sms(String call_sms) {
        this.call_sms = call_sms;
    }

    public String getCan_cancel() {
        return can_cancel;
    }

    public void setCan_cancel(String can_cancel) {
        this.can_cancel = can_cancel;
    }

    /**
     * Returned as text, so callers compare it to "Y" or "N"; it changes only when
     * setCan_send_reminder is called, not when a reminder goes out.
     */
    public String getCan_send_reminder() {
        return can_send_reminder;
    }

    public void setCan_send_reminder(String can_send_reminder) {
        this.can_send_reminder = can_send_reminder;
    }

    public String getNo_action() {
        return no_action;
    }

    public void setNo_action(String no_action) {
        this.no_action = no_action;
    }

    public String getMaybe_action() {
        return maybe_action;
    }

    public void setMaybe_action(String maybe_action) {
        this.maybe_action = maybe_action;
    }

    /**
     * action is free text held apart from the Y/N flags; nothing here ties its value to
     * can_cancel, no_action or maybe_action.
     */
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getCan_chat() {
        return can_chat;
    }

    public void setCan_chat(String can_chat) {
        this.can_chat = can_chat;
    }

    /**
     * image_path is one more independent image path; its getter returns null when unset, even if a
     * photograph_* path is set.
     */
    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getEvtReferrer() {
        return evtReferrer;
    }

    public void setEvtReferrer(String evtReferrer) {
        this.evtReferrer = evtReferrer;
    }

    /**
     * Held per profile object; this class does not read the per-action drafts that DialogMessages
     * keeps.
     */
    public String getDraft_message() {
        return draft_message;
    }

    public void setDraft_message(String draft_message) {
        this.draft_message = draft_message;
    }

    public String getEmail_message() {
        return email_message;
    }

    public void setEmail_message(String email_message) {
        this.email_message = email_message;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public long getViewedDate() {
        return viewedDate;
    }

    public void setViewedDate(long viewedDate) {
        this.viewedDate = viewedDate;
    }

    public String getContactstatus_message() {
        return contactstatus_message;
    }

    public void setContactstatus_message(String contactstatus_message) {
        this.contactstatus_message = contactstatus_message;
    }

    /**
     * getHidden and isHidden read the same field, so both always agree; the same pairing holds for
     * the next five booleans.
     */
    public boolean getHidden() {
        return hidden;
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * One write updates what both getHidden and isHidden return.
     */
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean getHideMessage() {
        return hideMessage;
    }

    public boolean isHideMessage() {
        return hideMessage;
    }

    /**
     * Read by both getHideMessage and isHideMessage; ConnectRequest's isHideMessage is a separate
     * field, so carrying it over needs this call.
     */
    public void setHideMessage(boolean hideMessage) {
        this.hideMessage = hideMessage;
    }

    public boolean getSignatureProfile() {
        return signatureProfile;
    }

    public boolean isSignatureProfile() {
        return signatureProfile;
    }

    public void setSignatureProfile(boolean signatureProfile) {
        this.signatureProfile = signatureProfile;
    }

    /**
     * Separate from recentlyJoined; a profile can have either set without the other.
     */
    public boolean getBlockConnectForRecentlyJoined() {
        return blockConnectForRecentlyJoined;
    }

    public boolean isBlockConnectForRecentlyJoined() {
        return blockConnectForRecentlyJoined;
    }

    public void setBlockConnectForRecentlyJoined(boolean blockConnectForRecentlyJoined) {
        this.blockConnectForRecentlyJoined = blockConnectForRecentlyJoined;
    }

    public boolean getRecentlyJoined() {
        return recentlyJoined;
    }

    public boolean isRecentlyJoined() {
        return recentlyJoined;
    }

    public void setRecentlyJoined(boolean recentlyJoined) {
        this.recentlyJoined = recentlyJoined;
    }

    public boolean getIs_bold_listing() {
        return is_bold_listing;
    }

    public boolean isIs_bold_listing() {
        return is_bold_listing;
    }

    public void setIs_bold_listing(boolean is_bold_listing) {
        this.is_bold_listing = is_bold_listing;
    }

    /**
     * Reached only through this get form; there is no isIs_nri_profile.
     */
    public boolean getIs_nri_profile() {
        return is_nri_profile;
    }

    public void setIs_nri_profile(boolean is_nri_profile) {
        this.is_nri_profile = is_nri_profile;
    }

    /**
     * Only the is form exists, and setting the deleted flag does not clear any other field.
     */
    public boolean isProfileDeleted() {
        return profileDeleted;
    }

    public void setProfileDeleted(boolean profileDeleted) {
        this.profileDeleted = profileDeleted;
    }

    public boolean isShowIfHighlighted() {
        return showIfHighlighted;
    }

    public void setShowIfHighlighted(boolean showIfHighlighted) {
        this.showIfHighlighted = showIfHighlighted;
    }

    /**
     * Only an is form exists, so the Kotlin property name is isIs_spotlight.
     */
    public boolean isIs_spotlight() {
        return is_spotlight;
    }

    public void setIs_spotlight(boolean is_spotlight) {
        this.is_spotlight = is_spotlight;
    }

    public boolean isForAnimation() {
        return isForAnimation;
    }

    public void setIsForAnimation(boolean isForAnimation) {
        this.isForAnimation = isForAnimation;
    }

    /**
     * Returns the held DerivedText itself, not a copy, so changes made through it show in this
     * object.
     */
    public DerivedText getDerivedText() {
        return derivedText;
    }

    /**
     * Stores the reference given; a DerivedText changed later by its owner changes here too.
     */
    public void setDerivedText(DerivedText derivedText) {
        this.derivedText = derivedText;
    }

    public Verification getVerification() {
        return verification;
    }

    /**
     * Stores the given object, not a copy; null is accepted, and getVerification then returns
     * null.
     */
    public void setVerification(Verification verification) {
        this.verification = verification;
    }

    public CustomMessage getMessage() {
        return message;
    }

    /**
     * Replaces only the CustomMessage; strMessage keeps its text.
     */
    public void setMessage(CustomMessage message) {
        this.message = message;
    }

    /**
     * Whether the member ticked this profile in a list; the profile table does not store it.
     */
    private boolean selected;

    /**
     * Starts false for each new object; because the field is not transient, Java serialization
     * still writes and restores it.
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes only this object's flag; another MiniProfileData for the same member keeps its own
     * value.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
