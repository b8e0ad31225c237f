/*
 * Chooses one promotional layer from a PromotionalData config and shows it on the host activity.
 * selectPromoLayer works out which layer applies and stores it in promoLayer. showPromoLayer then
 * reads that field and starts the matching activity or navigation, so the selection has to run
 * first. The stoppageEnabled and bannerEnabled flags are cleared once a stoppage or banner is
 * shown, which steers later selections away from it. navigateToScreen maps LANDING_SCREEN names to
 * MainActivity subtabs or navigator calls and is also reached from openLanding for banners. The
 * two tracking helpers send events keyed by the member login read from preferences.
 */
package com.zalvara.android.ui.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalvara.android.banner.repo.PromotionalData;
import com.zalvara.android.data.network.models.BannerData;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.tracking.BatteryOptimizationTrackingFirebaseEvent;
import com.zalvara.android.tracking.EventHandler;
import com.zalvara.android.tracking.EventTrackingData;
import com.zalvara.android.tracking.TrackableEvent;
import com.zalvara.android.ui.chat.calling_onboard.MeetStoppageNewUsersActivity;
import com.zalvara.android.ui.main.pay2stay.PayToStayUtils;
import com.zalvara.android.ui.my_profile.EditProfileActivity;
import com.zalvara.android.ui.on_boarding.OnboardingNavigator;
import com.zalvara.android.ui.on_boarding.OnboardingRepo;
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.rate_us.RateUsLaunchedVia;
import com.zalvara.android.ui.rate_us.RateusDialogActivity;
import com.zalvara.android.ui.stoppage.LayerBannerActivity;
import com.zalvara.android.ui.stoppage.StopPageActivity;
import com.zalvara.android.ui.stoppage.StopPageAlertTracker;
import com.zalvara.android.ui.stoppage.meet_settings.MeetSettingsStoppageActivity;
import com.zalvara.android.ui.stoppage.number_verification.NumberVerificationStoppageActivity;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimisationTrackingPayload;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimisationTrackingSnowplow;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimizeLayerActivity;
import com.zalvara.android.utils.PaymentUtils;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.tracking.FirebaseTracking;
import com.zalvara.android.utils.tracking.TrackingHelper;
import com.sikhshaadi.android.R;

import java.util.Map;

/**
 * Keeps one config for its whole lifetime. Many branches cast the activity to MainActivity, so
 * those paths require the host to be a MainActivity or they throw ClassCastException.
 */
public class PromoPageController {

    /**
     * May be null, in which case selectPromoLayer returns false and nothing is shown.
     */
    private final PromotionalData layerConfig;
    private final OnboardingRepo onboardingRepo;

    /**
     * Set through setStoppageEventSender. trackExperimentBucket calls it without a null check, so
     * it must be set before that call.
     */
    StopPageAlertTracker stoppageEventSender;

    /**
     * Assigned only in the battery-optimization branch of showPromoLayer, just before
     * trackBatteryEvent invokes it.
     */
    private EventHandler eventTracker;
    MainNavigator actions;

    Activity activity;
    /**
     * Written by selectPromoLayer and read by showPromoLayer and trackExperimentBucket. It can be
     * set even when selectPromoLayer returns false, for example pay-to-stay for a new user.
     */
    private AppConstants.PROMO_LAYER promoLayer;

    /**
     * Once cleared, selectPromoLayer skips every stoppage branch and can only fall through to the
     * banner.
     */
    private boolean stoppageEnabled = true;

    /**
     * Cleared after a banner opens so the same banner is not picked again.
     */
    private boolean bannerEnabled = true;

    /**
     * Sent to StopPageActivity as evt_ref. Only null is skipped, so the empty default is still
     * sent.
     */
    public String evtRef = "";

    /**
     * When true, the rate_app landing opens the Play Store instead of the in-app rating dialog.
     */
    private boolean rateUsOnStore = false;


    /**
     * Landing names accepted from config are matched by exact constant name, so casing must match.
     * Constants with no case in navigateToScreen, such as webview or profile, lead to no action
     * there.
     */
    public enum LANDING_SCREEN{
        profile,
        webview,
        chrome_view,
        external_page,
        family_detail,
        my_zalvara,
        payment,
        my_profile,
        chat_online_members,
        recent_chats,
        notifications,
        daily_recommendations,
        preferred_matches,
        recently_joined,
        recent_visitors,
        basic_search,
        advance_search,
        search_by_id,
        premium_matches,
        recently_viewed,
        broader_matches,
        two_way_matches,
        reverse_matches,
        interests_received,
        interests_accepted,
        interests_sent,
        interests_deleted,
        filtered_profiles,
        shortlisted_profiles,
        partner_preferences,
        my_photos,
        app_settings,
        number_verification,
        terms_conditions,
        privacy_policy,
        rate_app,
        other_url,
        onboarding_matches,
        new_matches,
        near_me,
        meets_log,
        horoscope_detail,
        education_and_career,
        shaadimeet_setting,
        shaadimeet_newsetting,
        zalvara_live_event;
    }

    public PromoPageController(PromotionalData promo, MainNavigator actions, Activity activity, OnboardingRepo repo, boolean rateUsOnStore){
        this.layerConfig = promo;
        this.actions = actions;
        this.activity = activity;
        this.onboardingRepo = repo;
        this.rateUsOnStore = rateUsOnStore;
    }

    /**
     * Finishes the host only when the special promo name is exactly "paytostay-paymentpage",
     * compared case-sensitively. It is called after the STOP_PAGE navigation.
     */
    private void finishPayToStayPage() {
        if(layerConfig != null && layerConfig.getPromotionalStopPage() != null && "paytostay-paymentpage".equals(layerConfig.getPromotionalStopPage().getSpecialpromoname())){
            this.activity.finish();
        }
    }

    /**
     * Scans the enum names with equals, so null or a different casing gives false. Callers check
     * this first so that LANDING_SCREEN.valueOf never throws IllegalArgumentException.
     */
    public static boolean isLandingScreen(String screen){
        LANDING_SCREEN[] screenCount = LANDING_SCREEN.values();
        for (LANDING_SCREEN landing_screen : screenCount) {
            if (landing_screen.name().equals(screen))
                return true;
        }
        return false;
    }

    /**
     * Case-insensitive membership test over a fixed set of promo ids, with null giving false. An
     * id outside the set, such as "paytostay-paymentpage", sends selectPromoLayer to the generic
     * STOP_PAGE branch instead.
     */
    private boolean isStoppagePromo(String promoID){
        if(promoID!=null && (promoID.equalsIgnoreCase("premium-proposition-stoppage")|| promoID.equalsIgnoreCase("premium-proposition-webview-stoppage")||
                promoID.equalsIgnoreCase("interest-stoppage") || promoID.equalsIgnoreCase("annual-income-correction-react") || promoID.equalsIgnoreCase("premium-csat") ||
                promoID.equalsIgnoreCase("free-csat") || promoID.equalsIgnoreCase("select-csat") || promoID.equalsIgnoreCase("drive-family-fields-stoppage") ||
                promoID.equalsIgnoreCase("id-verification-stoppage") || promoID.equalsIgnoreCase("accept-stoppage")  || promoID.equalsIgnoreCase("paytostay-stoppage")
                || promoID.equalsIgnoreCase("photo-upload-stoppage-react") || promoID.equalsIgnoreCase("phone-verification-stoppage") ||
                promoID.equalsIgnoreCase("battery-optimization-stoppage") || promoID.equalsIgnoreCase("suryavanshi-stoppage") ||
                promoID.equalsIgnoreCase("shaddi-meet-setting-stoppage") || promoID.equalsIgnoreCase("phone-setting-stoppage"))
        ) {
            return true;
        }
        return false;
    }

    /**
     * Tries the market: scheme first and falls back to the web listing URL when no activity
     * handles it. The package name comes from the Facebook SDK's application context.
     */
    private void openPlayStore() {
        String appPackageName = com.facebook.FacebookSdk.getApplicationContext().getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    private void setEventTracker(PowerOptimisationTrackingSnowplow powerOptimisationEventSenderTracker) {
        eventTracker = powerOptimisationEventSenderTracker;
    }

    /**
     * Sets the global landingVisible flag, then starts LayerBannerActivity with the banner under
     * data_model and the track id under data. Request code 88 tags the result.
     */
    private void openBanner(BannerData model, String trackId) {
        AppConstants.landingVisible = true;
        Intent intent = new Intent(activity.getApplicationContext(), LayerBannerActivity.class);
        intent.putExtra("data_model", model);
        intent.putExtra("data", trackId);
        activity.startActivityForResult(intent, 88);
    }

    /**
     * The fetch type depends on isOnboard: "onboardmatches" or "bulk_interests_login". Navigation
     * happens only in the success callback, and a failure just logs, so nothing opens.
     */
    public void showOnboarding(boolean isOnboard, OnboardingRepo.TriggerType triggerType) {

        String type = isOnboard ? "onboardmatches" : "bulk_interests_login";
        onboardingRepo.fetchOnboardingProfiles(
                profiles -> {
                    OnboardingNavigator.Companion.navigateToOnboarding(isOnboard,activity,() -> null,true, triggerType);
                    return null;
                },
                failure -> {
                    android.util.Log.d("OnBoarding", "API Failure");
                    return null;
                }
                , type, triggerType);
    }


    /**
     * Stores the chosen layer in promoLayer and returns whether it should be shown. The priority
     * is a listed stoppage with a landing URL, then any other stoppage, then the banner.
     */
    public boolean selectPromoLayer(){
        if(layerConfig==null) return false;
        // A listed id whose landing URL is null fails this test and lands in the generic STOP_PAGE
        // branch below.
        if(layerConfig.getPromotionalStopPage()!=null && isStoppagePromo(layerConfig.getPromotionalStopPage().getSpecialpromoname()) && stoppageEnabled && layerConfig.getPromotionalStopPage().getLanding_url() != null) {
            if("premium-proposition-webview-stoppage".equalsIgnoreCase(layerConfig.getPromotionalStopPage().getSpecialpromoname())){
                promoLayer = AppConstants.PROMO_LAYER.PREMIUM_PROPOSITION_WEBVIEW_STOPPAGE;
                // On KitKat or older the layer type is still stored, but false is returned.
                if(Build.VERSION.SDK_INT>Build.VERSION_CODES.KITKAT)
                    return true;
                return false;
            } else if("premium-proposition-stoppage".equalsIgnoreCase(layerConfig.getPromotionalStopPage().getSpecialpromoname())){
                promoLayer = AppConstants.PROMO_LAYER.PREMIUM_PROPOSITION_STOPPAGE;
                return true;
            }else if("csat".equalsIgnoreCase(layerConfig.getPromotionalStopPage().getLayout()) || "web".equalsIgnoreCase(layerConfig.getPromotionalStopPage().getLayout())){
                promoLayer = AppConstants.PROMO_LAYER.CSAT_WEB;
                return true;
            } else if("paytostay-stoppage".equalsIgnoreCase(layerConfig.getPromotionalStopPage().getSpecialpromoname())){
                promoLayer = AppConstants.PROMO_LAYER.PAY_TO_STAY_STOPPAGE;
                // Shown only while the global new-user flag is false; promoLayer is set either
                // way.
                return !AppConstants.payToStayStoppageIsForNewUser;
            } else if("photo-upload-stoppage-react".equalsIgnoreCase(layerConfig.getPromotionalStopPage().getSpecialpromoname())){
                promoLayer = AppConstants.PROMO_LAYER.PHOTO_UPLOAD_STOPPAGE;
                return true;
            } else if("phone-verification-stoppage".equalsIgnoreCase(layerConfig.getPromotionalStopPage().getSpecialpromoname())){
                promoLayer = AppConstants.PROMO_LAYER.NUMBER_VERIFICATION_STOP_PAGE;
                return true;
            } else if("battery-optimization-stoppage".equalsIgnoreCase(layerConfig.getPromotionalStopPage().getSpecialpromoname())){//checking for battery optimisation in special promo
                promoLayer = AppConstants.PROMO_LAYER.BATTERY_OPTIMIZATION_STOPPAGE;
                return true;
            } else if("suryavanshi-stoppage".equalsIgnoreCase(layerConfig.getPromotionalStopPage().getSpecialpromoname())){
                promoLayer = AppConstants.PROMO_LAYER.SURYAVANSHI_ONBOARDING;
                return true;
            } else if("shaddi-meet-setting-stoppage".equalsIgnoreCase(layerConfig.getPromotionalStopPage().getSpecialpromoname())){
                promoLayer = AppConstants.PROMO_LAYER.SURYAVANSHI_SETTINGS_STOPPAGE;
                // A listed id with no branch here, for example interest-stoppage with a layout
                // other than csat or web, sets nothing and ends at return false. The outer else-if
                // branches are not tried for it.
                return true;
            }
        }else if(layerConfig.getPromotionalStopPage()!=null && stoppageEnabled){//For other Stoppages
            promoLayer = AppConstants.PROMO_LAYER.STOP_PAGE;
            return true;
        } else if(layerConfig.getLayerBanner()!=null && bannerEnabled){
            promoLayer = AppConstants.PROMO_LAYER.BANNER;
            return true;
        }
        return false;
    }

    /**
     * other_url opens the banner's link in a Custom Tab and does nothing if that link is null.
     * Every other known name goes through navigateToScreen with no promo name, and an unknown or
     * null name does nothing.
     */
    public void openLanding(BannerData model, String d) {
        if(isLandingScreen(model.getLanding_page())){
            if(LANDING_SCREEN.valueOf(model.getLanding_page()) == LANDING_SCREEN.other_url){
                if(model.getLayerLink()!=null)
                    ZalvaraUtils.openInCustomChromeTab(activity, model.getLayerLink());
            }else{
                navigateToScreen(model.getLanding_page(),d,null);
            }
        }
    }

    /**
     * Maps a landing name to a MainActivity subtab, and for some names opens a screen through the
     * navigator before switching tab. Any name not in the enum, including null, selects DAILY10.
     */
    public void navigateToScreen(String landing_page, String d, String promoName) {
        if(isLandingScreen(landing_page)){
            LANDING_SCREEN screen = LANDING_SCREEN.valueOf(landing_page);
            switch (screen) {
                case my_zalvara:
                    ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.MYSHAADI);
                    break;
                case payment:
                    AppConstants.landingVisible = true;
                    // The referral string d fills three of the tracking slots; the rest stay empty
                    // or null.
                    EventTrackingData eventTrackingData = new EventTrackingData(d, d, "", "", "", d, null, null);
                    ZalvaraUtils.showPtpPaymentActivityReferralWith(activity,d,null
                            ,PaymentUtils.Companion.getPaymentReferralModel(eventTrackingData), promoName);
                    ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.DAILY10);
                    break;
                case my_profile:
                    Intent intent = new Intent(activity, EditProfileActivity.class);
                    activity.startActivity(intent);
                    ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.MYSHAADI);
                    break;
                case chat_online_members:
                    ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.ONLINE);
                    break;
                case recent_chats:
                    ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.RECENT);
                    break;
                case near_me :
                    ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.NEAR_ME);
                    break;
                case notifications:
                    actions.openNotificationActivityForResult();
                    ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.MYSHAADI);
                    break;
                case daily_recommendations:
                    ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.DAILY10);
                    break;
                case preferred_matches:
                    ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.MY_MATCHES);
                    break;
                case recently_joined:
                    ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.NEW_MATCHES);
                    break;
                case recent_visitors:
                    actions.openMatches(ProfileTypeConstants.recent_visitors);
                    ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.DAILY10);
                    break;
                case recently_viewed:
                    actions.openMatches(ProfileTypeConstants.recently_viewed);
                    ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.DAILY10);
                    break;
                case premium_matches :
                    actions.openMatches(ProfileTypeConstants.discovery_premium_unviewed);
                    ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.DAILY10);
                    break;
                case basic_search:
                // basic_search and search_by_id share the SEARCH subtab.
                case search_by_id:
                    ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.SEARCH);
                    break;
                case broader_matches:
                    actions.openMatches(ProfileTypeConstants.broader_unviewed);
                    ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.DAILY10);
                    break;
                case two_way_matches:
                    ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.TWO_WAY);
                    break;
                case reverse_matches:
                    actions.openMatches(ProfileTypeConstants.reverse_unviewed);
                    ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.DAILY10);
                    break;
                case interests_received:
                    ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.INBOX);
                    break;
                case interests_accepted:
                    ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.ACCEPTED);
                    break;
                case interests_sent:
                case interests_deleted:
                    ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.DELETED);
                    break;
                case new_matches:
                    ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.NEW_MATCHES);
                    break;
                case filtered_profiles:
                    ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.FILTERED_OUT);
                    break;
                case shortlisted_profiles:
                    ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.SHORTLIST);
                    break;
                case partner_preferences:
                    actions.openPartnerPreferencesView(false);
                    ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.MYSHAADI);
                    break;
                case my_photos:
                    actions.openMyPhotos(false,null,null,false);
                    ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.MYSHAADI);
                    break;
                case app_settings:
                    actions.openSettings(false);
                    ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.MYSHAADI);
                    break;
                case rate_app:
                    TrackingHelper.setCustomScreenLogName(TrackingHelper.SCREENLOGGER.RATEUS);
                    // The screen log name is set for both paths, but only the in-app dialog path
                    // also switches to DAILY10.
                    if(!rateUsOnStore){
                        activity.startActivity(RateusDialogActivity.createIntent(activity, RateUsLaunchedVia.LAYER_BANNER));
                        ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.DAILY10);
                    }else {
                        openPlayStore();
                    }
                    break;
                case terms_conditions:
                    actions.openTermsAndConditions();
                    ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.MYSHAADI);
                    break;
                case onboarding_matches:
                    // Profiles are fetched first, and the onboarding screen opens only if that
                    // fetch succeeds.
                    showOnboarding(false, OnboardingRepo.TriggerType.reg);
                    break;
                case shaadimeet_newsetting:
                    activity.startActivity(new Intent(activity, MeetStoppageNewUsersActivity.class));
                    // Called right after startActivity so the slide-up entry applies to that
                    // launch while the current screen stays in place.
                    activity.overridePendingTransition(R.anim.similar_slide_up, R.anim.anim_stay);
                    break;
                case shaadimeet_setting:
                    activity.startActivity(new Intent(activity, MeetSettingsStoppageActivity.class));
                    activity.overridePendingTransition(R.anim.similar_slide_up, R.anim.anim_stay);
                    break;
            }
        } else {
            ((MainActivity) activity).selectSubtab(AppConstants.SUBTAB.DAILY10);
        }
    }

    public void setStoppageEventSender(StopPageAlertTracker analyticsLogger){
        this.stoppageEventSender = analyticsLogger;
    }

    /**
     * Acts on the layer stored by the last selectPromoLayer call and does nothing if none was
     * stored. Most stoppage branches clear stoppageEnabled before launching, so a later selection
     * can only pick the banner.
     */
    public void showPromoLayer() {
        if(promoLayer!=null) {
            switch (promoLayer) {
                case PREMIUM_PROPOSITION_STOPPAGE:
                    stoppageEnabled = false;
                    // The stop-page config is serialized with Gson to a JSON string. The request
                    // codes are 12 for premium, 11 for the premium webview and CSAT, and 14 for
                    // photo upload; startStopPage ignores any other code.
                    startStopPage(new Gson().toJson(layerConfig.getPromotionalStopPage()), promoLayer, 12, activity, evtRef);
                    break;
                case PREMIUM_PROPOSITION_WEBVIEW_STOPPAGE:
                case CSAT_WEB:
                    AppConstants.landingVisible = true;
                    stoppageEnabled = false;
                    startStopPage(new Gson().toJson(layerConfig.getPromotionalStopPage()), promoLayer, 11, activity, evtRef);
                    break;
                case PAY_TO_STAY_STOPPAGE:
                    stoppageEnabled = false;
                    PayToStayUtils.openRegStoppageActivity(activity);
                    break;
                case PHOTO_UPLOAD_STOPPAGE:
                    stoppageEnabled = false;
                    startStopPage(new Gson().toJson(layerConfig.getPromotionalStopPage()), promoLayer, 14, activity, evtRef);
                    break;
                case STOP_PAGE:
                    stoppageEnabled = false;
                    // For example, special promo "accept-stoppage" gives
                    // "app_stoppage_accept-stoppage", "paytostay-paymentpage" gives
                    // "paytostay_pp_page", and an empty or null name keeps "app_stoppage".
                    String d = "app_stoppage";
                    if (layerConfig != null && layerConfig.getPromotionalStopPage() != null && !TextUtils.isEmpty(layerConfig.getPromotionalStopPage().getSpecialpromoname())) {
                        if(layerConfig.getPromotionalStopPage().getSpecialpromoname().equals("paytostay-paymentpage")){
                            d = "paytostay_pp_page";
                        }else{
                            d = "app_stoppage_" + layerConfig.getPromotionalStopPage().getSpecialpromoname();
                        }
                    }
                    // STOP_PAGE is selected only when the stop page is non-null, so this
                    // dereference is covered. Navigation comes first, then the activity finishes
                    // for the pay-to-stay payment page only.
                    navigateToScreen(layerConfig.getPromotionalStopPage().getLanding_page(),d,layerConfig.getPromotionalStopPage().getSpecialpromoname());
                    finishPayToStayPage();
                    break;
                case NUMBER_VERIFICATION_STOP_PAGE:
                    stoppageEnabled = false;
                    activity.startActivity(new Intent(activity, NumberVerificationStoppageActivity.class));
                    break;
                case BATTERY_OPTIMIZATION_STOPPAGE:
                    // Must run before trackBatteryEvent below, which invokes the tracker it sets.
                    setEventTracker(((MainActivity)activity).getPowerOptimisationTracking());
                    stoppageEnabled = false;
                    // Each battery step is recorded twice: once to Firebase by enum name and once
                    // through the payload tracker.
                    FirebaseTracking.INSTANCE.trackEvent(BatteryOptimizationTrackingFirebaseEvent.battery_optimization_event_received.name());
                    trackBatteryEvent(BatteryOptimizationTrackingFirebaseEvent.battery_optimization_event_received);
                    // Below API 21 neither layer opens and only the received event is recorded.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        FirebaseTracking.INSTANCE.trackEvent(BatteryOptimizationTrackingFirebaseEvent.battery_optimization_layer_show.name());
                        trackBatteryEvent(BatteryOptimizationTrackingFirebaseEvent.battery_optimization_layer_show);
                        activity.startActivity(new Intent(activity, PowerOptimizeLayerActivity.class));
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // below M the Meet onboarding layer is shown instead
                        stoppageEnabled = false;
                        activity.startActivity(new Intent(activity, MeetStoppageNewUsersActivity.class));
                        activity.overridePendingTransition(R.anim.similar_slide_up, R.anim.anim_stay);
                    }
                    break;
                case BANNER:
                    // The config's uuid is passed as the track id, and the banner flag is cleared
                    // only after launch.
                    openBanner(layerConfig.getLayerBanner(), layerConfig.getUuid());
                    bannerEnabled = false;
                    break;
                case SURYAVANSHI_ONBOARDING:
                    // Below API 21 nothing opens and stoppageEnabled stays true, so this stoppage
                    // can be selected again.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        stoppageEnabled = false;
                        activity.startActivity(new Intent(activity, MeetStoppageNewUsersActivity.class));
                        activity.overridePendingTransition(R.anim.similar_slide_up, R.anim.anim_stay);
                    }
                    break;
                case SURYAVANSHI_SETTINGS_STOPPAGE:
                    if(layerConfig.getPromotionalStopPage() != null) {
                        stoppageEnabled = false;
                        // Passes null as the referral, unlike STOP_PAGE, which builds one.
                        navigateToScreen(layerConfig.getPromotionalStopPage().getLanding_page(), null, layerConfig.getPromotionalStopPage().getSpecialpromoname());
                    }
                    break;
            }
        }
    }

    /**
     * Accepts only request codes 11, 12 and 14; any other code returns without action. A null JSON
     * or layer finishes the given activity instead. The layer travels as its ordinal, so the
     * receiver depends on PROMO_LAYER's declaration order.
     */
    public void startStopPage(String promoStopPage, AppConstants.PROMO_LAYER promoLayer, int direction, Activity activity, String evtRef) {
        if(activity == null) return;
        if(direction!=11 && direction!=12 && direction!=14){
            return;
        }
        if(promoStopPage!=null && promoLayer!=null) {
            Intent intent = new Intent(activity.getApplicationContext(), StopPageActivity.class);
            intent.putExtra("promotional_stop_page", promoStopPage);
            intent.putExtra("type_of_stoppage", promoLayer.ordinal());
            // A null reference leaves the evt_ref extra absent, while an empty string is still
            // sent.
            if(evtRef!=null){
                intent.putExtra("evt_ref", evtRef);
            }
            activity.startActivityForResult(intent, direction);
        }else {
            activity.finish();
        }
    }

    /**
     * Calls promoLayer.name(), so a prior selection must have stored a layer, and
     * stoppageEventSender must be set. The params are built from the member login, the layer name
     * and the bucket.
     */
    public void trackExperimentBucket(ExperimentBucket experimentBucket){
        StopPageAlertTracker.TrackingParams companion = StopPageAlertTracker.TrackingParams;
        String memberID = AppPreferenceHelper.getInstance(activity).getMemberInfo().getMemberLogin();
        Map<String, Object> trackingData = companion.buildTrackingParams(memberID, promoLayer.name(), experimentBucket);
        stoppageEventSender.trackAlert(trackingData);
    }

    /**
     * Builds the payload from the member login and the event, tags it, and passes it to
     * eventTracker. Only the battery branch of showPromoLayer assigns that tracker.
     */
    public void trackBatteryEvent(BatteryOptimizationTrackingFirebaseEvent event) {
        String memberID = AppPreferenceHelper.getInstance(activity).getMemberInfo().getMemberLogin();
        PowerOptimisationTrackingPayload payload = new PowerOptimisationTrackingPayload(memberID, event);
        Map<String, Object> payLoadNode = payload.toMap();
        // Added after toMap, so it replaces any event_type key the payload already produced.
        payLoadNode.put("event_type", TrackableEvent.battery_optimization.name());
        eventTracker.invoke(payLoadNode);
    }
}
