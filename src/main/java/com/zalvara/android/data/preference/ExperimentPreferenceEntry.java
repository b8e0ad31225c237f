/*
 * Holds the bucket value of each A/B experiment as a plain string, with one private field per
 * experiment, a getter and setter for each, and public key constants naming the experiments.
 * Nothing here reads or writes storage; the object only carries values. Every field stays null
 * until its setter runs, and setters store whatever they receive without checks, including null or
 * empty strings.
 */
package com.zalvara.android.data.preference;

public class ExperimentPreferenceEntry implements IPreferenceEntry {

    /**
     * Each key value must stay distinct from the others: two experiments given the same string
     * could not be told apart by any lookup by key, and editing a value changes which entry
     * callers address.
     */
    public static final String KEY_EXPERIMENT_BULK_INTEREST_LIMIT = "CA000174";
    public static final String KEY_EXPERIMENT_REG_SPLIT_A_B = "CA000129";
    public static final String KEY_EXPERIMENT_NEW_MATCHES_TITLE_CHANGE = "CA000130";
    public static final String KEY_EXPERIMENT_INBOX_RESPONE_MODE = "inbox_response_mode";
    public static final String KEY_EXPERIMENT_RV_GATING = "rv_gating";
    public static final String KEY_EXPERIMENT_TRACK_EVENTS = "track_events";
    public static final String KEY_EXPERIMENT_UPGRADE_UI = "upgrade_ui";
    public static final String KEY_EXPERIMENT_UPGRADE_PAGE_NEW_UI="upgrade_screen_ui_android_ab";
    public static final String KEY_EXPERIMENT_UPGRADE_PAGE_NEW_FEATURE_UI="CA000037";
    public static final String KEY_EXPERIMENT_WHATSAPP_AB="whatsapp_ab";
    public static final String KEY_EXPERIMENT_WHATSAPP_CTA="CA000179";
    public static final String KEY_EXPERIMENT_PREMIUM_CAROUSAL="premium_carousel";
    public static final String KEY_EXPERIMENT_MATCHES_CARD_2="matches_card_2";
    public static final String KEY_EXPERIMENT_NEW_MATCHES="new_matches";
    public static final String KEY_EXPERIMENT_DORTARIX_AB="dortarix_app";
    public static final String KEY_EXPERIMENT_DORTARIX_CARDS="dortarix_cards";
    public static final String KEY_EXPERIMENT_DORTARIX_NETBANKING="dortarix_netbanking";
    public static final String KEY_EXPERIMENT_PAYTM="CA000116";
    public static final String KEY_EXPERIMENT_INBOX_DECLINE_BUTTON_NAME="CA000172";
    public static final String KEY_EXPERIMENT_INBOX_TWO_CTA = "CA000139";
    public static final String KEY_EXPERIMENT_INBOX_LISTING_BEHAVIOUR = "CA000163";
    public static final String KEY_EXPERIMENT_ACCEPT_CELEBRATION = "accept_celebration";
    public static final String KEY_EXPERIMENT_OTP_AB = "otp_ab";
    public static final String KEY_EXPERIMENT_QR_MESSAGE_STATE = "CA000202";
    public static final String KEY_EXPERIMENT_DR_WITH_NEW_UI_AND_SOA_PROFILE = "CA000080";
    /**
     * One field per experiment, all mutable and null until their setter runs; the latest setter
     * call replaces any earlier value.
     */
    private String matchesCard2;
    private String experimentRegSplitAB;
    private String experimentTrackEvent;
    private String experimentNewMatchesTitleChange;
    private String experimentOTP;
    private String experimentJustPayAB;
    private String experimentJustPayCards;
    private String experimentJustPayNetbanking;
    private String experimentPaytm;
    private String experimentUpgradeUi;
    private String experimentInboxListingBehaviour;
    private String experimentUpgradePageNewUi;
    private String experimentUpgradeFeatureUi;
    private String experimentNewMatches;
    private String experimentWhatsappeAB;
    private String experimentPremiumCarousal;
    private String whatsappCta;
    private String experimentInboxTwoCta;
    private String inboxResponseMode;
    private String rvGating;
    private String experimentDeclineButtonNameBucket;
    private String experimentbulkInterestLimit;
    private String experimentDrWithNewUIAndSOAProfile;
    private String experimentAcceptCelebration;
    private String experimentQRMessageState;

    /**
     * Package-private, so only classes in this package can create an entry; it assigns nothing,
     * leaving every field null.
     */
    ExperimentPreferenceEntry() {
    }

    /**
     * Returns exactly what was last stored, null included, so callers comparing buckets should
     * guard against an unset value.
     */
    public String getExperimentRegSplitAB() {
        return experimentRegSplitAB;
    }

    /**
     * Replaces any earlier value without checks; passing null returns the field to its unset
     * state.
     */
    public void setExperimentRegSplitAB(String experimentRegSplitAB) {
        this.experimentRegSplitAB = experimentRegSplitAB;
    }

    /**
     * Same plain read as the other getters: the value is whatever string was stored, with no
     * parsing or defaulting.
     */
    public String getExperimentDrWithNewUIAndSOAProfile() {
        return experimentDrWithNewUIAndSOAProfile;
    }

    public void setExperimentDrWithNewUIAndSOAProfile(String experimentDrWithNewUIAndSOAProfile) {
        this.experimentDrWithNewUIAndSOAProfile = experimentDrWithNewUIAndSOAProfile;
    }

    public String getExperimentTrackEvent() {
        return experimentTrackEvent;
    }

    public void setExperimentTrackEvent(String experimentTrackEvent) {
        this.experimentTrackEvent = experimentTrackEvent;
    }

    public String getExperimentNewMatchesTitleChange() {
        return experimentNewMatchesTitleChange;
    }

    public void setExperimentNewMatchesTitleChange(String experimentNewMatchesTitleChange) {
        this.experimentNewMatchesTitleChange = experimentNewMatchesTitleChange;
    }

    /**
     * Holds the OTP experiment value, which stays null until setExperimentOTP stores one.
     */
    public String getExperimentOTP() {
        return experimentOTP;
    }

    public void setExperimentOTP(String experimentOTP) {
        this.experimentOTP = experimentOTP;
    }

    /**
     * First of three related fields (AB, Cards and Netbanking), each stored separately; setting
     * one leaves the other two unchanged.
     */
    public String getExperimentJustPayAB() {
        return experimentJustPayAB;
    }

    public void setExperimentJustPayAB(String experimentJustPayAB) {
        this.experimentJustPayAB = experimentJustPayAB;
    }


    public String getExperimentJustPayCards() {
        return experimentJustPayCards;
    }

    public void setExperimentJustPayCards(String experimentJustPayCards) {
        this.experimentJustPayCards = experimentJustPayCards;
    }


    /**
     * Independent of the AB and Cards values, so all three can hold different buckets at once.
     */
    public String getExperimentJustPayNetbanking() {
        return experimentJustPayNetbanking;
    }

    public void setExperimentJustPayNetbanking(String experimentJustPayNetbanking) {
        this.experimentJustPayNetbanking = experimentJustPayNetbanking;
    }

    public String getExperimentPaytm() {
        return experimentPaytm;
    }

    public void setExperimentPaytm(String experimentPaytm) {
        this.experimentPaytm = experimentPaytm;
    }

    /**
     * Upgrade UI, upgrade page new UI and upgrade feature UI are three separate fields; updating
     * one does not change the others.
     */
    public String getExperimentUpgradeUi() {
        return experimentUpgradeUi;
    }

    public void setExperimentUpgradeUi(String experimentUpgradeUi) {
        this.experimentUpgradeUi = experimentUpgradeUi;
    }

    public String getExperimentInboxListingBehaviour() {
        return experimentInboxListingBehaviour;
    }

    public void setExperimentInboxListingBehaviour(String experimentInboxListingBehaviour) {
        this.experimentInboxListingBehaviour = experimentInboxListingBehaviour;
    }

    public String getExperimentUpgradePageNewUi() {
        return experimentUpgradePageNewUi;
    }

    public void setExperimentUpgradePageNewUi(String experimentUpgradePageNewUi) {
        this.experimentUpgradePageNewUi = experimentUpgradePageNewUi;
    }

    public String getExperimentUpgradeFeatureUi() {
        return experimentUpgradeFeatureUi;
    }

    public void setExperimentUpgradeFeatureUi(String experimentUpgradeFeatureUi) {
        this.experimentUpgradeFeatureUi = experimentUpgradeFeatureUi;
    }

    public String getExperimentNewMatches() {
        return experimentNewMatches;
    }

    public void setExperimentNewMatches(String experimentNewMatches) {
        this.experimentNewMatches = experimentNewMatches;
    }

    /**
     * Accessors here follow the field name matchesCard2 instead of the getExperiment prefix that
     * most others use.
     */
    public String getMatchesCard2() {
        return matchesCard2;
    }

    public void setMatchesCard2(String matchesCard2) {
        this.matchesCard2 = matchesCard2;
    }

    public String getExperimentWhatsappeAB() {
        return experimentWhatsappeAB;
    }

    public void setExperimentWhatsappeAB(String experimentWhatsappeAB) {
        this.experimentWhatsappeAB = experimentWhatsappeAB;
    }

    /**
     * Named after the field whatsappCta, without the getExperiment prefix; it is separate from the
     * value held by getExperimentWhatsappeAB.
     */
    public String getWhatsappCta() {
        return whatsappCta;
    }

    public void setWhatsappCta(String whatsappCta) {
        this.whatsappCta = whatsappCta;
    }

    public String getExperimentPremiumCarousal() {
        return experimentPremiumCarousal;
    }

    public void setExperimentPremiumCarousal(String experimentPremiumCarousal) {
        this.experimentPremiumCarousal = experimentPremiumCarousal;
    }


    /**
     * Inbox two-CTA value, held apart from the inbox listing behaviour and response mode fields.
     */
    public String getExperimentInboxTwoCta() {
        return experimentInboxTwoCta;
    }

    public void setExperimentInboxTwoCta(String experimentInboxTwoCta) {
        this.experimentInboxTwoCta = experimentInboxTwoCta;
    }

    /**
     * Accessor for inboxResponseMode, another field outside the experiment naming prefix.
     */
    public String getInboxResponseMode() {
        return inboxResponseMode;
    }

    public void setInboxResponseMode(String inboxResponseMode) {
        this.inboxResponseMode = inboxResponseMode;
    }

    /**
     * Reads rvGating, which like the other fields is null until setRvGating is called.
     */
    public String getRvGating() {
        return rvGating;
    }

    public void setRvGating(String rvGating) {
        this.rvGating = rvGating;
    }

    /**
     * Reads experimentDeclineButtonNameBucket; the accessor drops the Bucket suffix, so search by
     * field name when tracing this value.
     */
    public String getExperimentInboxDeclineButtonName() {
        return experimentDeclineButtonNameBucket;
    }

    /**
     * Writes the same field the getter above reads, even though the parameter and field names
     * differ.
     */
    public void setExperimentInboxDeclineButtonName(String experimentDeclineButtonName) {
        this.experimentDeclineButtonNameBucket = experimentDeclineButtonName;
    }

    /**
     * Backed by experimentbulkInterestLimit, spelled with a lowercase b, so the field name differs
     * from the accessor's.
     */
    public String getExperimentBulkInterestLimit() {
        return experimentbulkInterestLimit;
    }

    public void setExperimentBulkInterestLimit(String experimentBulkInterestLimit) {
        this.experimentbulkInterestLimit = experimentBulkInterestLimit;
    }

    public String getExperimentAcceptCelebration() {
        return experimentAcceptCelebration;
    }

    public void setExperimentAcceptCelebration(String experimentAcceptCelebration) {
        this.experimentAcceptCelebration = experimentAcceptCelebration;
    }

    public String getExperimentQRMessageState() {
        return experimentQRMessageState;
    }

    /**
     * Last setter; like the rest, it stores the given reference without copying or validation.
     */
    public void setExperimentQRMessageState(String experimentQRMessageState) {
        this.experimentQRMessageState = experimentQRMessageState;
    }
}
