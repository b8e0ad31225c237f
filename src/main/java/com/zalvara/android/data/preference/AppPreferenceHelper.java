/*
 * Keeps the app's local state in four SharedPreferences files behind IPreferenceHelper: session
 * values, member profile fields, settings, experiment flags, draft messages and cached server
 * configs. Simple values go straight through typed getters and setters. Compound objects are
 * either split across many keys or stored as one JSON string written by Gson or by the type's own
 * toString/fromJson pair. Several keys are also exposed as Kotlin Flow or LiveData through helper
 * classes. reset() is the one multi-step operation: it copies chosen legacy keys into a map,
 * clears three files, then writes the copy back.
 */
package com.zalvara.android.data.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvara.android.data.network.models.DialogMessages;
import com.zalvara.android.data.network.models.DialogMessagesPreferenceKeys;
import com.zalvara.android.data.network.models.Education;
import com.zalvara.android.data.network.models.dashboard.response.AppRatingLayerConfig;
import com.zalvara.android.data.network.models.dashboard.response.PayToStayConfigInfo;
import com.zalvara.android.data.network.models.dashboard.response.PayToStayConfigInfoKt;
import com.zalvara.android.data.network.models.dashboard.response.RecentlyJoinedBannerData;
import com.zalvara.android.data.network.models.privacyPhoneSetting.AutoSubscriptionResponse;
import com.zalvara.android.data.network.models.profile.Profession;
import com.zalvara.android.di.factory.prefs.repo.DrPhotoUploadPreference;
import com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model.LocationCapturePreference;
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus;
import com.zalvara.android.model.daily_recommendation.DRStats;
import com.zalvara.android.profile.action.ProfileActionFactory;
import com.zalvara.android.ui.app_rating.AppRatingPreference;
import com.zalvara.android.ui.contextual_photo.ContextualPhotoConfig;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestPreference;
import com.zalvara.android.ui.main.pay2stay.PayToStayUtils;
import com.zalvara.android.ui.match_pool_screens_soa.model.SuggestionsData;
import com.zalvara.android.ui.profile.detail.data.Gated;
import com.zalvara.android.ui.setting.auto_subscription.PreferencesKt;
import com.zalvara.android.ui.setting.draft.CannedMessages;
import com.zalvara.android.ui.setting.draft.ConnectStatus;
import com.zalvara.android.utils.Utils;
import com.zalvara.android.utils.constants.AppConstants;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;

/**
 * Key strings are what tie stored data to code, and several are public so other classes can read
 * the same files. Renaming a string orphans values already saved on devices. Every write here uses
 * apply(), which updates the in-memory copy at once and writes to disk in the background. A read
 * right after a set therefore sees the new value, but a process that dies just after may lose the
 * write. Each setter opens its own editor unless it is shown batching several keys into one.
 */
public class AppPreferenceHelper implements IPreferenceHelper {
    /**
     * Name of the file behind persistanceValue. reset() never clears that file, so whatever is
     * stored there outlives sign-out. In this class that is only the GAID.
     */
    private static final String APP_LIFETIME_PERSISTANT_PREF = "zalvara.com.persistance.pref";
    private static final String DR_PHOTO_UPLOAD_CONFIG_KEY = "dr_photo_upload_config_key";
    private static final String LOCATION_CAPTURE_CONFIG_KEY = "location_capture_config_key";
    private static final String VIEW_CONFIG_KEY = "view_config_key";
    private static final String CONTEXTUAL_PHOTO_CONFIG_KEY = "contextual_photo_config_key";

    public static final String RV_GATED_BANNER_DATA = "rv_gated_banner_data";
    /**
     * These four keys live in mPrefOld. backupOldPrefs does not copy them, so reset() leaves them
     * empty and their getters fall back to "" afterwards.
     */
    private static final String PREF_KEY_ENC = "enc";
    private static final String PREF_KEY_ABC_TOKEN = "abc";
    private static final String PREF_KEY_ENTPT = "entpt";
    private static final String PREF_KEY_EXPDT = "expdt";
    /**
     * Holds the same string as PREF_KEY_EXPDT, so setExpdt writes the entry that getExpdt and
     * setPreference also use. Changing either constant alone would split them into two entries.
     */
    private static final String PREF_KEY_EXPIRI_DATE = "expdt";
    private static final String PREF_KEY_IS_TOKEN_SEND = "fcm_token_send";
    private static final String PREF_KEY_FCM_TOKEN_NEW = "fcm_token_new";
    private static final String PREF_KEY_GAID_NEW = "device_id_new";
    private static final String PREF_KEY_MEMBER_LOGIN = "memberlogin";
    private static final String PREF_KEY_AADHAR_VERIFIED_PROOFS = "PREF_KEY_AADHAR_VERIFIED_PROOFS";
    private static final String PREF_KEY_APP_LISTING_HASH = "PREF_KEY_APP_LISTING_HASH";
    private static final String PREF_KEY_STD_MOBILE_CODE = "PREF_KEY_STD_MOBILE_CODE";
    private static final String PREF_KEY_MOBILE_NUMBER = "PREF_KEY_MOBILE_NUMBER";
    private static final String PREF_KEY_MOBILE_COUNTRY = "PREF_KEY_MOBILE_COUNTRY";
    private static final String PREF_KEY_VERIFY_OTP_TOKEN = "PREF_KEY_VERIFY_OTP_TOKEN";
    private static final String PREF_KEY_GUEST_TOKEN = "PREF_KEY_GUEST_TOKEN";
    public static final String PREF_KEY_MOBILE_VERIFIED = "is_mobile_varified";
    private static final String PREF_KEY_IS_AADHAR_CONSENT = "PREF_KEY_IS_AADHAR_CONSENT";
    private static final String PREF_KEY_TOOLTIP_STATES = "PREF_KEY_TOOLTIP_STATES";
    private static final String PREF_KEY_USE_CONNECT = "use_connect";
    private static final String PREF_KEY_LOGGER_DISPLAY_NAME = "logger_display_name";
    private static final String PREF_KEY_LOGGER_MOBILE = "logger_mobile";
    private static final String PREF_KEY_LOGIN_MOBILE_NO = "PREF_KEY_LOGIN_MOBILE_NO";
    private static final String PREF_KEY_LOGGER_MEMBER_NAME = "logger_member_name";
    private static final String PREF_KEY_PUSH_DURATION = "PREF_KEY_PUSH_DURATION";
    private static final String PREF_MALE_PA_STATUS = "male_pa_status";
    private static final String PREF_KEY_HIDDEN_STATUS = "hidden_status";
    public static final String UNREAD_TOTAL_RECENT_CHAT_COUNT = "unread_total_recent_chat_count";
    public static final String UNREAD_FILTERED_RECENT_CHAT_COUNT = "unread_filtered_recent_chat_count";
    private static final String PREF_KEY_REG_LOGGER = "reg_logger";
    private static final String PREF_KEY_SHIELD_TYPE = "PREF_KEY_SHIELD_TYPE";
    public static final String PREF_KEY_PAYMENT_SUPPORT_NO = "payment_support_number";
    public static final String PREF_KEY_PAY_TO_STAY_STOPPAGE_CALENDAR_TEXT = "pay_to_stay_stoppage_calendar_text";
    public static final String PREF_KEY_PAY_TO_STAY_STOPPAGE_MAIN_TEXT = "pay_to_stay_stoppage_main_text";
    public static final String PREF_KEY_PAY_TO_STAY_TIME_LEFT = "pay_to_stay_time_left";
    public static final String PREF_KEY_PAY_TO_STAY_TIMER_COUNT_DOWN = "pay_to_stay_timer_count_down";
    public static final String PREF_KEY_PAY_TO_STAY_BUCKET = "pay_to_stay_bucket";
    public static final String PREF_KEY_PAY_TO_STAY_STOPPAGE_DESCRIPTION = "pay_to_stay_stoppage_description";
    public static final String PREF_KEY_PAY_TO_STAY_STOPPAGE_CTA_TEXT = "pay_to_stay_stoppage_cta_text";
    public static final String PREF_KEY_PAY_TO_STAY_STRIP_MAIN_TEXT = "pay_to_stay_strip_main_text";
    public static final String PREF_KEY_PAY_TO_STAY_STRIP_DESCRIPTION = "pay_to_stay_strip_description";
    public static final String PREF_KEY_PAY_TO_STAY_STRIP_CTA_TEXT = "pay_to_stay_strip_cta_text";
    public static final String PREF_KEY_PAY_TO_STAY_STRIP = "pay_to_stay_strip";
    public static final String PREF_KEY_PAY_TO_STAY_PAYMENT_STOPPAGE = "pay_to_stay_payment_stoppage";
    public static final String PREF_KEY_PAY_TO_STAY_PAYMENT_BANNER_IMAGE = "pay_to_stay_banner_image";
    public static final String PREF_KEY_PAY_TO_STAY_PAYMENT_OFFER_HEADER = "pay_to_stay_offer_header";
    public static final String PREF_KEY_PAY_TO_STAY_PAYMENT_LAYER_COLOR = "pay_to_stay_layer_color";
    public static final String PREF_KEY_PAY_TO_STAY_PAYMENT_HEADER_TEXT = "pay_to_stay_header_text";
    public static final String PREF_KEY_PAY_TO_STAY_REG_STOPPAGE_DESCRIPTION = "pay_to_stay_reg_stoppage_description";
    public static final String PREF_KEY_PAY_TO_STAY_REG_STOPPAGE_DESCRIPTION_HIGHLIGHT = "pay_to_stay_stoppage_reg_description_highlight";
    /**
     * File for newer per-device data: notification counters, pay-to-stay texts, meet settings,
     * chat counts and JSON configs. reset() clears it completely and restores nothing into it.
     */
    private final SharedPreferences mPrefs;
    /**
     * Legacy file holding tokens, member profile fields, settings and experiment flags. It is the
     * only file whose selected keys survive reset(), through the backup map.
     */
    private final SharedPreferences mPrefOld;
    /**
     * Only the GAID is stored here, and reset() never touches this file.
     */
    private final SharedPreferences persistanceValue;
    /**
     * reset() clears this file, so canned messages, connect status, DR stats, suggestion limits
     * and the free-to-free and most-preferred flags return to their defaults after it.
     */
    private final SharedPreferences defaultSharedPref;
    /**
     * Filled by backupOldPrefs and written back by restoreOldPrefs. Keys are only added or
     * replaced, never removed. An entry captured in one reset is written again by every later
     * reset on this instance, unless that key is captured again with a new value.
     */
    private final Map<String, Object> exclusionMapforOldPref;
    /**
     * Lazily created shared instance. The constructor is public too, so separately built helpers
     * each have their own backup map while sharing the same files.
     */
    private static AppPreferenceHelper appPreferenceHelper;
    public static final String PAYMENT_SESSION_ID = "payment_session_id";

    public static final String PREF_REMIND_NOTIFICATION_MEMBER = "notification_remind_member";
    public static final String PREF_REMIND_NOTIFICATION_IMG = "notification_remind_img";
    public static final String PREF_REMIND_NOTIFICATION_COUNT = "notification_remind_count";
    public static final String PREF_INTEREST_NOTIFICATION_MEMBER = "notification_interest_member";
    public static final String PREF_INTEREST_NOTIFICATION_IMG = "notification_interest_img";
    public static final String PREF_INTEREST_NOTIFICATION_COUNT = "notification_interest_count";
    public static final String PREF_ACCEPT_NOTIFICATION_MEMBER = "notification_accept_member";
    public static final String PREF_ACCEPT_NOTIFICATION_IMG = "notification_accept_img";
    public static final String PREF_ACCEPT_NOTIFICATION_COUNT = "notification_accept_count";

    public static final String PREF_APP_UPDATE_ASKED_TIME = "app_update_asked_last_time";

    public static final String PREF_PHOTO_TO_BE_UPLOAD = "Photo_to_be_upload";

    public static final String PREF_SHOW_HQ_CTA = "show_hq_cta";

    private static final String PREF_KEY_DR_STATS = "dr_stats";

    private static final String PREF_KEY_LOGGER_EMAIL = "logger_email";
    private static final String PREF_KEY_NOTIFICATION_GLOBAL_SWITCH = "PREF_KEY_NOTIFICATION_GLOBAL_SWITCH";
    public static final String PREF_CANNED_MESSAGES = "pref_canned_messages";
    public static final String PREF_CONNECT_STATUS = "connect_staus";
    public static final String PREF_EXPIRING_INTEREST = "pref_expiring_interest";
    public static final String PREF_CONNECT_STATUS_COUNT = "connect_staus_count";
    private static final String SHOULD_SHOW_INBOX_ANIMATION = "SHOULD_SHOW_INBOX_ANIMATION";
    private static final String SHOULD_SHOW_INBOX_TOOLTIP_FOR_SWITCHER = "SHOULD_SHOW_INBOX_TOOLTIP_FOR_SWITCHER";

    public static final String PREF_DOB_FORMAT = "dob_format";
    public static final String PREF_NOTIFICATION_STATE = "notification_state";

    private static final String ANDROID_CACHE_FOR_BACKEND = "android_cache_for_backend";
    public static final String PREF_FREE_2_FREE_LAYER = "pref_free_2_free_layer";

    public static final String MOST_PREFERRED_ENABLED = "MOST_PREFERRED_ENABLED";

    public static final String MEET_PERMISSIONS_GRANTED = "meet_permissions_granted";
    public static final String HAS_CALLED_MEET_SETTINGS_API = "has_called_meet_settings_api";
    public static final String MEET_SETTINGS = "meet_settings";
    public static final String MEET_SETTINGS_CUSTOM_SLOT = "meet_settings_custom_slot";
    public static final String MEET_SETTINGS_CONFIG = "meet_settings_config";
    public static final String MEETS_TAB_ONBOARDING = "meets_tab_onboarding";
    public static  final String FORCE_TRACK_MEET_PERMISSION = "force_track_meet_permission";

    public static final String APP_RATING_KEY = "app_rating";
    public static final String AUTO_SUBSCRIPTION_DETAILS = "auto_subscription_details";
    private static final String APP_RATING_CONFIG_KEY = "app_rating_config_v2";

    public final static String NEW_MATCHES_BANNER_DATA_PITCH_KEY = "new_matches_banner_data_pitch_key";
    public final static String NEW_MATCHES_BANNER_DATA_DESCRIPTION_KEY = "new_matches_banner_data_description_key";
    public final static String NEW_MATCHES_BANNER_DATA_DISMISSIBLE_KEY = "new_matches_banner_data_dismissible_key";

    public static final String UNREAD_VOICE_CALL_PROFILES_COUNT = "unread_voice_call_profiles_count";
    public static final String UNREAD_VIDEO_CALL_PROFILES_COUNT = "unread_video_call_profiles_count";

    public static final String SHOWN_ONE_TOUCH_PREMIUM_INDICATOR = "shown_one_touch_premium_indicator";

    public static final String PARTNER_PREFS_L1_SUGGESTIONS_LIMIT = "partner_prefs_l1_suggestions_limit";
    public static final String PARTNER_PREFS_L2_SUGGESTIONS_LIMIT = "partner_prefs_l2_suggestions_limit";

    public AppPreferenceHelper(Context context) {
        // "zalvara.com_pref" and "zalvara.com.pref" differ only in the separator but are two
        // separate files. Moving a key from one field to the other loses the values already stored
        // under it.
        mPrefs = context.getSharedPreferences("zalvara.com_pref", Context.MODE_PRIVATE);
        mPrefOld = context.getSharedPreferences("zalvara.com.pref", Context.MODE_PRIVATE);
        persistanceValue = context.getSharedPreferences(APP_LIFETIME_PERSISTANT_PREF, Context.MODE_PRIVATE);
        defaultSharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // Starts empty. It gets entries only when reset() runs through onBeforeReset, so
        // restoreOldPrefs called on its own before any reset writes nothing.
        exclusionMapforOldPref = new HashMap<>();
    }

    /**
     * The context is used only on the first call that finds no instance. Later calls return the
     * existing helper and ignore their argument.
     */
    public static AppPreferenceHelper getInstance(Context context) {
        if (appPreferenceHelper == null) {
            appPreferenceHelper = new AppPreferenceHelper(context);
        }
        return appPreferenceHelper;
    }

    private void addToExclusionForOldPref(String key, Object value) {
        exclusionMapforOldPref.put(key, value);
    }

    /**
     * Copies values out of mPrefOld before reset() clears it. Each value is boxed as String,
     * Boolean or Integer, matching the types restoreOldPrefs can write back. Defaults count: when
     * "isFirstRun" was never set, true is captured. Example: on a fresh install isFirstTimeRun()
     * returns false because its own default is false. After one reset() the key exists with true,
     * so it returns true.
     */
    private void backupOldPrefs() {
        addToExclusionForOldPref(PREF_KEY_LOGGER_EMAIL, mPrefOld.getString(PREF_KEY_LOGGER_EMAIL, ""));
        // don't remove mobile number, we will need this value if user is not logged in
        addToExclusionForOldPref(PREF_KEY_LOGIN_MOBILE_NO, getLoginUserMobileNo());

        // Both values come from getSettingsInfo, whose default for these keys is 1. When never
        // set, they are written back as Integer 1 after reset.
        addToExclusionForOldPref("settings_lapsing_interest_refine_dot_inbox",
                                 getSettingsInfo().getShowLapsingInterestRefineDotInbox());
        addToExclusionForOldPref("settings_matching_preference_refine_dot_inbox",
                                 getSettingsInfo().getShowMatchingPreferenceRefineDotInbox());


        addToExclusionForOldPref("isFirstRun", mPrefOld.getBoolean("isFirstRun", true));
        // Captured only when the key already exists. The value written back is always the String
        // "False", whatever type or value was stored before. Absent keys stay absent after reset.
        if (mPrefOld.contains("isFirstSearchVisit")) {
            addToExclusionForOldPref("isFirstSearchVisit", "False");
        }

        if (mPrefOld.contains("isFirstMatchVisit")) {
            addToExclusionForOldPref("isFirstMatchVisit", "False");
        }

        if (mPrefOld.contains("isFirstDaily10Visit")) {
            addToExclusionForOldPref("isFirstDaily10Visit", "False");
        }

        if (mPrefOld.contains("isFirstPhotoSwipe")) {
            addToExclusionForOldPref("isFirstPhotoSwipe", "False");
        }

        // email information always need to get pass back on sgin out
        addToExclusionForOldPref(PREF_KEY_LOGGER_EMAIL, mPrefOld.getString(PREF_KEY_LOGGER_EMAIL, ""));

        // restoreOldPrefs writes with the editor's own putString, not the empty-skipping helper. A
        // missing "Animation" therefore comes back as a stored empty string.
        addToExclusionForOldPref("Animation", mPrefOld.getString("Animation", ""));

        // getIsFirstSimilar reads with a null default. A null value matches none of the instanceof
        // checks in restoreOldPrefs, so the key stays absent after reset when it was never set.
        addToExclusionForOldPref("isFirstSimilar",getSettingsInfo().getIsFirstSimilar());
        // store the tooltip state
        addToExclusionForOldPref(PREF_KEY_TOOLTIP_STATES, getTooltipStateEntry().serialize());

        addToExclusionForOldPref(PREF_SHOW_HQ_CTA, mPrefOld.getBoolean(PREF_SHOW_HQ_CTA, false));
    }

    /**
     * Writes every captured entry into mPrefOld through one editor and a single apply. The type is
     * chosen by instanceof: String, Long, Integer and Boolean are written. Any other type, and
     * null, is skipped without error. reset() calls this after the clears, and apply() applies
     * edits to memory in call order, so these puts land on top of the emptied file.
     */
    private void restoreOldPrefs() {
        SharedPreferences.Editor editor = mPrefOld.edit();
        Iterator<String> mapIterator = exclusionMapforOldPref.keySet().iterator();
        while (mapIterator.hasNext()) {
            String key = mapIterator.next();
            Object value = exclusionMapforOldPref.get(key);

            if (value instanceof String) {
                editor.putString(key, ((String) value));
            }

            if (value instanceof Long) {
                editor.putLong(key, ((Long) value));
            }

            if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            }

            if (value instanceof Boolean) {
                editor.putBoolean(key, ((Boolean) value));
            }

        }
        editor.apply();

    }

    // Skips empty values so an existing entry is not overwritten
    private SharedPreferences.Editor putString(SharedPreferences.Editor editor, String key, String value) {
        if (Utils.checkIfEmpty(value)) {
            return editor;
        }
        return editor.putString(key, value);
    }

    @Override
    public void reset() {
        onBeforeReset();
        mPrefs.edit().clear().apply();
        defaultSharedPref.edit().clear().apply();
        mPrefOld.edit().clear().apply();
        onAfterReset();
    }

    @Override
    public void onBeforeReset() {
        backupOldPrefs();
    }

    @Override
    public void onAfterReset() {
        restoreOldPrefs();
    }

    @Override
    public String getEnc() {
        return mPrefOld.getString(PREF_KEY_ENC, "");
    }

    @Override
    public void setEnc(String value) {
        // Writes the value as given, empty included. Android treats a null value in putString as a
        // removal of the key.
        mPrefOld.edit().putString(PREF_KEY_ENC, value).apply();
    }

    @Override
    public String getAbcToken() {
        return mPrefOld.getString(PREF_KEY_ABC_TOKEN, "");
    }

    @Override
    public void setAbcToken(String value) {
        // Unlike setEnc and setEntpt, goes through the putString helper. An empty token therefore
        // leaves the stored one unchanged instead of replacing it.
        putString(mPrefOld.edit(), PREF_KEY_ABC_TOKEN, value).apply();
    }

    @Override
    public String getEntpt() {
        return mPrefOld.getString(PREF_KEY_ENTPT, "");
    }

    @Override
    public void setEntpt(String value) {
        mPrefOld.edit().putString(PREF_KEY_ENTPT, value).apply();
    }

    @Override
    public String getExpdt() {
        return mPrefOld.getString(PREF_KEY_EXPDT, "");
    }

    @Override
    public void setExpdt(String value) {
        mPrefOld.edit().putString(PREF_KEY_EXPIRI_DATE, value).apply();
    }

    @Override
    public boolean isTokenSendOnServer() {
        return mPrefOld.getBoolean(PREF_KEY_IS_TOKEN_SEND, false);
    }

    @Override
    public void setTokenSendOnServer(boolean isSent) {
        mPrefOld.edit().putBoolean(PREF_KEY_IS_TOKEN_SEND, isSent).apply();
    }

    @Override
    public String getFcmToken() {
        // Defaults to null rather than "", so callers must null-check before using the token.
        return mPrefOld.getString(PREF_KEY_FCM_TOKEN_NEW, null);
    }

    @Override
    public void setFcmToken(String token) {
        mPrefOld.edit().putString(PREF_KEY_FCM_TOKEN_NEW, token).apply();
    }

    @Override
    public String getGAID() {
        // Read from persistanceValue with a null default. Because reset() leaves that file alone,
        // a GAID set once is returned across sign-outs.
        return persistanceValue.getString(PREF_KEY_GAID_NEW, null);
    }

    @Override
    public int getNotificationCenterUnreadCount() {
        // Reads only the mPrefs entry. setSettingInfo writes the same key string into mPrefOld as
        // well, but that is a separate entry in another file, and getSettingsInfo reads that one
        // with a -1 default.
        return mPrefs.getInt("key_notification_count", 0);
    }

    @Override
    public void setNotificationCenterUnreadCount(int count) {
        mPrefs.edit().putInt("key_notification_count", count).apply();
    }

    @Override
    public void setGAID(String gadvertisingId) {
        persistanceValue.edit().putString(PREF_KEY_GAID_NEW, gadvertisingId).apply();
    }


    @Override
    public String getMemberId() {
        // Reads "logger_memberlogin" through getMemberInfo. Each call reads every member key and
        // parses two JSON fields only to return this one string.
        return getMemberInfo().getMemberLogin();
    }

    @Override
    public void setMemberId(String value) {
        // Writes the id under both "memberlogin" and "logger_memberlogin" in one editor.
        // getMemberId, which reads the second key, sees the new id at once.
        mPrefOld.edit().putString(PREF_KEY_MEMBER_LOGIN, value).putString("logger_memberlogin", value).apply();
    }


    /**
     * Gives callers direct access to the default file. Writes made through it bypass this class
     * but are still cleared by reset().
     */
    public SharedPreferences getDefaultSharedPref() {
        return defaultSharedPref;
    }

    @Override
    public String getRemindMemberId() {
        // The remind, interest and accept groups each keep a member id, an image and a count in
        // mPrefs, with "" or 0 defaults. All nine keys are lost on reset().
        return mPrefs.getString(PREF_REMIND_NOTIFICATION_MEMBER, "");
    }

    @Override
    public void setRemindMemberId(String value) {
        mPrefs.edit().putString(PREF_REMIND_NOTIFICATION_MEMBER, value).apply();
    }

    @Override
    public String getInterestMemberId() {
        return mPrefs.getString(PREF_INTEREST_NOTIFICATION_MEMBER, "");
    }

    @Override
    public void setInterestMemberId(String value) {
        mPrefs.edit().putString(PREF_INTEREST_NOTIFICATION_MEMBER, value).apply();
    }

    @Override
    public String getAcceptMemberId() {
        return mPrefs.getString(PREF_ACCEPT_NOTIFICATION_MEMBER, "");
    }

    @Override
    public void setAcceptMemberId(String value) {
        mPrefs.edit().putString(PREF_ACCEPT_NOTIFICATION_MEMBER, value).apply();
    }

    @Override
    public String getRemindMemberImg() {
        return mPrefs.getString(PREF_REMIND_NOTIFICATION_IMG, "");
    }

    @Override
    public void setRemindMemberImg(String value) {
        mPrefs.edit().putString(PREF_REMIND_NOTIFICATION_IMG, value).apply();
    }

    @Override
    public String getInterestMemberImg() {
        return mPrefs.getString(PREF_INTEREST_NOTIFICATION_IMG, "");
    }

    @Override
    public void setInterestMemberImg(String value) {
        mPrefs.edit().putString(PREF_INTEREST_NOTIFICATION_IMG, value).apply();
    }

    @Override
    public String getAcceptMemberImg() {
        return mPrefs.getString(PREF_ACCEPT_NOTIFICATION_IMG, "");
    }

    @Override
    public void setAcceptMemberImg(String value) {
        mPrefs.edit().putString(PREF_ACCEPT_NOTIFICATION_IMG, value).apply();
    }

    @Override
    public int getRemindCount() {
        return mPrefs.getInt(PREF_REMIND_NOTIFICATION_COUNT, 0);
    }

    @Override
    public void setRemindCount(int value) {
        mPrefs.edit().putInt(PREF_REMIND_NOTIFICATION_COUNT, value).apply();
    }

    @Override
    public int getInterestCount() {
        return mPrefs.getInt(PREF_INTEREST_NOTIFICATION_COUNT, 0);
    }

    @Override
    public void setInterestCount(int value) {
        mPrefs.edit().putInt(PREF_INTEREST_NOTIFICATION_COUNT, value).apply();
    }

    @Override
    public int getAcceptCount() {
        return mPrefs.getInt(PREF_ACCEPT_NOTIFICATION_COUNT, 0);
    }

    @Override
    public void setAcceptCount(int value) {
        mPrefs.edit().putInt(PREF_ACCEPT_NOTIFICATION_COUNT, value).apply();
    }

    @Override
    public Long getAppUpdateAskedLastTime() {
        return mPrefs.getLong(PREF_APP_UPDATE_ASKED_TIME, 0L);
    }

    @Override
    public void setAppUpdateAskedLastTime(Long value) {
        // The Long argument is unboxed for putLong, so it must not be null.
        mPrefs.edit().putLong(PREF_APP_UPDATE_ASKED_TIME, value).apply();
    }


    @Override
    public DialogMessages getDraftedMessages() {
        // The constructor arguments are positional. The key order here must match the
        // DialogMessages constructor, or texts end up in the wrong fields. Each missing key yields
        // "".
        DialogMessages messages = new DialogMessages(
                mPrefOld.getString(DialogMessagesPreferenceKeys.EXPRESS_INTEREST.getValue(), ""),
                mPrefOld.getString(DialogMessagesPreferenceKeys.ACCEPT_INTEREST.getValue(), ""),
                mPrefOld.getString(DialogMessagesPreferenceKeys.DECLINE_INTEREST.getValue(), ""),
                mPrefOld.getString(DialogMessagesPreferenceKeys.SEND_REMINDER.getValue(), ""),
                mPrefOld.getString(DialogMessagesPreferenceKeys.SEND_REMINDER_MULTIPLE.getValue(), ""),
                mPrefOld.getString(DialogMessagesPreferenceKeys.EXPRESS_INTEREST_FREE.getValue(), ""),
                mPrefOld.getString(DialogMessagesPreferenceKeys.ACCEPT_INTEREST_FREE.getValue(), ""),
                mPrefOld.getString(DialogMessagesPreferenceKeys.SEND_REMINDER_FREE.getValue(), ""),
                mPrefOld.getString(DialogMessagesPreferenceKeys.FILTERED_OUT_PROFILE.getValue(), ""),
                mPrefOld.getString(DialogMessagesPreferenceKeys.FILTERED_OUT_CONNECT_SENT.getValue(), "")
        );
        return messages;

    }

    @Override
    public void setDraftedMessages(DialogMessages messages) {
        SharedPreferences.Editor editor = mPrefOld.edit();
        editor.putString(DialogMessagesPreferenceKeys.EXPRESS_INTEREST.getValue(), messages.getExpress_interest());
        editor.putString(DialogMessagesPreferenceKeys.ACCEPT_INTEREST.getValue(), messages.getAccept_interest());
        editor.putString(DialogMessagesPreferenceKeys.SEND_REMINDER.getValue(), messages.getSend_reminder());
        editor.putString(DialogMessagesPreferenceKeys.DECLINE_INTEREST.getValue(), messages.getDecline_reminder());

        editor.putString(DialogMessagesPreferenceKeys.EXPRESS_INTEREST_FREE.getValue(), messages.getExpress_interest_free());
        editor.putString(DialogMessagesPreferenceKeys.ACCEPT_INTEREST_FREE.getValue(), messages.getAccept_interest_free());
        editor.putString(DialogMessagesPreferenceKeys.SEND_REMINDER_FREE.getValue(), messages.getSend_reminder_free());

        editor.putString(DialogMessagesPreferenceKeys.FILTERED_OUT_PROFILE.getValue(), messages.getFiltered_out_profile());
        editor.putString(DialogMessagesPreferenceKeys.FILTERED_OUT_CONNECT_SENT.getValue(), messages.getFiltered_out_connect_sent());

        editor.apply();

    }



    @Override
    public List<CannedMessages> getCannedMessages() {
        String json = defaultSharedPref.getString(PREF_CANNED_MESSAGES, "");
        Gson gson = new Gson();
        Type type = new TypeToken<List<CannedMessages>>() {
        }.getType();
        // The TypeToken keeps the generic List element type, which erasure would otherwise lose.
        // Gson returns null for an empty string, so this yields null before any save and after
        // reset().
        return gson.fromJson(json, type);
    }

    @Override
    public void saveAndroidCache(String jsonString) {
        mPrefs.edit().putString(ANDROID_CACHE_FOR_BACKEND, jsonString).apply();
    }

    @Override
    public String getAndroidCache() {
        // Returns null when nothing was saved, which reset() also causes because mPrefs is
        // cleared.
        return mPrefs.getString(ANDROID_CACHE_FOR_BACKEND, null);
    }

    @Override
    public void saveCannedMessages(List<CannedMessages> cannedMessages) {
        Gson gson = new Gson();
        String json = gson.toJson(cannedMessages);
        // Stored as JSON under the same key that the Flow overload of getCannedMessages reads, so
        // that overload carries this JSON text rather than a list.
        defaultSharedPref.edit().putString(PREF_CANNED_MESSAGES, json).apply();
    }

    @Override
    public Flow<String> getEditBeforeConnect(CoroutineContext coroutineContext) {
        // The key is PREF_CONNECT_STATUS with "Y" as default, matching the default
        // getConnectStatus uses.
        return SharedPreferencesFlow.asFlow(defaultSharedPref, PREF_CONNECT_STATUS, "Y", coroutineContext,
                defaultSharedPref::getString);
    }

    @Override
    public ConnectStatus getConnectStatus() {
        // A missing count is 0 and a missing status is "Y". valueOf needs the stored text to match
        // an enum constant name exactly, and any other text throws IllegalArgumentException.
        int connectCount = defaultSharedPref.getInt(PREF_CONNECT_STATUS_COUNT, 0);
        String status = defaultSharedPref.getString(PREF_CONNECT_STATUS, "Y");
        return new ConnectStatus(ConnectStatus.EditBeforeConnect.valueOf(status), connectCount);
    }

    @Override
    public void setConnectCountStatus(ConnectStatus status) {
        // Stores name() so that valueOf in getConnectStatus reads it back. Both keys go through
        // one editor, so they are applied together.
        defaultSharedPref.edit()
                .putString(PREF_CONNECT_STATUS, status.getEditBeforeConnect().name())
                .putInt(PREF_CONNECT_STATUS_COUNT, status.getConnectCount())
                .apply();
    }

    @Override
    public Flow<String> getCannedMessages(CoroutineContext coroutineContext) {
        // Carries the raw JSON string written by saveCannedMessages, with "" before any save;
        // turning it into a list is left to the collector.
        return SharedPreferencesFlow.asFlow(defaultSharedPref, PREF_CANNED_MESSAGES,
                "",
                coroutineContext,
                defaultSharedPref::getString);
    }

    @Override
    public void setShouldShowInboxAnimation(boolean value) {
        mPrefs.edit().putBoolean(SHOULD_SHOW_INBOX_ANIMATION, value).apply();
    }

    @Override
    public boolean shouldShowInboxAnimation() {
        // Defaults to true, so the animation shows until something stores false. reset() clears
        // mPrefs, which makes it show again.
        return mPrefs.getBoolean(SHOULD_SHOW_INBOX_ANIMATION, true);
    }



    @Override
    public boolean shouldShowTooltipForSwitcher() {
        return mPrefs.getBoolean(SHOULD_SHOW_INBOX_TOOLTIP_FOR_SWITCHER, true);
    }

    @Override
    public void setShouldShowTooltipForSwitcher(boolean value) {
        mPrefs.edit().putBoolean(SHOULD_SHOW_INBOX_TOOLTIP_FOR_SWITCHER, value).apply();
    }

    @Override
    public Flow<String> getConnectDraft(CoroutineContext coroutineContext) {
        // The premium check runs once, when this method builds the flow. Example: for a free
        // member the flow reads EXPRESS_INTEREST_FREE. Upgrading later does not switch an existing
        // flow to EXPRESS_INTEREST; a new flow must be requested.
        return SharedPreferencesFlow.asFlow(
                mPrefOld,
                (AppPreferenceExtentionsKt.isMemberPremium(this) ?
                        DialogMessagesPreferenceKeys.EXPRESS_INTEREST : DialogMessagesPreferenceKeys.EXPRESS_INTEREST_FREE).getValue(),
                "",
                coroutineContext,
                mPrefOld::getString);
    }

    @Override
    public void setConnectDraft(String draft) {
        SharedPreferences.Editor editor = mPrefOld.edit();
        editor.putString(DialogMessagesPreferenceKeys.EXPRESS_INTEREST.getValue(), draft);
        editor.apply();
    }

    @Override
    public Flow<String> getAcceptDraft(CoroutineContext coroutineContext) {
        // Like getConnectDraft, the accept key is fixed at build time from the premium status at
        // that moment.
        return SharedPreferencesFlow.asFlow(
                mPrefOld,
                (AppPreferenceExtentionsKt.isMemberPremium(this) ?
                        DialogMessagesPreferenceKeys.ACCEPT_INTEREST : DialogMessagesPreferenceKeys.ACCEPT_INTEREST_FREE).getValue(),
                "",
                coroutineContext,
                mPrefOld::getString);
    }

    @Override
    public void setAcceptDraft(String draft) {
        SharedPreferences.Editor editor = mPrefOld.edit();
        editor.putString(DialogMessagesPreferenceKeys.ACCEPT_INTEREST.getValue(), draft);
        editor.apply();
    }



    @Override
    public Flow<String> getRemindDraft(CoroutineContext coroutineContext) {
    // Chooses SEND_REMINDER or SEND_REMINDER_FREE once from the current premium status. Later
    // status changes do not affect an already built flow.
    return SharedPreferencesFlow.asFlow(
            mPrefOld,
            (AppPreferenceExtentionsKt.isMemberPremium(this) ?
                    DialogMessagesPreferenceKeys.SEND_REMINDER : DialogMessagesPreferenceKeys.SEND_REMINDER_FREE).getValue(),
            "",
            coroutineContext,
            mPrefOld::getString);
    }

    @Override
    public void setRemindDraft(String draft) {
        SharedPreferences.Editor editor = mPrefOld.edit();
        editor.putString(DialogMessagesPreferenceKeys.SEND_REMINDER.getValue(), draft);
        editor.apply();
    }

    @Override
    public void setMemberInfo(MemberPreferenceEntry memberInfo) {
        // A null entry is a no-op. Otherwise every field goes into one editor with a single apply,
        // so the values change together in memory.
        if (memberInfo == null) {
            return;
        }

        SharedPreferences.Editor editor = mPrefOld.edit();
        putString(editor, "logger_memberlogin", memberInfo.getMemberLogin());
        putString(editor, "country", memberInfo.getCountry());
        putString(editor, PREF_KEY_LOGGER_DISPLAY_NAME, memberInfo.getDisplayName());
        putString(editor, "logger_username", memberInfo.getUsername());
        putString(editor, "logger_premium", memberInfo.getPremiumStatus());
        putString(editor, "member_age", memberInfo.getAge());
        putString(editor, "member_height", memberInfo.getHeight());
        putString(editor, "member_religion", memberInfo.getReligion());
        putString(editor, "member_nearest_city", memberInfo.getNearestCity());
        putString(editor, "member_state", memberInfo.getState());
        putString(editor, "member_mother_tongue", memberInfo.getMotherTongue());
        putString(editor, "member_occupation", memberInfo.getOccupation());
        putString(editor, "logger_gender", memberInfo.getGender());
        putString(editor, "logger_photograph_status", memberInfo.getPhotoGraphStatus());
        putString(editor, "img_path", memberInfo.getImagePath());
        putString(editor, "logger_membership_type", memberInfo.getMemberShipType()); //premium type
        putString(editor, "expiry_date", memberInfo.getMembershipExpiryDate());
        putString(editor, "education", memberInfo.getEducation());
        // Stored as the text "true" or "false", not as a boolean. getMemberInfo reads it back with
        // Boolean.parseBoolean.
        putString(editor, "college_filled", String.valueOf(memberInfo.isCollegeEntered()));
        putString(editor, "college_1", memberInfo.getCollege1());
        putString(editor, PREF_KEY_LOGGER_EMAIL, memberInfo.getMemberEmail());
        // The quotas, horoscope flag and activation time bypass the helper. Zero or false values
        // here do overwrite what was stored, unlike empty text fields.
        editor.putInt("total_contact_quota", memberInfo.getTotalContactQuota());
        editor.putInt("used_contact_quota", memberInfo.getUsedContactQuota());
        // A Gson failure is caught and printed, so only the profession entry is skipped. The other
        // fields in the editor are still applied.
        try {
            putString(editor, "profession", new Gson().toJson(memberInfo.getProfession()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            putString(editor, "educationDetails", new Gson().toJson(memberInfo.getEducationDetails()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.putBoolean("add_horoscope", memberInfo.isHoroscopeAddedStatus());
        editor.putLong("logger_profile_activated", memberInfo.getProfileActivated());
        editor.apply();

    }

    @Override
    public MemberPreferenceEntry getMemberInfo() {
        // Builds a new entry on every call. Changing the returned object does not persist anything
        // until it is passed to setMemberInfo. Contact quotas are not loaded here;
        // getTotalContactQuota reads them.
        MemberPreferenceEntry info = new MemberPreferenceEntry();
        info.setMemberLogin(mPrefOld.getString("logger_memberlogin", ""));
        // Unlike the other text fields, which default to "", country falls back to "India" when
        // never stored.
        info.setCountry(mPrefOld.getString("country", "India"));
        info.setDisplayName(mPrefOld.getString(PREF_KEY_LOGGER_DISPLAY_NAME, ""));
        info.setUsername(mPrefOld.getString("logger_username", ""));
        info.setPremiumStatus(mPrefOld.getString("logger_premium", ""));
        info.setAge(mPrefOld.getString("member_age", ""));
        info.setHeight(mPrefOld.getString("member_height", ""));
        info.setReligion(mPrefOld.getString("member_religion", ""));
        info.setNearestCity(mPrefOld.getString("member_nearest_city", ""));
        info.setState(mPrefOld.getString("member_state", ""));
        info.setMotherTongue(mPrefOld.getString("member_mother_tongue", ""));
        info.setOccupation(mPrefOld.getString("member_occupation", ""));
        info.setGender(mPrefOld.getString("logger_gender", ""));
        info.setPhotoGraphStatus(mPrefOld.getString("logger_photograph_status", ""));
        info.setImagePath(mPrefOld.getString("img_path", ""));
        info.setMemberShipType(mPrefOld.getString("logger_membership_type", ""));
        info.setMembershipExpiryDate(mPrefOld.getString("expiry_date", ""));
        info.setEducation(mPrefOld.getString("education", ""));
        // parseBoolean gives true only for "true", ignoring case. The "" default and any other
        // text give false.
        info.setCollegeEntered(Boolean.parseBoolean(mPrefOld.getString("college_filled", "")));
        info.setCollege1(mPrefOld.getString("college_1", ""));
        info.setEmail(mPrefOld.getString(PREF_KEY_LOGGER_EMAIL, ""));
        info.setProfileActivated(mPrefOld.getLong("logger_profile_activated", 0l));
        try {
            // Gson returns null for the "" default, so profession stays null when never stored.
            // Malformed JSON is caught and printed and leaves the field unset.
            info.setProfession(new Gson().fromJson(mPrefOld.getString("profession", ""), Profession.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            info.setEducationDetails(new Gson().fromJson(mPrefOld.getString("educationDetails", ""), Education.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        info.setHoroscopeAddedStatus(mPrefOld.getBoolean("add_horoscope", false));
        return info;
    }

    @Override
    public Flow<String> getMemberPhotoStatusInfo(CoroutineContext coroutineContext) {
        return SharedPreferencesFlow.asFlow(
                mPrefOld,
                "logger_photograph_status",
                "",
                coroutineContext,
                mPrefOld::getString
        );
    }

    @Override
    public Pair<Integer, Integer> getTotalContactQuota() {
        // Order is (used, total). For example, 3 contacts used of 10 gives Pair(3, 10). Both
        // default to 0.
        return new Pair<>(mPrefOld.getInt("used_contact_quota", 0), mPrefOld.getInt("total_contact_quota", 0));
    }

    @Override
    public void setSettingInfo(SettingPreferenceEntry preferenceEntry) {
        // A null entry is a no-op. Text fields go through the empty-skipping helper, while
        // numbers, booleans and the string set are written as given.
        if (preferenceEntry == null) {
            return;
        }
        SharedPreferences.Editor editor = mPrefOld.edit();
        editor.putLong("SEARCH_RESULTS_UPGRADE_TIMER", preferenceEntry.getSearchResultUpgradeTimer());
        editor.putLong("ACCEPTED_UPGRADE_TIMER", preferenceEntry.getAcceptedUpgradeTimer());
        editor.putLong("INBOX_UPGRADE_TIMER", preferenceEntry.getInboxUpgradeTimer());
        editor.putLong("gcm_last_update_timestamp", preferenceEntry.getGcmLastTokenUpdateItmeStamp());
        putString(editor, "CLOCK_DELTA", preferenceEntry.getClockDelta());
        putString(editor, "gcm_registration_id", preferenceEntry.getGcmRegistrationId());
        putString(editor, "isFirstSimilar", preferenceEntry.getIsFirstSimilar());
        putString(editor, "phone_detail_settings", preferenceEntry.getPhoneDetailSettings());
        editor.putInt("CHAT_COUNT", preferenceEntry.getChatCount());
        editor.putInt("key_notification_count", preferenceEntry.getNotificationCount());
        editor.putInt("key_most_preference_count", preferenceEntry.getMostPreferenceCount());
        editor.putInt("key_maximum_photo_allowed", preferenceEntry.getMaximumAllowedPhotoCount());
        editor.putInt("settings_lapsing_interest_refine_dot_inbox", preferenceEntry.getShowLapsingInterestRefineDotInbox());
        editor.putInt("settings_matching_preference_refine_dot_inbox", preferenceEntry.getShowMatchingPreferenceRefineDotInbox());
        // Opens and applies its own editor on mPrefs before the mPrefOld editor below is applied.
        // The notification count therefore ends up in both files.
        setNotificationCenterUnreadCount(preferenceEntry.getNotificationCount());
        editor.putBoolean("XMPP_USER_CONNECTED", preferenceEntry.isXmppUserConnected());
        editor.putBoolean("show_ignored_profiles", preferenceEntry.isShowIgnoredProfiles());
        editor.putBoolean("show_already_contacted_profiles", preferenceEntry.isShowAlreadyContacted());
        editor.putBoolean("send_token_to_server", preferenceEntry.isSentTokenToServer());
        editor.putBoolean("is_appsee_enabled", preferenceEntry.isAppseeEnabledStatus());
        editor.putLong("itsAMatchBannerShownTimeStamp", preferenceEntry.getItsAMatchBannerShownTimeStamp());
        editor.putStringSet("south_asian_countries",preferenceEntry.getSouthAsianCountries());
        editor.apply();


    }

    @Override
    public SettingPreferenceEntry getSettingsInfo() {
        // Missing keys give these defaults: 0 for timers and timestamps, "" for text, null for
        // isFirstSimilar, -1 for the chat, notification and most-preference counts, 50 for the
        // photo limit and 1 for both refine-dot flags.
        SettingPreferenceEntry info = new SettingPreferenceEntry();
        info.setSearchResultUpgradeTimer(mPrefOld.getLong("SEARCH_RESULTS_UPGRADE_TIMER", 0l));
        info.setAcceptedUpgradeTimer(mPrefOld.getLong("ACCEPTED_UPGRADE_TIMER", 0l));
        info.setInboxUpgradeTimer(mPrefOld.getLong("INBOX_UPGRADE_TIMER", 0l));
        info.setGcmLastTokenUpdateItmeStamp(mPrefOld.getLong("gcm_last_update_timestamp", 0l));
        info.setClockDelta(mPrefOld.getString("CLOCK_DELTA", ""));
        info.setGcmRegistrationId(mPrefOld.getString("gcm_registration_id", ""));
        info.setIsFirstSimilar(mPrefOld.getString("isFirstSimilar", null));
        info.setChatCount(mPrefOld.getInt("CHAT_COUNT", -1));
        info.setNotificationCount(mPrefOld.getInt("key_notification_count", -1));
        info.setMostPreferenceCount(mPrefOld.getInt("key_most_preference_count", -1));
        info.setMaximumAllowedPhotoCount(mPrefOld.getInt("key_maximum_photo_allowed", 50));
        info.setShowLapsingInterestRefineDotInbox(mPrefOld.getInt("settings_lapsing_interest_refine_dot_inbox", 1));
        info.setShowMatchingPreferenceRefineDotInbox(mPrefOld.getInt("settings_matching_preference_refine_dot_inbox", 1));
        info.setXmppUserConnected(mPrefOld.getBoolean("XMPP_USER_CONNECTED", false));
        info.setShowIgnoredProfiles(mPrefOld.getBoolean("show_ignored_profiles", false));
        info.setShowAlreadyContacted(mPrefOld.getBoolean("show_already_contacted_profiles", false));
        info.setSentTokenToServer(mPrefOld.getBoolean("send_token_to_server", false));
        info.setAppseeEnabledStatus(mPrefOld.getBoolean("is_appsee_enabled", false));
        info.setItsAMatchBannerShownTimeStamp(mPrefOld.getLong("itsAMatchBannerShownTimeStamp", 0l));
        info.setPhoneDetailSettings(mPrefOld.getString("phone_detail_settings", ""));
        // Callers should not change the returned set in place. SharedPreferences may hand back its
        // own stored instance, so copy it before editing.
        info.setSouthAsianCountries(mPrefOld.getStringSet("south_asian_countries", new HashSet<>()));
        return info;
    }

    @Override
    public Flow<String> getPhoneSettingLayerInfo(CoroutineContext coroutineContext) {
        return SharedPreferencesFlow.asFlow(
                mPrefOld,
                "phone_detail_settings",
                "",
                coroutineContext,
                mPrefOld::getString
        );
    }

    @Override
    public TooltipStateEntry getTooltipStateEntry() {
        // The default is the serialized default instance. A missing key therefore deserializes to
        // that default instead of failing or returning null.
        return TooltipStateEntry.Companion.deserialize(
                mPrefOld.getString(PREF_KEY_TOOLTIP_STATES, TooltipStateEntry.Companion.getInstance().serialize()));
    }

    @Override
    public void saveNotificationSettingState(HashMap<String, String> notificationState) {
        Gson gson = new Gson();
        String json = gson.toJson(notificationState);
        mPrefs.edit().putString(PREF_NOTIFICATION_STATE, json).apply();
    }

    @Override
    public HashMap<String, String> getNotificationSettingState() {
        Gson gson = new Gson();
        String json = mPrefs.getString(PREF_NOTIFICATION_STATE, null);
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        // Returns null when no state was ever saved or after reset(). Callers must handle that
        // before reading entries.
        return gson.fromJson(json, type);

    }

    @Override
    public void setPhotoToBeUpload(List<String> photos) {
        Gson gson = new Gson();
        String json = gson.toJson(photos);
        mPrefs.edit().putString(PREF_PHOTO_TO_BE_UPLOAD, json).apply();
    }

    @Override
    public List<String> getPhotosToBeUpload() {
        Gson gson = new Gson();
        String json = mPrefs.getString(PREF_PHOTO_TO_BE_UPLOAD, null);
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        // Returns null when nothing is queued, not an empty list. The TypeToken asks Gson for an
        // ArrayList of strings.
        return gson.fromJson(json, type);
    }

    @Override
    public void setPreference(String expdt) {
        // Despite its general name, always writes PREF_KEY_EXPDT, the same entry setExpdt and
        // getExpdt use.
        mPrefOld.edit().putString(PREF_KEY_EXPDT, expdt).apply();

    }

    @Override
    public String getPreference(String key) {
        // Reads any key from mPrefOld with a null default. If that key holds a non-string value,
        // getString throws ClassCastException.
        return mPrefOld.getString(key, null);
    }

    @Override
    public String getRegLogger() {
        return mPrefOld.getString(PREF_KEY_REG_LOGGER, "");
    }

    @Override
    public void setRegLogger(String registered) {
        mPrefOld.edit().putString(PREF_KEY_REG_LOGGER, registered).apply();
    }

    @Override
    public void setAppListingHash(String hash) {
        mPrefs.edit().putString(PREF_KEY_APP_LISTING_HASH, hash).apply();
    }

    @Override
    public String getAppListingHash() {
        return mPrefs.getString(PREF_KEY_APP_LISTING_HASH, "");
    }

    @Override
    public void setAadharVerifiedProofs(List verifiedDocuments) {
        Gson gson = new Gson();
        String json = gson.toJson(verifiedDocuments);
        // The raw List is serialized as JSON, and the getter returns that JSON text unparsed; a
        // null default means nothing was saved.
        mPrefs.edit().putString(PREF_KEY_AADHAR_VERIFIED_PROOFS, json).apply();
    }

    @Override
    public String getAadharVerifiedProofs() {
        return mPrefs.getString(PREF_KEY_AADHAR_VERIFIED_PROOFS, null);
    }

    @Override
    public String getAadharConsent() {
        return mPrefs.getString(PREF_KEY_IS_AADHAR_CONSENT, null);
    }

    @Override
    public void setAadharConsent(String consent) {
        mPrefs.edit().putString(PREF_KEY_IS_AADHAR_CONSENT, consent).apply();
    }

    @Override
    public String getMobileSTDCode() {
        return mPrefs.getString(PREF_KEY_STD_MOBILE_CODE, null);
    }

    @Override
    public void setMobileSTDCode(String mobileCode) {
        mPrefs.edit().putString(PREF_KEY_STD_MOBILE_CODE, mobileCode).apply();
    }

    @Override
    public String getMobileNumber() {
        return mPrefs.getString(PREF_KEY_MOBILE_NUMBER, null);
    }

    @Override
    public void setMobileNumber(String mobileNumber) {
        mPrefs.edit().putString(PREF_KEY_MOBILE_NUMBER, mobileNumber).apply();
    }

    @Override
    public String getMobileCountry() {
        return mPrefs.getString(PREF_KEY_MOBILE_COUNTRY, null);
    }

    @Override
    public void setMobileCountry(String mobileCountry) {
        mPrefs.edit().putString(PREF_KEY_MOBILE_COUNTRY, mobileCountry).apply();
    }

    @Override
    public String getMobileVerified() {
        return mPrefOld.getString(PREF_KEY_MOBILE_VERIFIED, null);
    }

    @Override
    public void setMobileVerified(String isVerified) {
        mPrefOld.edit().putString(PREF_KEY_MOBILE_VERIFIED, isVerified).apply();
    }

    @Override
    public void setVerifyOtpToken(String token) {
        mPrefs.edit().putString(PREF_KEY_VERIFY_OTP_TOKEN, token).apply();
    }

    @Override
    public String getVerifyOtpToken() {
        return mPrefs.getString(PREF_KEY_VERIFY_OTP_TOKEN, null);
    }

    @Override
    public void setGuestToken(String token) {
        mPrefs.edit().putString(PREF_KEY_GUEST_TOKEN, token).apply();
    }

    @Override
    public String getGuestToken() {
        return mPrefs.getString(PREF_KEY_GUEST_TOKEN, "");
    }

    @Override
    public boolean isFirstTimeRun() {
        // The default here is false, while backupOldPrefs captures true for a missing key. After
        // any reset(), this returns true unless something later stores false.
        return mPrefOld.getBoolean("isFirstRun", false);
    }

    @Override
    public void setIsFirstTimeRun(boolean isFirst) {
        mPrefOld.edit().putBoolean("isFirstRun", isFirst).apply();
    }

    @Override
    public String getLoginUserEmailId() {
        return mPrefOld.getString(PREF_KEY_LOGGER_EMAIL, "");
    }

    @Override
    public void setLoggerMobile(String mobileNumber) {
        mPrefOld.edit().putString(PREF_KEY_LOGGER_MOBILE, mobileNumber).apply();
    }

    @Override
    public String getLoggerMobile() {
        return mPrefOld.getString(PREF_KEY_LOGGER_MOBILE, "");
    }

    @Override
    public void setLoginUserMobileNo(String mobileNumber) {
        // This number is copied by backupOldPrefs, so it survives reset(). setLoggerMobile writes
        // a different key that is not copied.
        mPrefOld.edit().putString(PREF_KEY_LOGIN_MOBILE_NO, mobileNumber).apply();
    }

    @Override
    public String getLoginUserMobileNo() {
        return mPrefOld.getString(PREF_KEY_LOGIN_MOBILE_NO, "");
    }

    @Override
    public String getLoggerDisplayName() {
        return mPrefOld.getString(PREF_KEY_LOGGER_DISPLAY_NAME, "");
    }

    @Override
    public String getLoggerMemberName() {
        return mPrefOld.getString(PREF_KEY_LOGGER_MEMBER_NAME, "");
    }

    @Override
    public ExperimentPreferenceEntry getExperimentInfo() {
        // Every experiment key defaults to "". The key strings must match those in
        // setExperimentInfo exactly, one pair per field, or a flag saved under one string is never
        // read back.
        ExperimentPreferenceEntry info = new ExperimentPreferenceEntry();
        info.setExperimentTrackEvent(mPrefOld.getString("track_events", ""));
        info.setExperimentWhatsappeAB(mPrefOld.getString("whatsapp_ab", ""));
        info.setExperimentOTP(mPrefOld.getString("otp_ab", ""));
        info.setExperimentPremiumCarousal(mPrefOld.getString("premium_carousel", ""));
        info.setExperimentJustPayCards(mPrefOld.getString("dortarix_cards", ""));
        info.setExperimentJustPayNetbanking(mPrefOld.getString("dortarix_netbanking", ""));
        info.setExperimentUpgradeUi(mPrefOld.getString("upgrade_ui", ""));
        info.setInboxResponseMode(mPrefOld.getString("inbox_response_mode", ""));
        info.setExperimentUpgradePageNewUi(mPrefOld.getString("upgrade_screen_ui_android_ab", ""));
        info.setExperimentAcceptCelebration(mPrefOld.getString("accept_celebration", ""));
        info.setExperimentNewMatches(mPrefOld.getString("new_matches", ""));
        info.setMatchesCard2(mPrefOld.getString("matches_card_2", ""));
        info.setExperimentUpgradeFeatureUi(mPrefOld.getString("CA000037", ""));
        info.setExperimentDrWithNewUIAndSOAProfile(mPrefOld.getString("CA000080", ""));
        info.setExperimentPaytm(mPrefOld.getString("CA000116", ""));
        info.setExperimentNewMatchesTitleChange(mPrefOld.getString("CA000130", ""));
        info.setRvGating(mPrefOld.getString("rv_gating", ""));
        info.setExperimentRegSplitAB(mPrefOld.getString("CA000129", ""));
        info.setExperimentInboxTwoCta(mPrefOld.getString("CA000139", ""));
        info.setExperimentInboxListingBehaviour(mPrefOld.getString("CA000163", ""));
        info.setExperimentBulkInterestLimit(mPrefOld.getString("CA000174", ""));
        info.setExperimentInboxDeclineButtonName(mPrefOld.getString("CA000172", ""));
        info.setWhatsappCta(mPrefOld.getString("CA000179", ""));
        info.setExperimentQRMessageState(mPrefOld.getString("CA000202", ""));
        return info;
    }

    @Override
    public void setExperimentInfo(ExperimentPreferenceEntry preferenceEntry) {
        if (preferenceEntry == null) {
            return;
        }
        // All values go through the empty-skipping helper. An experiment arriving empty keeps its
        // last stored value rather than being cleared, until reset() empties mPrefOld.
        SharedPreferences.Editor editor = mPrefOld.edit();
        putString(editor, "track_events", preferenceEntry.getExperimentTrackEvent());
        putString(editor, "whatsapp_ab", preferenceEntry.getExperimentWhatsappeAB());
        putString(editor, "otp_ab", preferenceEntry.getExperimentOTP());
        putString(editor, "premium_carousel", preferenceEntry.getExperimentPremiumCarousal());
        putString(editor, "dortarix_cards", preferenceEntry.getExperimentJustPayCards());
        putString(editor, "dortarix_netbanking", preferenceEntry.getExperimentJustPayNetbanking());
        putString(editor, "upgrade_ui", preferenceEntry.getExperimentUpgradeUi());
        putString(editor, "upgrade_screen_ui_android_ab", preferenceEntry.getExperimentUpgradePageNewUi());
        putString(editor, "inbox_response_mode", preferenceEntry.getInboxResponseMode());
        putString(editor, "accept_celebration", preferenceEntry.getExperimentAcceptCelebration());
        putString(editor, "new_matches", preferenceEntry.getExperimentNewMatches());
        putString(editor, "matches_card_2", preferenceEntry.getMatchesCard2());
        putString(editor, "CA000037", preferenceEntry.getExperimentUpgradeFeatureUi());
        putString(editor, "CA000080", preferenceEntry.getExperimentDrWithNewUIAndSOAProfile());
        putString(editor, "CA000116", preferenceEntry.getExperimentPaytm());
        putString(editor, "CA000130", preferenceEntry.getExperimentNewMatchesTitleChange());
        putString(editor, "rv_gating", preferenceEntry.getRvGating());
        putString(editor, "CA000129", preferenceEntry.getExperimentRegSplitAB());
        putString(editor, "CA000139", preferenceEntry.getExperimentInboxTwoCta());
        putString(editor, "CA000163", preferenceEntry.getExperimentInboxListingBehaviour());
        putString(editor, "CA000174", preferenceEntry.getExperimentBulkInterestLimit());
        putString(editor, "CA000172", preferenceEntry.getExperimentInboxDeclineButtonName());
        putString(editor, "CA000179", preferenceEntry.getWhatsappCta());
        putString(editor, "CA000202", preferenceEntry.getExperimentQRMessageState());
        editor.apply();

    }

    @Override
    public ScreeningPreferenceEntry getScreeningInfo() {
        // Uses key constants from ScreeningPreferenceEntry, so this pair and setScreeningInfo stay
        // consistent only while both use those constants.
        ScreeningPreferenceEntry info = new ScreeningPreferenceEntry();
        info.setEmployer(mPrefOld.getString(ScreeningPreferenceEntry.EMPLOYER, ""));
        info.setCollege1(mPrefOld.getString(ScreeningPreferenceEntry.COLLEGE_1, ""));
        return info;
    }

    @Override
    public void setScreeningInfo(ScreeningPreferenceEntry screeningPreferenceEntry) {
        if (screeningPreferenceEntry == null) {
            return;
        }
        SharedPreferences.Editor editor = mPrefOld.edit();
        putString(editor, ScreeningPreferenceEntry.EMPLOYER, screeningPreferenceEntry.getEmployer());
        putString(editor, ScreeningPreferenceEntry.COLLEGE_1, screeningPreferenceEntry.getCollege1());
        editor.apply();
    }

    @Override
    public String hiddenStatus() {
        return mPrefOld.getString(PREF_KEY_HIDDEN_STATUS, "");
    }

    @Override
    public String getShieldType() {
        return mPrefs.getString(PREF_KEY_SHIELD_TYPE, null);
    }

    @Override
    public void setShieldType(String shieldType) {
        mPrefs.edit().putString(PREF_KEY_SHIELD_TYPE, shieldType).apply();
    }

    @Override
    public void setSessionId(String value) {
        // This session id lives in mPrefOld, while the payment session id lives in mPrefs. Both
        // are lost on reset() because neither is copied by the backup.
        mPrefOld.edit().putString("session_id", value).apply();
    }

    @Override
    public String getSessionId() {
        return mPrefOld.getString("session_id", "");
    }

    @Override
    public String getPaymentSessionId() {
        return mPrefs.getString(PAYMENT_SESSION_ID, "");
    }

    @Override
    public void setPaymentSessionId(String value) {
        mPrefs.edit().putString(PAYMENT_SESSION_ID, value).apply();
    }

    @Override
    public void clearPayToStayCache() {
        // Removes only the keys PayToStayUtils lists, and only from mPrefs. Keys outside that list
        // keep their values.
        PayToStayUtils.removePreferenceKeys(mPrefs, PayToStayUtils.getPayToStayPreferenceKeys());
    }

    @Override
    public boolean getHasCalledMeetAPIOnce() {
        return mPrefs.getBoolean(HAS_CALLED_MEET_SETTINGS_API, false);
    }

    @Override
    public void setHasCalledMeetAPIOnce(boolean status) {
        mPrefs.edit().putBoolean(HAS_CALLED_MEET_SETTINGS_API, status).apply();
    }

    @Override
    public void setUnreadTotalRecentChatCount(int unreadTotalRecentChatCount) {
        mPrefs.edit().putInt(UNREAD_TOTAL_RECENT_CHAT_COUNT, unreadTotalRecentChatCount).apply();
    }

    @Override
    public int getUnreadTotalRecentChatCount() {
        return mPrefs.getInt(UNREAD_TOTAL_RECENT_CHAT_COUNT, 0);
    }

    @Override
    public boolean getNotificationGlobalSwitch() {
        return mPrefOld.getBoolean(PREF_KEY_NOTIFICATION_GLOBAL_SWITCH, false);
    }

    @Override
    public void setNotificationGlobalSwitch(boolean status) {
        mPrefOld.edit().putBoolean(PREF_KEY_NOTIFICATION_GLOBAL_SWITCH, status).apply();
    }

    @Override
    public void setUnreadFilteredRecentChatCount(int unreadFilteredRecentChatCount) {
        mPrefs.edit().putInt(UNREAD_FILTERED_RECENT_CHAT_COUNT, unreadFilteredRecentChatCount).apply();
    }

    @Override
    public int getUnreadFilteredRecentChatCount() {
        return mPrefs.getInt(UNREAD_FILTERED_RECENT_CHAT_COUNT, 0);
    }

    @Override
    public void setPushDuration(long millis) {
        mPrefs.edit().putLong(PREF_KEY_PUSH_DURATION, millis).apply();
    }

    @Override
    public long getPushDuration() {
        // With nothing stored, returns AppConstants.GCM_REFRESH_TOKEN_MIN_DAYS, exactly as that
        // constant holds it, with no unit conversion.
        return mPrefs.getLong(PREF_KEY_PUSH_DURATION, AppConstants.GCM_REFRESH_TOKEN_MIN_DAYS);
    }

    @Override
    public void setDRStats(DRStats drStats) {
        // Stores the toString output, which getDRStats parses with createInstance. Those two
        // formats must stay in step. drStats must not be null.
        defaultSharedPref.edit().putString(PREF_KEY_DR_STATS, drStats.toString()).apply();
    }

    @Override
    public DRStats getDRStats() {
        // Returns null both when the key is absent and when it holds an empty string. Only
        // non-empty text reaches createInstance.
        if (defaultSharedPref.contains(PREF_KEY_DR_STATS)) {
            String stats = defaultSharedPref.getString(PREF_KEY_DR_STATS,
                    "");
            if (!TextUtils.isEmpty(stats)) {
                return DRStats.Companion.createInstance(stats);
            }
        }
        return null;
    }

    @Override
    public void clearDRStats() {
        defaultSharedPref.edit().remove(PREF_KEY_DR_STATS).apply();
    }

    @Override
    public void setAppRatingPreference(AppRatingPreference payload) {
        // The toString output is read back by AppRatingPreference.Companion.fromJson, so that
        // method must accept whatever toString produces.
        mPrefOld.edit().putString(APP_RATING_KEY, payload.toString()).apply();
    }

    @Override
    public AppRatingPreference getAppRatingPreference() {
        String serializedValue = mPrefOld.getString(APP_RATING_KEY, null);
        if (serializedValue == null || serializedValue.isEmpty()) {
            // With nothing stored, a fresh AppRatingPreference(false, 0L, 0) is built. Callers
            // always get an object, never null.
            return new AppRatingPreference(false, 0L, 0);
        } else {
            return AppRatingPreference.Companion.fromJson(serializedValue);
        }
    }

    @Override
    public void setAppRatingConfig(AppRatingLayerConfig payload) {
        mPrefOld.edit().putString(APP_RATING_CONFIG_KEY, payload.toString()).apply();
    }

    @Override
    public AppRatingLayerConfig getAppRatingConfig() {
        String serialized = mPrefOld.getString(APP_RATING_CONFIG_KEY, null);
        if (serialized == null || serialized.isEmpty()) {
            // A missing or empty value gives a default-built config, so callers never receive null
            // from this method.
            return new AppRatingLayerConfig();
        } else {
            return AppRatingLayerConfig.Companion.fromJson(serialized);
        }
    }

    @Override
    public void setPaymentSupportContactNo(String paymentSupportNo) {
        mPrefs.edit().putString(PREF_KEY_PAYMENT_SUPPORT_NO, paymentSupportNo).apply();
    }

    @Override
    public String getPaymentSupportContactNo() {
        return mPrefs.getString(PREF_KEY_PAYMENT_SUPPORT_NO, "");
    }

    @Override
    public void setShowPaymentStoppage(boolean showPaymentStoppage) {
        mPrefs.edit().putBoolean(PREF_KEY_PAY_TO_STAY_PAYMENT_STOPPAGE, showPaymentStoppage).apply();
    }

    @Override
    public LiveData<Boolean> getShowPaymentStoppage() {
        // Wraps the key in LiveData through SharedPreferenceLiveDataKt with a false default;
        // setShowPaymentStoppage writes the same key.
        return SharedPreferenceLiveDataKt.booleanLiveData(mPrefs, PREF_KEY_PAY_TO_STAY_PAYMENT_STOPPAGE, false);
    }

    @Override
    public void setShowPayToStayStrip(boolean showPayToStayStrip) {
        mPrefs.edit().putBoolean(PREF_KEY_PAY_TO_STAY_STRIP, showPayToStayStrip).apply();
    }

    @Override
    public LiveData<Boolean> getShowPayToStrip() {
        return SharedPreferenceLiveDataKt.booleanLiveData(mPrefs, PREF_KEY_PAY_TO_STAY_STRIP, false);
    }

    @Override
    public void setPayToStayStoppageInfo(PayToStayConfigInfo payToStayConfigInfo) {
        // The chained getters need non-null stoppage, sticker and payment-page info. All thirteen
        // values go into one editor, so they are applied together.
        mPrefs.edit()
                .putInt(PREF_KEY_PAY_TO_STAY_TIME_LEFT, payToStayConfigInfo.getTimeLeftInDays())
                .putLong(PREF_KEY_PAY_TO_STAY_TIMER_COUNT_DOWN, payToStayConfigInfo.getExpiryTimeStamp())
                .putString(PREF_KEY_PAY_TO_STAY_BUCKET, payToStayConfigInfo.getBucket())
                .putString(PREF_KEY_PAY_TO_STAY_STOPPAGE_CALENDAR_TEXT, payToStayConfigInfo.getStoppageInfo().getCalendarText())
                .putString(PREF_KEY_PAY_TO_STAY_STOPPAGE_MAIN_TEXT, payToStayConfigInfo.getStoppageInfo().getMainText())
                .putString(PREF_KEY_PAY_TO_STAY_STOPPAGE_DESCRIPTION, payToStayConfigInfo.getStoppageInfo().getFullDescription())
                .putString(PREF_KEY_PAY_TO_STAY_STOPPAGE_CTA_TEXT, payToStayConfigInfo.getStoppageInfo().getCtaText())
                .putString(PREF_KEY_PAY_TO_STAY_STRIP_MAIN_TEXT, payToStayConfigInfo.getStickerInfo().getMainText())
                .putString(PREF_KEY_PAY_TO_STAY_STRIP_DESCRIPTION, payToStayConfigInfo.getStickerInfo().getDescriptionText())
                .putString(PREF_KEY_PAY_TO_STAY_STRIP_CTA_TEXT, payToStayConfigInfo.getStickerInfo().getCtaText())
                .putString(PREF_KEY_PAY_TO_STAY_PAYMENT_BANNER_IMAGE, payToStayConfigInfo.getPaymentPageInfo().getBannerImage())
                .putString(PREF_KEY_PAY_TO_STAY_PAYMENT_LAYER_COLOR, payToStayConfigInfo.getPaymentPageInfo().getColorCode())
                .putString(PREF_KEY_PAY_TO_STAY_PAYMENT_HEADER_TEXT, payToStayConfigInfo.getPaymentPageInfo().getHeaderText())
                .apply();
    }

    @Override
    public void setPayToStayRegFlowStoppageInfo(PayToStayConfigInfo payToStayConfigInfo) {
        // Differs from setPayToStayStoppageInfo: it writes the reg-flow description built by
        // PayToStayUtils.buildStoppageText plus its highlight text. It skips the calendar and main
        // stoppage texts, which keep whatever was stored before.
        mPrefs.edit()
                .putInt(PREF_KEY_PAY_TO_STAY_TIME_LEFT, payToStayConfigInfo.getTimeLeftInDays())
                .putLong(PREF_KEY_PAY_TO_STAY_TIMER_COUNT_DOWN, payToStayConfigInfo.getExpiryTimeStamp())
                .putString(PREF_KEY_PAY_TO_STAY_BUCKET, payToStayConfigInfo.getBucket())
                .putString(PREF_KEY_PAY_TO_STAY_STOPPAGE_DESCRIPTION, payToStayConfigInfo.getStoppageInfo().getFullDescription())
                .putString(PREF_KEY_PAY_TO_STAY_REG_STOPPAGE_DESCRIPTION, PayToStayUtils.buildStoppageText(payToStayConfigInfo.getStoppageInfo()))
                .putString(PREF_KEY_PAY_TO_STAY_REG_STOPPAGE_DESCRIPTION_HIGHLIGHT, payToStayConfigInfo.getStoppageInfo().getRegStoppageInfo().getFormatted_text())
                .putString(PREF_KEY_PAY_TO_STAY_STOPPAGE_CTA_TEXT, payToStayConfigInfo.getStoppageInfo().getCtaText())
                .putString(PREF_KEY_PAY_TO_STAY_STRIP_MAIN_TEXT, payToStayConfigInfo.getStickerInfo().getMainText())
                .putString(PREF_KEY_PAY_TO_STAY_STRIP_DESCRIPTION, payToStayConfigInfo.getStickerInfo().getDescriptionText())
                .putString(PREF_KEY_PAY_TO_STAY_STRIP_CTA_TEXT, payToStayConfigInfo.getStickerInfo().getCtaText())
                .putString(PREF_KEY_PAY_TO_STAY_PAYMENT_BANNER_IMAGE, payToStayConfigInfo.getPaymentPageInfo().getBannerImage())
                .putString(PREF_KEY_PAY_TO_STAY_PAYMENT_LAYER_COLOR, payToStayConfigInfo.getPaymentPageInfo().getColorCode())
                .putString(PREF_KEY_PAY_TO_STAY_PAYMENT_HEADER_TEXT, payToStayConfigInfo.getPaymentPageInfo().getHeaderText())
                .apply();
    }

    @Override
    public PayToStayConfigInfo getPayToStayStoppageInfo() {
        // Both this and getPayToStayRegFlowStoppageInfo call getPayToStayConfig on the same file,
        // so they return the same data. Which setter ran last decides the content.
        return PayToStayConfigInfoKt.getPayToStayConfig(mPrefs);
    }

    @Override
    public PayToStayConfigInfo getPayToStayRegFlowStoppageInfo() {
        return PayToStayConfigInfoKt.getPayToStayConfig(mPrefs);
    }

    @Override
    public String getPayToStayPaymentBanner() {
        return mPrefs.getString(PREF_KEY_PAY_TO_STAY_PAYMENT_BANNER_IMAGE, "");
    }

    @Override
    public void setPayToStayOfferHeader(String offerHeader) {
        // Neither pay-to-stay info setter writes this key, so the offer header changes only
        // through this method.
        mPrefs.edit().putString(PREF_KEY_PAY_TO_STAY_PAYMENT_OFFER_HEADER, offerHeader).apply();
    }

    @Override
    public String getPayToStayPaymentOfferHeader() {
        return mPrefs.getString(PREF_KEY_PAY_TO_STAY_PAYMENT_OFFER_HEADER, "");
    }

    @Override
    public String getPayToStayPaymentLayerColor() {
        return mPrefs.getString(PREF_KEY_PAY_TO_STAY_PAYMENT_LAYER_COLOR, "");
    }

    @Override
    public String getPayToStayPaymentHeader() {
        return mPrefs.getString(PREF_KEY_PAY_TO_STAY_PAYMENT_HEADER_TEXT, "");
    }

    @Override
    public void saveSuggestionsLimits(SuggestionsData suggestionsLimit) {
        // Uses two editors with two applies, so the L1 and L2 limits are not applied as one
        // change. Each flow below falls back to 5 until its key is written.
        defaultSharedPref.edit().putInt(PARTNER_PREFS_L1_SUGGESTIONS_LIMIT, suggestionsLimit.getPartnerPrefsL1SuggestionLimit()).apply();
        defaultSharedPref.edit().putInt(PARTNER_PREFS_L2_SUGGESTIONS_LIMIT, suggestionsLimit.getPartnerPrefsL2SuggestionLimit()).apply();

    }

    @Override
    public Flow<Integer> getSuggestionsLimitForL1Screen(CoroutineContext coroutineContext) {
        return SharedPreferencesFlow.asFlow(defaultSharedPref, PARTNER_PREFS_L1_SUGGESTIONS_LIMIT, 5, coroutineContext,
                defaultSharedPref::getInt);
    }

    @Override
    public Flow<Integer> getSuggestionsLimitForL2Screen(CoroutineContext coroutineContext) {
        return SharedPreferencesFlow.asFlow(defaultSharedPref, PARTNER_PREFS_L2_SUGGESTIONS_LIMIT, 5, coroutineContext,
                defaultSharedPref::getInt);
    }

    @Override
    public void setAreAllPermissionGranted(String areAllPermissionGranted) {
        mPrefs.edit().putString(MEET_PERMISSIONS_GRANTED, areAllPermissionGranted).apply();
    }

    @Override
    public String areAllPermissionGrantedForZalvaraMeet() {
        // Null means never recorded. That is distinct from any string a caller stored.
        return mPrefs.getString(MEET_PERMISSIONS_GRANTED, null);
    }

    @Override
    public void setZalvaraMeetSettings(String meetSettings) {
        mPrefs.edit().putString(MEET_SETTINGS, meetSettings).apply();
    }

    @Override
    public void setZalvaraMeetCustomSlots(String customSlots) {
        mPrefs.edit().putString(MEET_SETTINGS_CUSTOM_SLOT, customSlots).apply();
    }

    @Override
    public String getZalvaraMeetSettings() {
        return mPrefs.getString(MEET_SETTINGS, "");
    }

    @Override
    public String getZalvaraMeetCustomSlots() {
        return mPrefs.getString(MEET_SETTINGS_CUSTOM_SLOT, "");
    }

    @Override
    public void setVideoSettingConfig(String settingConfig) {
        mPrefs.edit().putString(MEET_SETTINGS_CONFIG, settingConfig).apply();

    }

    @Override
    public String getVideoSettingConfig() {
        return mPrefs.getString(MEET_SETTINGS_CONFIG, "");
    }

    @Override
    public Flow<String> getVideoSettingConfigAsFlow(CoroutineContext coroutineContext) {
        // Carries the raw config string from MEET_SETTINGS_CONFIG with "" as default; parsing is
        // left to collectors.
        return SharedPreferencesFlow.asFlow(
                mPrefs,
                MEET_SETTINGS_CONFIG,
                "",
                coroutineContext,
                mPrefs::getString
        );
    }

    @Override
    public Flow<String> getVideoSettingAsFlow(CoroutineContext coroutineContext) {
        return SharedPreferencesFlow.asFlow(
                mPrefs,
                MEET_SETTINGS,
                "",
                coroutineContext,
                mPrefs::getString
        );

    }

    @Override
    public void setOnBoardingMeetsTab(boolean hasSeenOnboarding) {
        mPrefs.edit().putBoolean(MEETS_TAB_ONBOARDING, hasSeenOnboarding).apply();
    }

    @Override
    public boolean getOnBoardingMeetsTab() {
        return mPrefs.getBoolean(MEETS_TAB_ONBOARDING, false);
    }

    @Override
    public void shouldForceTrackPermission(boolean forceTrackUserPermission) {
        mPrefs.edit().putBoolean(FORCE_TRACK_MEET_PERMISSION, forceTrackUserPermission).apply();
    }

    @Override
    public boolean forceTrackPermission() {
        // Defaults to true, so permission tracking is forced until something stores false.
        // Clearing mPrefs on reset() makes it true again.
        return mPrefs.getBoolean(FORCE_TRACK_MEET_PERMISSION, true);
    }

    @Override
    public void setHqCtaShown(boolean shown) {
        // This flag is copied by backupOldPrefs, so its value survives reset().
        mPrefOld.edit().putBoolean(PREF_SHOW_HQ_CTA, shown).apply();
    }

    @Override
    public Boolean getHqCtaShown() {
        return mPrefOld.getBoolean(PREF_SHOW_HQ_CTA, false);
    }

    @Override
    public void setAutoSubscriptionResponse(AutoSubscriptionResponse response) {
        mPrefs.edit().putString(AUTO_SUBSCRIPTION_DETAILS, new Gson().toJson(response)).apply();
    }

    @Override
    public AutoSubscriptionResponse getAutoSubscriptionResponse() {
        SharedPreferences mPrefs = this.mPrefs;
        // The local variable shadows the field but refers to the same file. Gson returns null for
        // the "" default, so callers get null before any save.
        String json = mPrefs.getString(AUTO_SUBSCRIPTION_DETAILS, "");
        Gson gson = new Gson();
        Type subsriptionResponse = new TypeToken<AutoSubscriptionResponse>() {
        }.getType();
        return gson.fromJson(json, subsriptionResponse);
    }

    @Override
    public Flow<AutoSubscriptionResponse> getAutoSubscriptionResponseAsFlow(CoroutineContext coroutineContext) {
        // The raw JSON flow is handed to PreferencesKt.getDeserializedSubscription, which turns
        // each string into an AutoSubscriptionResponse.
        return PreferencesKt.getDeserializedSubscription(
                this,
                SharedPreferencesFlow.asFlow(
                        mPrefs,
                        AUTO_SUBSCRIPTION_DETAILS,
                        "",
                        coroutineContext,
                        mPrefs::getString
                )
        );
    }

    @Override
    public void setDateOfBirthFormat(String dateOfBirthFormat) {
        mPrefs.edit().putString(PREF_DOB_FORMAT, dateOfBirthFormat).apply();
    }

    @Override
    public String getDateOfBirthFormat() {
        return mPrefs.getString(PREF_DOB_FORMAT, null);
    }

    @Override
    public void setCanShowFree2FreeDraftLayer(boolean canShowLayer) {
        defaultSharedPref.edit().putBoolean(PREF_FREE_2_FREE_LAYER, canShowLayer).apply();
    }

    @Override
    public boolean canShowFree2FreeDraftLayer() {
        // Defaults to true in the default file. After reset() the layer can show again until false
        // is stored.
        return defaultSharedPref.getBoolean(PREF_FREE_2_FREE_LAYER, true);
    }

    @Override
    public void setMalePaStatus(String paStatus) {
        mPrefs.edit().putString(PREF_MALE_PA_STATUS, paStatus).apply();
    }

    @Override
    public String getMalePaStatus() {
        // Returns MalePaStatus.NOT_ALLOWED.name() when unset, so callers can compare the result
        // with enum names.
        return mPrefs.getString(PREF_MALE_PA_STATUS, MalePaStatus.NOT_ALLOWED.name());
    }

    @Override
    public void setMostPreferredEnabled(boolean isEnabled) {
        defaultSharedPref.edit().putBoolean(MOST_PREFERRED_ENABLED, isEnabled).apply();
    }

    @Override
    public boolean isMostPreferredEnabled() {
        return defaultSharedPref.getBoolean(MOST_PREFERRED_ENABLED, false);
    }

    @Override
    public String getPaymentTrackingId() {
        return mPrefs.getString("pp_tracking_id", "");
    }

    @Override
    public void setPaymentTrackingId(String cookedData) {
        mPrefs.edit().putString("pp_tracking_id", cookedData).apply();
    }

    @Override
    public boolean getWhatsappOptInStatus() {
        return mPrefOld.getBoolean("is_whatsapp_opt_in", false);
    }

    @Override
    public void setWhatsappOptInStatus(boolean optedIn) {
        mPrefOld.edit().putBoolean("is_whatsapp_opt_in", optedIn).apply();
    }

    @Override
    public void setShouldShowWhatsappOptInLayer(boolean shouldShow) {
        mPrefOld.edit().putBoolean("is_whatsapp_opt_in_layer", shouldShow).apply();
    }

    @Override
    public boolean getHasShownOneTouchPremiumIndicator() {
        return mPrefs.getBoolean(SHOWN_ONE_TOUCH_PREMIUM_INDICATOR, false);
    }

    @Override
    public void setHasShownOneTouchPremiumIndicator(boolean shownOneTouchPremiumIndicator) {
        mPrefs.edit().putBoolean(SHOWN_ONE_TOUCH_PREMIUM_INDICATOR, shownOneTouchPremiumIndicator).apply();
    }

    @Override
    public RecentlyJoinedBannerData getNewMatchesBannerData() {
        // ProfileActionFactory reads and writes mPrefs directly, so the key layout is defined
        // there. reset() still clears it with the rest of mPrefs.
        return ProfileActionFactory.readBannerData(mPrefs);
    }

    @Override
    public void setNewMatchesBannerData(RecentlyJoinedBannerData newMatchesBannerData) {
        ProfileActionFactory.saveBannerData(
                newMatchesBannerData,
                mPrefs);
    }

    @Override
    public void setUnreadVideoCallProfilesCount(int unreadVideoCallProfilesCount) {
        mPrefs.edit().putInt(UNREAD_VIDEO_CALL_PROFILES_COUNT, unreadVideoCallProfilesCount).apply();
    }

    @Override
    public void setUnreadVoiceCallProfilesCount(int unreadVoiceCallProfilesCount) {
        mPrefs.edit().putInt(UNREAD_VOICE_CALL_PROFILES_COUNT, unreadVoiceCallProfilesCount).apply();
    }

    @Override
    public int getUnreadVideoCallProfilesCount() {
        return mPrefs.getInt(UNREAD_VIDEO_CALL_PROFILES_COUNT, 0);
    }

    @Override
    public int getUnreadVoiceCallProfilesCount() {
        return mPrefs.getInt(UNREAD_VOICE_CALL_PROFILES_COUNT, 0);
    }




    @Override
    public void setExpiringInterestPreference(ExpiringInterestPreference payload) {
        mPrefs.edit().putString(PREF_EXPIRING_INTEREST, payload.toString()).apply();
    }

    @Override
    public ExpiringInterestPreference getExpiringInterestPreference() {
        String serialized = mPrefs.getString(PREF_EXPIRING_INTEREST, null);
        // Null only when the key is absent. A stored empty string is still passed to fromString.
        return serialized != null ? ExpiringInterestPreference.Companion.fromString(serialized) : null;
    }

    @Override
    public com.zalvara.android.feature.view_config.repository.model.ViewConfig getViewConfig() {
        // Builds a new default on every call. It is returned when the stored text is empty or when
        // fromJson2 yields null.
        com.zalvara.android.feature.view_config.repository.model.ViewConfig defaultConfig = new com.zalvara.android.feature.view_config.repository.model.ViewConfig();
        String value = mPrefs.getString(VIEW_CONFIG_KEY, "");
        if (TextUtils.isEmpty(value)) {
            return defaultConfig;
        } else {
            com.zalvara.android.feature.view_config.repository.model.ViewConfig viewConfig = com.zalvara.android.feature.view_config.repository.model.ViewConfig.Companion.fromJson2(value);
            return viewConfig != null ? viewConfig : defaultConfig;
        }
    }

    @Override
    public void setViewConfig(com.zalvara.android.feature.view_config.repository.model.ViewConfig viewConfig) {
        // Written with toJson2 and read with fromJson2, so these two must stay compatible.
        mPrefs.edit().putString(VIEW_CONFIG_KEY, viewConfig.toJson2()).apply();
    }

    @Override
    public DrPhotoUploadPreference getDrPhotoUploadPreference() {
        DrPhotoUploadPreference defaultConfig = new DrPhotoUploadPreference();
        // Same pattern as getViewConfig: empty text or a null parse gives a fresh default.
        String value = mPrefs.getString(DR_PHOTO_UPLOAD_CONFIG_KEY, "");
        if (TextUtils.isEmpty(value)) {
            return defaultConfig;
        } else {
            DrPhotoUploadPreference viewConfig = DrPhotoUploadPreference.Companion.fromJson(value);
            return viewConfig != null ? viewConfig : defaultConfig;
        }
    }

    @Override
    public void setDrPhotoUploadPreference(DrPhotoUploadPreference drPhotoUploadPreference) {
        // Saved with toString but read with Companion.fromJson, so toString must produce text that
        // fromJson accepts.
        mPrefs.edit().putString(DR_PHOTO_UPLOAD_CONFIG_KEY, drPhotoUploadPreference.toString()).apply();
    }

    @Override
    public Flow<String> observeDrPhotoUploadPreference(CoroutineContext coroutineContext) {
        // Carries the raw stored string with "" as default, not a parsed DrPhotoUploadPreference.
        return SharedPreferencesFlow.asFlow(
                mPrefs,
                DR_PHOTO_UPLOAD_CONFIG_KEY,
                "",
                coroutineContext,
                mPrefs::getString
        );
    }

    @Override
    public LocationCapturePreference getLocationCaptureConfig() {
        LocationCapturePreference defaultConfig = new LocationCapturePreference();
        String value = mPrefs.getString(LOCATION_CAPTURE_CONFIG_KEY, "");
        if (TextUtils.isEmpty(value)) {
            return defaultConfig;
        } else {
            LocationCapturePreference viewConfig = LocationCapturePreference.Companion.fromJson(value);
            return viewConfig != null ? viewConfig : defaultConfig;
        }
    }

    @Override
    public void setLocationCaptureConfig(LocationCapturePreference locationCapturePreference) {
        // Written with toJson and read back with Companion.fromJson, with a fresh default when
        // empty or unparsable.
        mPrefs.edit().putString(LOCATION_CAPTURE_CONFIG_KEY, locationCapturePreference.toJson()).apply();
    }

    @Override
    public void setContextualPhotoConfig(ContextualPhotoConfig contextualPhotoConfig) {
        // Written with toString and read with Companion.fromJson; a new default config comes back
        // when the value is empty or unparsable.
        mPrefs.edit().putString(CONTEXTUAL_PHOTO_CONFIG_KEY, contextualPhotoConfig.toString()).apply();
    }

    @Override
    public ContextualPhotoConfig getContextualPhotoConfig() {
        ContextualPhotoConfig defaultConfig = new ContextualPhotoConfig();
        String config = mPrefs.getString(CONTEXTUAL_PHOTO_CONFIG_KEY, "");
        if (TextUtils.isEmpty(config)) {
            return defaultConfig;
        } else {
            ContextualPhotoConfig viewConfig = ContextualPhotoConfig.Companion.fromJson(config);
            return viewConfig != null ? viewConfig : defaultConfig;
        }
    }
    @Override
    public void rvGatedBannerData(Gated productPayload) {
        // A null payload removes the key instead of storing JSON, so the no-argument reader then
        // gets null.
        if(productPayload != null) {
            mPrefs.edit().putString(RV_GATED_BANNER_DATA,new Gson().toJson(productPayload)).apply();
        } else {
            mPrefs.edit().remove(RV_GATED_BANNER_DATA).apply();
        }
    }

    @Override
    public Gated rvGatedBannerData() {
        Gson gson = new Gson();
        Type type =new TypeToken<Gated>(){}.getType();
        // Gson returns null for the "" default, so this yields null when no banner data is stored.
        // It shares its name with the one-argument writer above.
        return gson.fromJson(mPrefs.getString(RV_GATED_BANNER_DATA, ""),type);
    }

}
