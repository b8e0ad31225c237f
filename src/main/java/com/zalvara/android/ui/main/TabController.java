package com.zalvara.android.ui.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants;

/**
 * The main screen's tabs and the screens they lead to, as MainActivity asks for them; each call goes
 * to the main navigator. location is where the request came from (a PARENT_SOURCE ordinal) and
 * extra the sub-tab to open.
 */
public class TabController {

    private final MainNavigator navigator;

    public TabController(MainActivity activity) {
        this.navigator = new MainNavigator(activity);
    }

    /**
     * The navigator itself, for the promo page controller, which opens its landings through it.
     */
    public MainNavigator getNavigator() {
        return navigator;
    }

    public Fragment getCurrentFragment() {
        return navigator.getCurrentFragment();
    }

    public boolean openMatches(int location, int extra, Bundle bundle) {
        return navigator.openMatchesTab(location, extra, bundle);
    }

    public boolean openInbox(int location, int extra, Bundle bundle) {
        return navigator.openInvitesTab(location, extra, bundle);
    }

    /**
     * False when chat is not open to the member yet (profile still being screened).
     */
    public boolean openChat(int location, int extra, Bundle bundle) {
        return navigator.openChatTab(location, extra, bundle);
    }

    public boolean openMyZalvara(int location, int extra) {
        return navigator.openMyZalvaraTab(location, extra);
    }

    public boolean openPremium(int location, int extra) {
        return navigator.openPremiumAccessTab(location, extra);
    }

    public void openProfileList(ProfileTypeConstants profileType) {
        navigator.openMatches(profileType);
    }

    public void openNotifications() {
        navigator.openNotifications();
    }

    public boolean openPartnerPreferences(boolean isFromDlFilter) {
        return navigator.openPartnerPreferencesView(isFromDlFilter);
    }

    public void openEditProfile(Bundle bundle) {
        navigator.openEditProfile(bundle);
    }

    public boolean openFamilyDetails(int location) {
        return navigator.openFamilyDetail(location);
    }

    public boolean openAstroDetails(Bundle bundle) {
        return navigator.openHoroscopeDetailWithData(bundle);
    }

    public boolean openNumberVerification(int location, Bundle bundle, Intent intent) {
        return navigator.openNumberVerificationWithIntent(location, bundle, intent);
    }

    public boolean openPhotoUpload() {
        return navigator.openRegPhotoUpload();
    }

    public boolean openAddPhotos(boolean isFirstTimeReg, String reference, String location, boolean disableOptionsDialog) {
        return navigator.openMyPhotos(isFirstTimeReg, reference, location, disableOptionsDialog);
    }

    public boolean openPrivacyPolicy() {
        return navigator.openTermsAndConditions();
    }

    public boolean showNoInternet() {
        return navigator.showNetworkNotAvailable();
    }
}
