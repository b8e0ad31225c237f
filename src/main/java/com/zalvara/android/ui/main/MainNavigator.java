/*
 * Routes navigation for the main screen. Tab requests go through navigateToTab, which either
 * stacks the notification center or builds a tab fragment with MainTabFactory and swaps it into
 * R.id.frame_container after clearing every attached fragment. Most other methods fill an Intent
 * with extras and start an activity, often through startActivityForResult with a fixed request
 * code so the result returns to the hosting activity's onActivityResult. The constructor's Context
 * is cast to Activity, AppCompatActivity or MainActivity throughout, so it must be the main
 * activity itself. The tracker and the intent factory come from member injection in the
 * constructor.
 */
package com.zalvara.android.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.feature.notification_center.presentation.notification_center.fragment.NotificationCenterFragment;
import com.zalvara.android.di.helper.IntentFactory;
import com.zalvara.android.service.photo.UploadService;
import com.zalvara.android.tracking.TrackableEvent;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.aadhar_verification.IdVerificationActivity;
import com.zalvara.android.ui.dashboard.ImagePickerBottomSheetFragment;
import com.zalvara.android.ui.family_detail.FamilyDetailActivity;
import com.zalvara.android.ui.horoscope.AddHoroscopeDetailActivity;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolScreensActivity;
import com.zalvara.android.ui.matches.revamp.MatchesActivity2;
import com.zalvara.android.ui.my_profile.EditProfileActivity;
import com.zalvara.android.ui.notification.NotificationActivity;
import com.zalvara.android.ui.number_verification.NewNumberVerificationActivity;
import com.zalvara.android.ui.photo.MyPhotosActivity;
import com.zalvara.android.ui.photo.reg_upload.RegPhotoUploadActivity;
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.ui.setting.SettingsActivity;
import com.zalvara.android.ui.shared.NewZalvaraWebviewAcitivity;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.Utility;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.extensions.BundleExtensionsKt;
import com.zalvara.android.utils.tracking.FirebaseTracking;
import com.sikhshaadi.android.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainNavigator {

    /**
     * Must be the main activity; methods cast it to Activity, AppCompatActivity and MainActivity,
     * so a non-activity context throws ClassCastException at the first such call.
     */
    private final Context context;

    /**
     * Package-private so MainNavigatorMembersInjector can assign it; it stays null until the
     * inject call in the constructor sets it, and trackMyZalvaraTap dispatches through it.
     */
    TrackerManager eventTracker;

    /**
     * Supplies the blank Intent that both partner-preference methods fill with extras;
     * package-private for the same injection reason.
     */
    IntentFactory intentFactory;

    /**
     * Last fragment chosen by showNetworkNotAvailable or navigateToTab; fragments that outside
     * callers pass straight to showFragment or addFragmentToBackStack are not recorded here.
     */
    private Fragment currentFragment;

    public MainNavigator(Context context) {
        this.context = context;
        // Fills eventTracker and intentFactory; it has to finish before any method tracks a tap or
        // builds a partner-preference intent.
        InjectorHolder.getInjector().inject(this);
    }


    /**
     * Track the tap event before opening notifications
     */

    private void trackMyZalvaraTap() {
        // The tracker receives a one-entry map keyed by event_type; both openNotifications and the
        // notification-center branch of navigateToTab send it.
        Map<String, Object> myZalvaraTapEvent = new HashMap<>();
        myZalvaraTapEvent.put("event_type", TrackableEvent.myshaadi_tap);
        eventTracker.dispatch(myZalvaraTapEvent);
    }


    private void removeAllFragments() {
        // Snapshot of every fragment attached to the activity, including back-stack entries and
        // sheets added without a container.
        List<Fragment> fragments = ((MainActivity) context).getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    // Each fragment is removed in its own transaction, committed with state loss
                    // allowed so the removal does not throw after the activity state is saved.
                    FragmentTransaction trans = ((MainActivity) context).getSupportFragmentManager().beginTransaction();
                    trans.remove(fragment);
                    trans.commitAllowingStateLoss();
                }
            }
        }
    }

    private Fragment createTabFragment(Bundle extraData, int tabPanel, int parentSource, int tabNavSelected, Bundle arguments) { //create fragment
        String message = "fragment selection logic" + " extraData"+ BundleExtensionsKt.toAnyMap(extraData).toString()+" tabPanel"+
                tabPanel+" parentSource"+parentSource+" tabNavSelected"+tabNavSelected ;
        // The factory picks the fragment only from tabPanel and tabNavSelected.
        Fragment fragment = MainTabFactory.INSTANCE.createTabFragment(tabPanel, tabNavSelected);
        // The factory may return a fragment without arguments; attaching an empty Bundle first
        // gives putAll below a target.
        if (fragment.getArguments() == null)
            fragment.setArguments(new Bundle());

        // Merges the navigation keys (data, tab, parent_source, top_nav_selected) into the
        // factory's arguments; a key present in both ends up with the navigation value.
        fragment.getArguments().putAll(arguments);
        return fragment;
    }

    private void showImagePickerSheet(boolean isFirstTimeReg, String reference, String variation) { //Show image picker sheet dialog to choose photo sources
        Bundle arguments = new Bundle();
        arguments.putBoolean("FirstTimeUser", isFirstTimeReg);
        arguments.putString("eventReferrer", reference);
        arguments.putString("eventLoc", variation);
        arguments.putBoolean("IS_IMPORT_SELECTED_FROM_PREVIOUS_SCREEN", true);
        Fragment fragment = new ImagePickerBottomSheetFragment();
        fragment.setArguments(arguments);
        FragmentTransaction transaction = ((AppCompatActivity) this.context).getSupportFragmentManager().beginTransaction();
        // Added by tag with no container view, so the sheet sits over the current screen instead
        // of replacing frame_container.
        transaction.add(fragment, "BottomSheet Fragment");
        transaction.commitAllowingStateLoss();
    }

    public boolean showNetworkNotAvailable() { //Show network not available screen
        // Recorded as currentFragment and shown through showFragment, which clears every other
        // fragment first; the method always returns false.
        currentFragment = new NetworkNotAvailableFragment();
        showFragment(currentFragment, -1);
        return false;
    }

    public void openNotifications() { //open notification activity, tracking the tap first
        trackMyZalvaraTap();
        context.startActivity(new Intent(context, NotificationActivity.class));
    }

    public boolean openPartnerPreferencesView(boolean isFromDlFilter) {
        // Needs an Activity context with a base context, otherwise nothing starts and false is
        // returned; opens partner preferences in view mode under request code 210.
        if (context != null && ((Activity) context).getBaseContext() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("OPENFRAGMENT", "VIEW");
            bundle.putBoolean(AppConstants.IS_CALLER_DL, isFromDlFilter);
            bundle.putString("SCREENNAME", "PARTNERPREFERENCES");
            Intent intent = intentFactory.createIntent();
            // The caller key carries the ordinal of PARTNER_PREFENCES, so reordering that enum
            // changes the value the receiving screen reads.
            bundle.putInt("caller", AppConstants.FRAGMENT_TYPE.PARTNER_PREFENCES.ordinal());
            intent.putExtras(bundle);
            ((Activity) context).startActivityForResult(intent, 210);
            return true;
        }
        return false;
    }

    public boolean openPartnerPreferencesRegFlow(Context context, boolean isFromDlFilter) {
        // Checks and launches with its own context parameter, not the field, which must still be
        // an Activity; unlike the view variant it sets isRegFlow and omits OPENFRAGMENT.
        if(context != null) {
            Intent intent = intentFactory.createIntent();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isRegFlow", true);
            bundle.putInt("caller", AppConstants.FRAGMENT_TYPE.PARTNER_PREFENCES.ordinal());
            bundle.putBoolean(AppConstants.IS_CALLER_DL, isFromDlFilter);
            bundle.putString("SCREENNAME", "PARTNERPREFERENCES");
            intent.putExtras(bundle);
            ((Activity) context).startActivityForResult(intent, 210);
            return true;
        }
        return false;
    }

    public boolean openRegPhotoUpload() {
        // Request code 207 routes the upload result back to the host; like most open methods here
        // it always returns false.
        Intent intent = new Intent(context, RegPhotoUploadActivity.class);
        ((Activity) context).startActivityForResult(intent, 207);
        return false;
    }

    public boolean openTermsAndConditions(){
        // Opens the in-app web view with a fixed terms URL and a localized title, and expects no
        // result.
        Intent webActivity = new Intent(context, NewZalvaraWebviewAcitivity.class);
        webActivity.putExtra("title", context.getString(R.string.activity_header_terms_and_condition) );
        webActivity.putExtra("url" , "https://www.matchmaker.example/registration/user/terms?os=native-android&hidetoolbar=y");
        context.startActivity(webActivity);
        return false;
    }

    public void openIdVerification() {
        // Builds the intent from the activity's base context but starts it from the activity
        // itself.
        Intent intent = new Intent(((Activity) context).getBaseContext(), IdVerificationActivity.class);
        context.startActivity(intent);
    }

    public void addFragmentToBackStack(Fragment fragment, int position) { //Add fragment on top of the current screen and to the backstack
        // Does nothing if the activity is finishing, the fragment is null or state is already
        // saved, because a plain commit after state save throws IllegalStateException; otherwise
        // it stacks the fragment over frame_container with slide animations so Back pops it.
        if (!((Activity) context).isFinishing() && fragment != null) {
            AppCompatActivity activity = (AppCompatActivity) context;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (!fragmentManager.isStateSaved()) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.addToBackStack(null);
                transaction.setCustomAnimations(R.anim.slide_in_top_2, R.anim.slide_out_top, R.anim.slide_in_top_2, R.anim.slide_out_top);
                transaction.add(R.id.frame_container, fragment, "current_fragment");
                transaction.commit();
            }
        }
    }

    public boolean openChatTab(int location, int extra, Bundle bundle) { //Open chat tab
        // Chat opens only when the stored status equals Active, ignoring case; a missing
        // preference (null) or any other status shows an explanatory dialog and returns false.
        String memberstatus = PreferenceUtil.getInstance(context.getApplicationContext()).getPreference("logger_memberstatus");
        if(memberstatus != null && memberstatus.equalsIgnoreCase("Active")){
            navigateToTab(location, AppConstants.NAV_SELECTOR.CHAT.ordinal(), extra, bundle, -1);
            return true;
        }else {
            ZalvaraUtils.showTitleAndMessageDialog(context, null, "You can start using Matchmaker Chat after your profile has been screened by Quality team. We will notify you by email as soon as this is done.");
            return false;
        }
    }

    public void navigateToTab(int location, int destination, int tab, Bundle bundle, int type) {
        // To keep track where a tab is navigated from
        Bundle tabArguments = new Bundle();
        // Example: openChatTab(L, 2, b) reaches here with destination set to the CHAT ordinal and
        // tab 2, so tabArguments holds data=b, tab=2, parent_source=L, top_nav_selected=CHAT
        // ordinal.
        tabArguments.putBundle("data", bundle);
        tabArguments.putInt("tab", tab);
        tabArguments.putInt("parent_source", location);
        tabArguments.putInt("top_nav_selected", destination);

        // A request from the MYSHAADI source stacks the notification center whatever the
        // destination and tab, and the tabArguments built above go unused; every other source
        // replaces the screen with a factory-built tab fragment.
        if(location == AppConstants.PARENT_SOURCE.MYSHAADI.ordinal()) {
            trackMyZalvaraTap();//Track tap when notification center is opened
            currentFragment = new NotificationCenterFragment();
            addFragmentToBackStack(currentFragment, type);
        } else {
            currentFragment = createTabFragment(bundle, tab, location, destination, tabArguments);
            showFragment(currentFragment, type);
        }
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public boolean openInvitesTab(int location, int extra, Bundle bundle) {
        navigateToTab(location, AppConstants.NAV_SELECTOR.INVITES.ordinal(), extra, bundle, -1);
        return false;
    }

    public boolean openMatchesTab(int location, int extra, Bundle bundle) {
        navigateToTab(location, AppConstants.NAV_SELECTOR.MATCHES.ordinal(), extra, bundle, -1);
        return false;
    }

    public boolean openMyZalvaraTab(int location, int extra) {
        navigateToTab(location, AppConstants.NAV_SELECTOR.MY_ZALVARA.ordinal(), extra, null, -1);
        return false;
    }

    /**
     * Same as openMyZalvaraTab; both lead to the MY_ZALVARA tab.
     */
    public boolean openMyZalvaraSourceTab(int location, int extra) {
        navigateToTab(location, AppConstants.NAV_SELECTOR.MY_ZALVARA.ordinal(), extra, null, -1);
        return false;
    }

    public boolean openPremiumAccessTab(int location, int extra) {
        navigateToTab(location, AppConstants.NAV_SELECTOR.PREMIUM_ACCESS.ordinal(), extra, null, -1);
        return false;
    }

    public void showFragment(Fragment fragment, int position) { //Show the fragment
        // Clears all fragments, then replaces frame_container with the new one under the tag
        // current_fragment; a finishing activity or a null fragment skips the whole step.
        if (!((Activity) context).isFinishing() && fragment != null) {
            removeAllFragments();
            AppCompatActivity activity = (AppCompatActivity) context;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (!fragmentManager.isStateSaved()) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.frame_container, fragment, "current_fragment");
                transaction.commitAllowingStateLoss();
            }
        }
    }

    public void openMatches(ProfileTypeConstants profileType) {
        Bundle bundle = new Bundle();
        // The enum constant travels as its toString value, so the receiving activity gets a
        // string, not the enum.
        bundle.putString("profile_type", profileType.toString());
        Intent intent = new Intent(context, MatchesActivity2.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void openContactFilter() {
        Bundle bundle = new Bundle();
        bundle.putString("OPENFRAGMENT", "VIEW");
        bundle.putString("SCREENNAME", "CONTACTFILTER");
        Intent intent = new Intent(context, MatchPoolScreensActivity.class);
        bundle.putInt("caller", AppConstants.FRAGMENT_TYPE.CONTACT_FILTER.ordinal());
        intent.putExtras(bundle);
        // The event is tracked before launch; request code 211 returns the contact-filter result
        // to the host activity.
        FirebaseTracking.INSTANCE.trackEvent("CONTACT_FILTER_SOA");
        ((Activity) context).startActivityForResult(intent, 211);
    }

    public void openEditProfile(Bundle danceFormBundle) {
        Intent editProfileActIntent = new Intent(context.getApplicationContext(), EditProfileActivity.class);
        editProfileActIntent.putExtra("notification_data", danceFormBundle);
        context.startActivity(editProfileActIntent);
    }

    public boolean openFamilyDetail(int location) {
        // Sets a shared static flag before launching; the location argument doubles as the request
        // code, so the result comes back under whatever code the caller passed.
        AppConstants.landingVisible = true;
        Intent intent = new Intent(context, FamilyDetailActivity.class);
        intent.putExtra("isFromMain", true);
        ((Activity) context).startActivityForResult(intent, location);
        return false;
    }

    public boolean openHoroscopeDetailWithData(Bundle danceFormBundle) {
        AppConstants.landingVisible = true;
        Intent intent = new Intent(context.getApplicationContext(), AddHoroscopeDetailActivity.class);
        // Notification data is nested under a single notification_data extra, whereas
        // openNumberVerificationWithIntent spreads its bundle as top-level extras.
        if(danceFormBundle != null ) {
            intent.putExtra("notification_data", danceFormBundle);
        }
        ((Activity) context).startActivityForResult(intent, 1210);
        return false;
    }

    public boolean openHoroscopeDetail() {
        AppConstants.landingVisible = true;
        Intent intent = new Intent(context.getApplicationContext(), AddHoroscopeDetailActivity.class);
        ((Activity) context).startActivityForResult(intent, 121);
        return false;
    }

    public void openNumberVerification(int locationInt) {
        Intent intent = new Intent(context.getApplicationContext(), NewNumberVerificationActivity.class);
        intent.putExtra("number_verification_reg_type", locationInt);
        ((Activity) context).startActivityForResult(intent, 2008);
    }

    public boolean openNumberVerificationWithIntent(int locationInt, Bundle danceFormBundle, Intent intent) {
        AppConstants.landingVisible = true;
        Intent mIntent = new Intent(context.getApplicationContext(), NewNumberVerificationActivity.class);
        mIntent.putExtra("number_verification_reg_type", locationInt);
        // Copies only the action and data URI from the given intent, not its extras; with a null
        // intent both stay unset.
        if(intent != null ) {
            mIntent.setAction(intent.getAction());
            mIntent.setData(intent.getData());
        }
        if(danceFormBundle != null) {
            mIntent.putExtras(danceFormBundle);
        }
        ((Activity) context).startActivityForResult(mIntent, 201);
        return false;
    }

    public boolean openMyPhotos(boolean isFirstTimeReg, String reference, String location,
                             boolean disableOptionsDialog) {
        // If photos were already sent or the options dialog is disabled, the photo screen opens
        // under code 200, but only when online (offline does nothing). Otherwise a running
        // UploadService blocks a new upload with a toast, and with none running the picker sheet
        // opens.
        if (AppPreferenceHelper.getInstance(context).getMemberInfo().photoSent() || disableOptionsDialog) {
            if (Utility.checkInternetAvailable(context)) {
                Intent intent = new Intent(context, MyPhotosActivity.class);
                intent.putExtra("is_first_time_reg", isFirstTimeReg);
                if (!TextUtils.isEmpty(reference)) intent.putExtra("evt_ref", reference);
                if (!TextUtils.isEmpty(location)) intent.putExtra("evt_loc", location);
                ((Activity) context).startActivityForResult(intent, 200);
            }
        } else {
            if (!Utility.isServiceRunning(context, UploadService.class)) {
                showImagePickerSheet(isFirstTimeReg, reference, location);
            } else {
                Toast.makeText(context, "Photo uploads still in progress", Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }

    public boolean openMyPhotosFromMain(boolean isFirstTimeReg, String reference, String location) {
        // Skips openMyPhotos's photo-sent and upload checks, uses request code 2007 instead of
        // 200, and needs a MainActivity context.
        if (Utility.checkInternetAvailable(context.getApplicationContext())) {
            Intent intent = new Intent(context.getApplicationContext(), MyPhotosActivity.class);
            intent.putExtra("is_first_time_reg", isFirstTimeReg);
            if (!TextUtils.isEmpty(reference)) intent.putExtra("evt_ref", reference);
            if (!TextUtils.isEmpty(location)) intent.putExtra("evt_loc", location);
            ((MainActivity) context).startActivityForResult(intent, 2007);
        }
        return false;
    }

    public boolean openSettings(boolean isFromDL) {
        Intent intent = new Intent(((Activity) context).getBaseContext(), SettingsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDeepLinking", isFromDL);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, 212);
        return false;
    }

    public boolean openSettingsFromEntry(boolean isFromDL, String entryFrom) {
        Intent intent = new Intent(((Activity) context).getBaseContext(), SettingsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDeepLinking", isFromDL);
        // Adds entryFrom to the extras openSettings already sends; both launch under request code
        // 212.
        bundle.putString("entryFrom", entryFrom);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, 212);
        return false;
    }

    public boolean openNotificationActivityForResult() {
        // Opens the same screen as openNotifications, but for a result under code 206 and without
        // tracking the tap.
        Intent notificationActIntent = new Intent(context.getApplicationContext(), NotificationActivity.class);
        ((Activity) context).startActivityForResult(notificationActIntent, 206);
        return false;
    }
}
