/*
 * Holds app settings and counters in memory as plain fields; each getter returns its field and
 * each setter replaces it, with no checks, conversion or saving of its own. A new entry has 0 in
 * each number and false in each flag. Each string and the country set stay null until the entry is
 * filled.
 */
package com.zalvara.android.data.preference;

import java.util.Set;

/**
 * App settings and counters that the preference helper stores and reads back together.
 */
public class SettingPreferenceEntry implements IPreferenceEntry {
    /**
     * The timers and time stamps here are longs that start at 0, and this class cannot tell that
     * start value from a stored 0; it fixes no unit for them.
     */
    private long searchResultUpgradeTimer;
    private long acceptedUpgradeTimer;
    private long inboxUpgradeTimer;
    /**
     * The accessors keep this spelling, so a rename must change the field, getter, setter and
     * every caller together.
     */
    private long gcmLastTokenUpdateItmeStamp;
    /**
     * Held as a String, not a number, so a caller must parse it before doing any arithmetic with
     * it.
     */
    private String clockDelta;
    private String gcmRegistrationId;
    /**
     * A String despite its is- prefix, so its unset value is null, not false.
     */
    private String isFirstSimilar;
    private String phoneDetailSettings;
    /**
     * Counts start at 0 and are replaced whole through their setters; nothing here adds to them or
     * stops them from going negative.
     */
    private int chatCount;
    private int notificationCount;
    private int mostPreferenceCount;
    private int maximumAllowedPhotoCount;
    /**
     * An int rather than a boolean; this class puts no range on it.
     */
    private int showLapsingInterestRefineDotInbox;
    private int showMatchingPreferenceRefineDotInbox;
    /**
     * Flags start false, so a read before the entry is filled looks the same as a stored false.
     */
    private boolean xmppUserConnected;
    private boolean showIgnoredProfiles;
    private boolean showAlreadyContacted;
    private boolean sentTokenToServer;
    private boolean appseeEnabledStatus;
    private long itsAMatchBannerShownTimeStamp;
    /**
     * The setter keeps the caller's Set object itself, and the getter hands out that same object,
     * so a change made through either side shows in this entry.
     */
    private Set<String> southAsianCountries;
    /** The app language sent with a profile search by id. */
    private String language;
    /** The membership expiry date ("expdt") the last profile search by id answered with. */
    private String expiryDate;

    public long getSearchResultUpgradeTimer() {
        return searchResultUpgradeTimer;
    }

    public void setSearchResultUpgradeTimer(long searchResultUpgradeTimer) {
        this.searchResultUpgradeTimer = searchResultUpgradeTimer;
    }

    public long getAcceptedUpgradeTimer() {
        return acceptedUpgradeTimer;
    }

    public void setAcceptedUpgradeTimer(long acceptedUpgradeTimer) {
        this.acceptedUpgradeTimer = acceptedUpgradeTimer;
    }

    public long getInboxUpgradeTimer() {
        return inboxUpgradeTimer;
    }

    public void setInboxUpgradeTimer(long inboxUpgradeTimer) {
        this.inboxUpgradeTimer = inboxUpgradeTimer;
    }

    public long getGcmLastTokenUpdateItmeStamp() {
        return gcmLastTokenUpdateItmeStamp;
    }

    public void setGcmLastTokenUpdateItmeStamp(long gcmLastTokenUpdateItmeStamp) {
        this.gcmLastTokenUpdateItmeStamp = gcmLastTokenUpdateItmeStamp;
    }

    public String getClockDelta() {
        return clockDelta;
    }

    public void setClockDelta(String clockDelta) {
        this.clockDelta = clockDelta;
    }

    public String getGcmRegistrationId() {
        return gcmRegistrationId;
    }

    public void setGcmRegistrationId(String gcmRegistrationId) {
        this.gcmRegistrationId = gcmRegistrationId;
    }

    public String getIsFirstSimilar() {
        return isFirstSimilar;
    }

    public void setIsFirstSimilar(String isFirstSimilar) {
        this.isFirstSimilar = isFirstSimilar;
    }

    public String getPhoneDetailSettings() {
        return phoneDetailSettings;
    }

    public void setPhoneDetailSettings(String phoneDetailSettings) {
        this.phoneDetailSettings = phoneDetailSettings;
    }

    public int getChatCount() {
        return chatCount;
    }

    public void setChatCount(int chatCount) {
        this.chatCount = chatCount;
    }

    public int getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(int notificationCount) {
        this.notificationCount = notificationCount;
    }

    public int getMostPreferenceCount() {
        return mostPreferenceCount;
    }

    public void setMostPreferenceCount(int mostPreferenceCount) {
        this.mostPreferenceCount = mostPreferenceCount;
    }

    public int getMaximumAllowedPhotoCount() {
        return maximumAllowedPhotoCount;
    }

    public void setMaximumAllowedPhotoCount(int maximumAllowedPhotoCount) {
        this.maximumAllowedPhotoCount = maximumAllowedPhotoCount;
    }

    public int getShowLapsingInterestRefineDotInbox() {
        return showLapsingInterestRefineDotInbox;
    }

    public void setShowLapsingInterestRefineDotInbox(int showLapsingInterestRefineDotInbox) {
        this.showLapsingInterestRefineDotInbox = showLapsingInterestRefineDotInbox;
    }

    public int getShowMatchingPreferenceRefineDotInbox() {
        return showMatchingPreferenceRefineDotInbox;
    }

    public void setShowMatchingPreferenceRefineDotInbox(int showMatchingPreferenceRefineDotInbox) {
        this.showMatchingPreferenceRefineDotInbox = showMatchingPreferenceRefineDotInbox;
    }

    public boolean isXmppUserConnected() {
        return xmppUserConnected;
    }

    public void setXmppUserConnected(boolean xmppUserConnected) {
        this.xmppUserConnected = xmppUserConnected;
    }

    public boolean isShowIgnoredProfiles() {
        return showIgnoredProfiles;
    }

    public void setShowIgnoredProfiles(boolean showIgnoredProfiles) {
        this.showIgnoredProfiles = showIgnoredProfiles;
    }

    public boolean isShowAlreadyContacted() {
        return showAlreadyContacted;
    }

    public void setShowAlreadyContacted(boolean showAlreadyContacted) {
        this.showAlreadyContacted = showAlreadyContacted;
    }

    public boolean isSentTokenToServer() {
        return sentTokenToServer;
    }

    /**
     * Only sets the field; nothing here writes it to storage, so the value lasts only as long as
     * this entry unless the helper saves it.
     */
    public void setSentTokenToServer(boolean sentTokenToServer) {
        this.sentTokenToServer = sentTokenToServer;
    }

    public boolean isAppseeEnabledStatus() {
        return appseeEnabledStatus;
    }

    public void setAppseeEnabledStatus(boolean appseeEnabledStatus) {
        this.appseeEnabledStatus = appseeEnabledStatus;
    }

    public long getItsAMatchBannerShownTimeStamp() {
        return itsAMatchBannerShownTimeStamp;
    }

    public void setItsAMatchBannerShownTimeStamp(long itsAMatchBannerShownTimeStamp) {
        this.itsAMatchBannerShownTimeStamp = itsAMatchBannerShownTimeStamp;
    }

    /**
     * Returns null until a set is given, so iterating the result before then throws.
     */
    public Set<String> getSouthAsianCountries() {
        return southAsianCountries;
    }

    public void setSouthAsianCountries(Set<String> southAsianCountries) {
        this.southAsianCountries = southAsianCountries;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Stores the language string as given, with no check of its form.
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    /**
     * Keeps the date as text, with no parsing or format check, so a caller comparing dates must
     * parse it first.
     */
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

}
