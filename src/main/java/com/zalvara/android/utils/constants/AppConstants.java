package com.zalvara.android.utils.constants;

import android.content.Context;
import android.os.Build;

import com.zalvara.android.data.preference.PreferenceUtil;

/**
 * App-wide constants and the few process-wide flags that screens share. The enums' ordinals travel
 * in intents and bundles (landing panel, subtab, bottom tab), so their order is part of the contract.
 */
public class AppConstants {

    /** Sent as "os" with every request. */
    public static final String OS = "android";
    public static final String MODEL = Build.MODEL;
    public static final String MANUFACTURER = Build.MANUFACTURER;
    public static final String RESPONSE_FORMAT = "json";

    /**
     * The advertising id once it is known; until then the placeholder, which callers compare by
     * reference and URL-encode.
     */
    public static String DEVICE_ID = "--|--";

    /** Preference key of the stored evt_ref value of the entry point. */
    public static final String EVTPTVAL = "evtptval";
    public static final String IS_CALLER_DL = "is_caller_dl";

    /** The partner's pronouns, set from the member's gender by ZalvaraUtils.setLoggedinUserGender. */
    public static String HE_SHE = "He/She";
    public static String HIS_HER = "his/her";
    public static final String SOMETHING_WENT_ERNG = "Something went wrong. Please try again.";

    /** Marker host of the pages that hand control back to the app. */
    public static final String NativeAppConstant = "native_app_fake_url";
    public static final String PAYMENT_THANK_YOU_PAGE_URL = "http://native_app_fake_url/thankyou";
    public static final String PAYMENT_CANCEL_PAGE_URL = "http://native_app_fake_url/cancel";
    /** Web pages opened inside the app go through this address, with their query appended. */
    public static final String WEBVIEW_REDIRECT = "https://www.app.example/webview-redirect?";

    public static final String CREDIT_CARD_MOP_ID = "credit_card";
    public static final String DEBIT_CARD_MOP_ID = "debit_card";
    public static final String CREDIT_CARD_ONLINE = "credit_card_online";
    public static final String DEBIT_CARD_ONLINE = "debit_card_online";
    public static final String UPI_INTENT = "upi_intent";
    /** The gateway's merchant and client ids are configuration that the source does not carry. */
    public static final String DORTARIX_MERCHANT_ID = "";
    public static final String DORTARIX_CLIENT_ID = "";

    /** Days after which the push token is requested again when the server set no duration. */
    public static final long GCM_REFRESH_TOKEN_MIN_DAYS = 7L;

    public static final String APPLAUNCH_NORMAL = "normal";
    public static final String APPLAUNCH_NOTIFICATIONS = "notifications";
    /** How the current launch started: null or empty for a normal launch. */
    public static String APPLAUNCH_HOLDER = null;

    public static final boolean IS_AUTOMATION_BUILD = false;

    // Process-wide state shared between screens.
    public static boolean landingVisible = false;
    public static boolean payToStayStoppageIsForNewUser = false;
    public static boolean RECOMMENDATION_IS_FIRST_TIME = false;
    public static boolean ISFIRSTNORECOMMENDATION = true;
    public static boolean IS_FROM_REG = false;
    public static boolean IS_SERVICE_RUNNING = false;
    public static boolean ISLAST = false;
    public static boolean actionBtn = false;
    public static int MSG_ID = 0;
    public static int UPLOAD_PHOTO_LIMIT = 0;
    public static int totalProfileCount = 0;
    public static String cartId = null;
    public static String deepLinkingShortKey = null;
    /** Source of the last stop page; the first entry is the one read. */
    public static String[] stoppageSrc = {""};

    /** The member's stored premium status ("logger_premium") is "true", ignoring case. */
    public static boolean isPremium(PreferenceUtil preferenceUtil) {
        String status = preferenceUtil.getPreference("logger_premium");
        return status != null && status.equalsIgnoreCase("true");
    }

    public static boolean isPremium(Context context) {
        return isPremium(PreferenceUtil.getInstance(context));
    }

    /** Screens that a landing can open; the ordinal is passed as "landing_panel" or "tab". */
    public enum PANEL_ITEMS {
        DAILY10, MY_MATCHES, NEW_MATCHES, PREMIUM_MATCHES, NEAR_ME, BROADER, DISCOVER, SEARCH,
        RECENT_VISITOR, OPPOSITE_SHORTLIST, VIEWED_PROFILES, MATCH_MAILER_KEY, SIMILAR_PROFILE,
        INBOX, INBOX_REQUEST, REQUEST, ACCEPTED, CHAT, CHAT_LIST, RECENT_CHATS, MEETS_LOG,
        NOTIFICATION, PROFILE, CARD_VIEW, ITS_A_MATCH, PARTNER_PREFFERENCE, EDIT_PROFILE,
        FAMILY_DETAIL, ASTRO_DETAILS, ADD_PHOTOS, PHOTO_UPLOAD, NUMBER_VERIFICATION, MY_ZALVARA,
        PREMIUM_ACCESS, PAYMENT, RATE_APP, SETTING, WEBVIEW, ZALVARA_LIVE_EVENT,
        SERVER_DEFINED_LANDING
    }

    public enum PANEL_ITEMS_SUB_TYPE {
        REQ_INVITES
    }

    /** Subtabs of the main screen's bottom tabs. */
    public enum SUBTAB {
        MYSHAADI, DAILY10, MY_MATCHES, NEW_MATCHES, MORE_MATCHES, NEAR_ME, BROADER, TWO_WAY,
        REVERSE, SEARCH, SHORTLIST, RECENTLY_VIEWED, PROFILE_I_VIEWED, BLOCKED_MEMBERS,
        IGNORED_MEMBERS, INBOX, INBOX_REQUEST, ACCEPTED, FILTERED_OUT, SENT_ITEMS, DELETED,
        RECENT, ONLINE, MEETS_LOG, PREMIUM_ACCESS
    }

    /** Bottom tabs; the ordinal is the tab's position. */
    public enum NAV_SELECTOR {
        MY_ZALVARA, MATCHES, INVITES, CHAT, PREMIUM_ACCESS
    }

    /** Tabs of the matches screen; the ordinal is the tab's position. */
    public enum MATCHES_SUB_TABS {
        SEARCH, NEW_MATCHES, DAILY10, MY_MATCHES, NEAR_ME, MORE_MATCHES, SHORTLISTED, RECENTLY_VIEWED
    }

    /** Tabs of the inbox; the ordinal is the tab's position. */
    public enum REQUEST_SUB_TABS {
        INBOX, ACCEPTED, SENT_ITEMS, REQUEST_PHONE, REQUEST, DELETED, FILTERED_OUT, PHONE_BOOK,
        PHONE_RECEIVED, PHONE_VIEWED, PHONE_DECLINED
    }

    /** Tabs of the conversations screen; the ordinal is the tab's position. */
    public enum CONVERSATION_SUB_TABS {
        RECENT, ONLINE, MEETS
    }

    /** Where a tab was opened from; the ordinal is passed on. */
    public enum PARENT_SOURCE {
        MAIN, DAILY10, MYSHAADI, PROFILE_DATA, QUICK_RESPONSE
    }

    public enum ALERT_ACTIONS {
        OK, CALL, SEND_REQUEST, RENEW_MEMBERSHIP
    }

    public enum COUNT_TYPE {
        SPECIFICVALUE
    }

    public enum FRAGMENT_TYPE {
        PARTNER_PREFENCES, CONTACT_FILTER
    }

    /** Refine clusters, named as the search facets' keys. */
    public enum CLUSTER_ITEMS {
        caste
    }

    /** The stop pages and promotions a landing can show; the ordinal is "type_of_stoppage". */
    public enum PROMO_LAYER {
        STOP_PAGE, BANNER, THANKYOU, CSAT_WEB, PREMIUM_PROPOSITION_STOPPAGE,
        PREMIUM_PROPOSITION_WEBVIEW_STOPPAGE, PAY_TO_STAY_STOPPAGE, PHOTO_UPLOAD_STOPPAGE,
        NUMBER_VERIFICATION_STOP_PAGE, BATTERY_OPTIMIZATION_STOPPAGE, SURYAVANSHI_ONBOARDING,
        SURYAVANSHI_SETTINGS_STOPPAGE
    }

    public enum PROFILE_DATA_TYPE {
        PROFILE
    }

    public enum COACH_MARK {
        REFINE, MOST_PM_ONCEIN_LIFETIME
    }
}
