/*
 * Lists the kinds of self-describing events the trackers can send. Callers pass an entry to
 * BaseSnowPlowTracker.track, and mapSchema turns it into the Iglu schema URI sent with the
 * payload. Each entry needs a branch in mapSchema, because an entry without one maps to an empty
 * URI.
 */
package com.zalvara.android.utils.tracking.snow_plow

enum class Schema
{
    // Entry names need not match their schema. true_view maps to trueview, and
    // whatsapp_cta_experiment shares the cta_tracking schema at 2-0-0, so renaming an entry does
    // not change what is sent.
    viewed_vnviewed,most_preferred_matches_toggle_tracking,
    cta_tracking,
    cta_blocked_tracking,
    bulk_interest_tracking,
    true_view,
    whatsapp_cta_experiment,
    profile_deletion,
    selfie_verification,
    battery_optimization,
    battery_optimization_kafka,
    inappupdate,
    achievement_login_screen,
    generic_project_tracking_schema,
    zalvara_meet_call_quality_rating_tracking_beat,
    zalvara_meet_denied_permission_tracking_beat,
    zalvara_meet_in_call_tracking_beat,
    zalvara_meet_attempt_to_start_tracking_beat,
    zalvara_meet_attempt_to_block_post_meet,
    zalvara_meet_call_quality_reason,
    zalvara_pp_screen_time_funnel,
    pp2_load_time_tracking,
    schema_photo_upload,
    zalvara_payment_product_tracking,
    just_joined_click_events,
    non_mandatory_notification,
    notification_tracking,
    app_cta_tracking,
    hq_profile_tracking,
    alert_tracking_ab,
    notification_campaign_tracking_snowplow,
    payment_funnel_frontend_tracking,
    app_banner_tracking,
    chat_window_tracking,
    chat_listing_tracking,
    partner_preference_suggestions,
    myshaadi_tap,
    payment_addons_tracking,
    zalvara_location_permission_tracking_beat,
    zalvara_location_status_tracking_beat,
    voip_call,
    voip_miscellaneous,
    voip_privacy_setting,
    voip_permission_banner,
    voip_call_rating,
    voip_during_call,
    cross_platform_tracking,
    app_zalvara_live_widget_cta_tracking,
    app_zalvara_live_cta_tracking,
    male_pa_tracking;
}
