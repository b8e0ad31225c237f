/*
 * Holds one FirebaseAnalytics instance for the whole process and defines the event names the app
 * logs through it. init must run before trackEvent; until it does, or if it never does, trackEvent
 * drops every event without error because the stored instance is still null. Calling init again
 * replaces the stored instance. The string constants are event names in their own right. The
 * nested enums group related event values, and only the two InboxCTAAction enums change the text
 * an entry turns into.
 */
package com.zalvara.android.utils.tracking

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseTracking {
    /**
     * Null until init assigns it. It is object-level state, so every caller in the process shares
     * the same instance.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    @JvmStatic
    fun init(context: Context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    @JvmOverloads
    fun trackEvent(eventType: String, bundle: Bundle = Bundle()) {
        mFirebaseAnalytics?.logEvent(eventType, bundle)
    }

    /**
     * Each value below is the literal event name sent to Firebase. Firebase treats event names as
     * case-sensitive, so upper- and lower-case values here count as different events and must be
     * kept exactly as written.
     */
    const val MT_ENGLISH_ADDED = "MT_ENGLISH_ADDED"
    const val EMPTY_ENTPT = "EMPTY_ENTPT"
    const val HIDE_MODE_A = "HIDE_MODE_A"
    const val HIDE_MODE_B = "HIDE_MODE_B"
    const val DELETE_MODE_A = "DELETE_MODE_A"
    const val DELETE_MODE_B = "DELETE_MODE_B"
    const val DR_INDEX_OUT_OF_BOUND = "dr_index_out_of_bound"
    const val TOP_NAV_A = "top_nav_a"
    const val TOP_NAV_B = "top_nav_b"
    const val UPDATE_MEMBER_LOGIN_A = "update_member_login_a"
    const val UPDATE_MEMBER_LOGIN_B = "update_member_login_b"
    const val ACCEPT_CELEBRATION_CASE_A_1 = "accept_celebration_case_a_1"
    const val ACCEPT_CELEBRATION_CASE_A_2 = "accept_celebration_case_a_2"
    const val ACCEPT_CELEBRATION_CASE_B = "accept_celebration_case_b"
    const val ACCEPT_CELEBRATION_CASE_C = "accept_celebration_case_c"
    /**
     * The logged value differs from the constant's name: REG_SUCCESS sends REG_SUCCESS_CODE.
     */
    const val REG_SUCCESS = "REG_SUCCESS_CODE"
    const val REG_PROFILE_CREATED = "reg_profile_created"
    const val REG_PROFILE_IN_ROG = "reg_profile_in_rog"
    /**
     * The AppsFlyer variants log separate names ending in _via_appsflyer, so they are counted
     * apart from the plain reg_profile events above.
     */
    const val REG_PROFILE_CREATED_APPSFLYER = "reg_profile_created_via_appsflyer"
    const val REG_PROFILE_IN_ROG_APPSFLYER = "reg_profile_in_rog_via_appsflyer"
    const val NOTIFICATION_A = "notification_A"
    const val NOTIFICATION_B = "notification_B"
    const val INBOX_LISTING_BEHAVIOUR_BUCKET_A = "inbox_listing_behaviour_bucket_a"
    const val INBOX_LISTING_BEHAVIOUR_BUCKET_B = "inbox_listing_behaviour_bucket_b"
    const val UPDATE_REQUEST = "UPDATE_REQUEST"
    const val UPDATE_REQUEST_API = "UPDATE_REQUEST_API"
    const val UPDATE_REQUEST_CLEAR_SESSION = "UPDATE_REQUEST_CLEAR_SESSION"
    const val APPSFLYER_INIT_CRASH = "APPSFLYER_INIT_CRASH"
    const val OFFLINE = "offline"
    const val ONLINE = "online"
    const val CONTACT_FILTER_ZEND = "CONTACT_FILTER_ZEND"
    const val CONTACT_FILTER_SOA = "CONTACT_FILTER_SOA"
    const val PRODUCT_DETAIL_ZEND = "PRODUCT_DETAIL_ZEND"
    const val PRODUCT_DETAIL_SOA = "PRODUCT_DETAIL_SOA"
    const val CONTACT_FILTER_SETTINGS_ZEND = "CONTACT_FILTER_SETTINGS_ZEND"
    const val CONTACT_FILTER_SETTINGS_SOA = "CONTACT_FILTER_SETTINGS_SOA"
    const val NUMBER_VERIFICATION = "number_verification"
    const val FORGOT_PASSWORD = "forgot_password"
    /**
     * Logs the short name PNTS_EX, not the constant's name.
     */
    const val PUSHNOTIFICATION_TRACKING_SERVICE_EX = "PNTS_EX"
    const val ADVERTISING_ID_EMPTY = "ADVERTISING_ID_EMPTY"
    const val DEVICE_ID_EMPTY = "DEVICE_ID_EMPTY"
    const val FCM_TOKEN_EMPTY = "FCM_TOKEN_EMPTY"
    const val NOTIFICATION_DELIVERED = "notification_delivered"
    const val NOTIFICATION_OPENED = "notification_opened"
    const val FCM_TOKEN_REFRESH = "fcm_token_refresh"
    const val SPLASH_INVALIDATION = "splash_invalidation"
    const val SIDELOAD_INSTALL_MISSING_COMPONENT = "sideload_install_missing_component"
    const val PHONEBOOK_LISTING_FREE = "phonebook_listing_free"
    const val PHONEBOOK_LISTING_PREMIUM = "phonebook_listing_premium"
    const val PUSH_AMP_ERR = "PUSH_AMP_ERR"
    const val RENEWAL_AB = "renewal_ab"
    /**
     * Logs pp1_payment_source, so a search for the constant name will not find the event in
     * analytics.
     */
    const val PAYMENT_SOURCE = "pp1_payment_source"
    const val PACKAGE_REPLACED = "package_replaced"
    const val NOTIFICATION_B_EXCEPTION = "NOTIFICATION_B_EXCEPTION"
    const val NOTIFICATION_STYLE_EX = "NOTIFICATION_STYLE_EX"
    /**
     * The values differ from the constant names: JUST_JOINED logs just_joined_layer and
     * ZALVARA_CARES logs default_zalvara_cares.
     */
    const val JUST_JOINED = "just_joined_layer"
    const val ZALVARA_CARES = "default_zalvara_cares"
    const val POST_REG_SPLIT_PAGE = "post_reg_split_page"
    const val POST_REG_PAYMENT_PAGE = "post_reg_payment_page"
    const val NEW_MATCHES_TITLE_CHANGE_BUCKET_A = "new_matches_title_change_bucket_a"
    const val NEW_MATCHES_TITLE_CHANGE_BUCKET_A_DAYS_15 = "new_matches_title_change_bucket_b_days_15"
    const val NEW_MATCHES_TITLE_CHANGE_BUCKET_B_DAYS_30 = "new_matches_title_change_bucket_b_days_30"
    const val NEW_MATCHES_TITLE_CHANGE_BUCKET_B = "new_matches_title_change_bucket_b"
    const val SEARCH_BASIC = "search_basic_click"
    const val SEARCH_ADVANCE = "search_advance_click"
    const val SEARCH_BY_ID = "search_by_id_click"
    const val SEARCH_SUB_NAV = "search_sub_nav_click"
    const val PROFILE_ZOOM_IN_OUT = "profile_zoom_in_out"
    const val WHATSAPP_CTA_EXPERIMENT_A = "whatsapp_cta_experiment_a"
    const val WHATSAPP_CTA_EXPERIMENT_B = "whatsapp_cta_experiment_b"
    const val ONBORDING_POST_LOGIN = "onbording_post_login"
    const val WHATSAPP_OPT_IN = "whatsapp_opt_in"
    const val ONBORDING_POST_LOGIN_CHAT_NOTIFICATION = "onbording_post_login_chat_notification"
    const val ONBORDING_POST_LOGIN_AFTER_PROMO = "onbording_post_login_after_promo"
    const val POST_REG_PAYMENT_PAGE_SKIPPED = "post_reg_payment_page_skipped"
    const val POST_REG_PAYMENT_PAGE_BACK_PRESSED = "post_reg_payment_page_back_pressed"
    const val MEET_ONBOARDING = "meet_onboarding"
    const val QR_MSG_STATE_OPEN_PROFILE = "qr_msg_state_open_profile"
    const val QR_MSG_STATE_UPGRADE = "qr_msg_state_upgrade"
    const val QR_VERIFIED_SHIELD_CLICKED = "qr_verified_shield_clicked"
    const val QUICK_RESPONSE_CANCEL_CLICK = "quick_response_cancel_click"
    const val ONBORDING_POST_LOGIN_DEEPLINK = "onbording_post_login_deeplink"
    /**
     * Logs only compare_plan, without a payment prefix.
     */
    const val PAYMENT_PAGE_COMPARE_PLAN = "compare_plan"
    const val PREMIUM_PREPOSITION = "premium_preposition"

    /**
     * Entries are lower-case and have no toString override, so an entry's string form is exactly
     * its name; FORGOT_PASSWORD_EVENT.send_otp becomes "send_otp". Renaming an entry changes any
     * text derived from it.
     */
    enum class FORGOT_PASSWORD_EVENT {
        clicked,
        send_otp,
        edit_username,
        resend,
        auto_verify,
        manual_verify,
        reset_password,
        error_sign_up_click,
        sms_receiver_success,
        sms_receiver_error,
        sms_receiver_timeout
    }

    enum class PAY_TO_STAY {
        payment_default_screen,
        payment_pay_to_stay_screen,
        payment_pay_to_stay_stop,
        payment_pay_to_stay_stop_c_case,
        payment_pay_to_stay_sticker
    }

    enum class ACHIEVEMENT_SCREEN_EVENTS {
        achievement_sign_up_click,
        achievement_login_click
    }

    enum class QUICK_RESPONSE {
        quick_response_a,
        quick_response_b
    }

    enum class UPI {
        upi_intent_clicked,
        upi_intent_success,
        upi_intent_failure,
        upi_intent_cancelled,
        upi_vpa_clicked,
        upi_vpa_success,
        upi_vpa_failure
    }

    enum class NUMBER_VERIFICATION_EVENTS {
        /**
         * The first three entries have the same names as entries in FORGOT_PASSWORD_EVENT, so
         * their string forms are identical; only the enum type tells the two flows apart.
         */
        sms_receiver_success,
        sms_receiver_error,
        sms_receiver_timeout,
        verification_success,
        verification_error,
        first_time_reg_user,
        user_clicked_on_verify_page,
        hide_later_privacy,
        verify_number_as_stop_page,
        user_clicked_on_number_setting,
        phone_verification_gamification
    }

    /**
     * Entries run from visibility and click, through the callback kinds, to the final payment
     * outcomes. Declaration order affects only the ordinal.
     */
    enum class PAYTM {
        patym_visible_to_user,
        patym_clicked_to_pay,
        paytm_trans_res_callback,
        paytm_clt_auth_failed_callback,
        paytm_ui_error_callback,
        paytm_trans_cancel_callback,
        paytm_network_na_callback,
        paytm_error_loading_page_callback,
        paytm_back_press_cancel_callback,
        patym_successful_payment,
        patym_successful_incomplete_payment,
        patym_failed_payment,
        patym_undefined_value
    }

    /**
     * The blank line only groups entries visually. Ordinals continue across it, so emi_place_order
     * is 4 and emi_dortarix_payment_page_ok is 5.
     */
    enum class EMI {
        emi_visible_to_user,
        emi_plans_visible,
        emi_card_details_page_visible,
        emi_card_details_confirmed,
        emi_place_order,

        emi_dortarix_payment_page_ok,
        emi_dortarix_payment_page_cancelled,
        emi_dortarix_payment_success,
        emi_dortarix_payment_cancel,
        emi_dortarix_payment_callback_error
    }

    /**
     * Groups card events by processor (dortarix, checkout, other). Each processor has its own
     * success and cancel entries.
     */
    enum class CC_PAYMENT {
        cc_dortarix,
        cc_dortarix_place_order_success,
        cc_dortarix_place_order_failure,
        cc_dortarix_payment_success,
        cc_dortarix_payment_cancel,
        cc_checkout,
        cc_checkout_token_success,
        cc_checkout_token_error,
        cc_checkout_payment_success,
        cc_checkout_payment_cancel,
        cc_other,
        cc_other_payment_cancel,
        cc_other_payment_success
    }

    /**
     * Mirrors CC_PAYMENT with a dc_ prefix, but the dortarix payment_cancel and payment_success
     * entries are in the opposite order. payment_success is ordinal 3 in CC_PAYMENT and 4 here, so
     * ordinals cannot be matched across the two enums.
     */
    enum class DC_PAYMENT {
        dc_dortarix,
        dc_dortarix_place_order_success,
        dc_dortarix_place_order_failure,
        dc_dortarix_payment_cancel,
        dc_dortarix_payment_success,
        dc_checkout,
        dc_checkout_token_success,
        dc_checkout_token_error,
        dc_checkout_payment_success,
        dc_checkout_payment_cancel,
        dc_other,
        dc_other_payment_cancel,
        dc_other_payment_success
    }

    /**
     * Has no checkout entries, unlike the card enums. Kotlin allows the trailing comma after the
     * last entry.
     */
    enum class NET_BANKING {
        nb_dortarix,
        nb_dortarix_place_order_success,
        nb_dortarix_place_order_failure,
        nb_dortarix_payment_cancel,
        nb_dortarix_payment_success,
        nb_other,
        nb_other_payment_success,
        nb_other_payment_cancel,
    }

    enum class PAYPAL {
        paypal_payment_initiated,
        paypal_payment_success,
        paypal_payment_calcel,
    }

    /**
     * Each entry overrides toString, so its string form is the experiment-specific event text
     * while name still returns ACCEPT or PAYMENT; PAYMENT.toString() gives
     * upgrade_click_for_experiment_a. Use toString, not name, wherever the event text is needed.
     */
    enum class InboxCTAActionExperimentA {
        ACCEPT {
            override fun toString(): String {
                return "accept_click_for_experiment_a"
            }
        },
        PAYMENT {
            override fun toString(): String {
                return "upgrade_click_for_experiment_a"
            }
        },
    }

    /**
     * Follows the same pattern as experiment A with more actions. Here PAYMENT.toString() gives
     * payment_click_for_experiment_b, and ACCEPT's text differs from A's only by its suffix.
     */
    enum class InboxCTAActionExperimentB {
        ACCEPT {
            override fun toString(): String {
                return "accept_click_for_experiment_b"
            }
        },
        DECLINE {
            override fun toString(): String {
                return "decline_click_for_experiment_b"
            }
        },
        CONNECT {
            override fun toString(): String {
                return "connect_click_for_experiment_b"
            }
        },
        CANCEL {
            override fun toString(): String {
                return "cancel_click_for_experiment_b"
            }
        },
        REMIND {
            override fun toString(): String {
                return "remind_click_for_experiment_b"
            }
        },
        PAYMENT {
            override fun toString(): String {
                return "payment_click_for_experiment_b"
            }
        },
    }

    enum class WHATSAPP_OPT_IN_EVENT {
        opted_in,
        opted_out
    }

    /**
     * Has the same two entries as WHATSAPP_OPT_IN_EVENT, so opted_in from either enum produces the
     * same string; only the enum type distinguishes them.
     */
    enum class ZALVARA_CARES_EVENT {
        opted_in,
        opted_out
    }

}
