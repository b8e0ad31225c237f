/*
 * Resolves each Schema entry to the Iglu URI that createSelfDescribingJSON places beside the
 * payload, so every tracker sends the same URI for a given entry. The lookup is one when over the
 * enum, and its result is trimmed before it is returned. Adding a Schema entry means adding a
 * branch here, and changing a URI here changes the schema that every event of that kind is tagged
 * with.
 */
package com.zalvara.android.utils.tracking.snow_plow

/**
 * An extension on Schema, called as schema.mapSchema() by the createSelfDescribingJSON helpers.
 */
fun Schema.mapSchema(): String {
    var schemaMap = ""
    schemaMap = when (this) {

        // URIs use the Iglu form iglu:vendor/name/jsonschema/version, with three hyphen-separated
        // version numbers. Raising a version here tags events with the newer schema, so the
        // payload must match it.
        Schema.viewed_vnviewed -> "iglu:com.zalvara/viewed_unviewed/jsonschema/1-0-0"
        Schema.true_view -> "iglu:com.zalvara/trueview/jsonschema/2-0-0"
        Schema.most_preferred_matches_toggle_tracking -> "iglu:com.zalvara/most_preferred_matches_toggle_tracking/jsonschema/3-0-0"
        Schema.cta_tracking -> "iglu:com.zalvara/cta_tracking/jsonschema/1-0-0"
        Schema.cta_blocked_tracking -> "iglu:com.zalvara/cta_blocked_tracking/jsonschema/1-0-0"
        Schema.bulk_interest_tracking -> "iglu:com.zalvara/bulk_interest_tracking/jsonschema/1-0-0"
        Schema.profile_deletion -> "iglu:com.zalvara/profile_deletion/jsonschema/1-0-0"
        // This uses the same cta_tracking schema name as cta_tracking above, but at 2-0-0 instead
        // of 1-0-0.
        Schema.whatsapp_cta_experiment ->  "iglu:com.zalvara/cta_tracking/jsonschema/2-0-0"
        Schema.selfie_verification ->  "iglu:com.zalvara/selfie_verification_tracking/jsonschema/1-0-0"
        Schema.battery_optimization ->  "iglu:com.zalvara/battery_optimization_settings/jsonschema/1-0-0"
        Schema.inappupdate ->  "iglu:com.zalvara/inappupdate_tracking/jsonschema/1-0-0"
        Schema.battery_optimization_kafka ->  "iglu:com.zalvara/battery_optimization_app_tracking/jsonschema/1-0-0"
        Schema.achievement_login_screen ->  "iglu:com.zalvara/Login_tracking_android/jsonschema/1-0-0"
        Schema.generic_project_tracking_schema ->  "iglu:com.zalvara/android_generic_project_tracking/jsonschema/1-0-0"
        Schema.zalvara_meet_call_quality_rating_tracking_beat ->  "iglu:com.zalvara/zalvara_meet_call_quality_rating/jsonschema/1-0-0"
        Schema.zalvara_meet_in_call_tracking_beat ->  "iglu:com.zalvara/zalvara_meet_in_call_events/jsonschema/1-0-0"
        Schema.zalvara_meet_attempt_to_start_tracking_beat ->  "iglu:com.zalvara/attempt_to_start_zalvara_meet/jsonschema/1-0-0"
        Schema.zalvara_meet_denied_permission_tracking_beat ->  "iglu:com.zalvara/zalvara_meet_denied_permissions/jsonschema/1-0-0"
        Schema.zalvara_meet_attempt_to_block_post_meet ->  "iglu:com.zalvara/zalvara_meet_block_profile_post_meet/jsonschema/1-0-0"
        // This literal ends with a space. The trim at the end strips it, so the URI sent ends in
        // 1-0-0 with no trailing blank.
        Schema.zalvara_meet_call_quality_reason ->  "iglu:com.zalvara/zalvara_meet_call_quality_reason/jsonschema/1-0-0 "
        Schema.zalvara_pp_screen_time_funnel ->  "iglu:com.zalvara/zalvara_pp_screen_time_funnel/jsonschema/5-0-0"
        Schema.schema_photo_upload ->  "iglu:com.zalvara/photo_upload_tracking_android/jsonschema/2-0-0"
        Schema.zalvara_payment_product_tracking ->  "iglu:com.zalvara/zalvara_payment_product_tracking/jsonschema/3-0-0"
        Schema.just_joined_click_events ->  "iglu:com.zalvara/just_joined_banner_click_events/jsonschema/1-0-0"
        // This entry maps to the edit_profile_completion_tracking schema, not to one named after
        // the entry.
        Schema.non_mandatory_notification ->  "iglu:com.zalvara/edit_profile_completion_tracking/jsonschema/1-0-0"
        Schema.notification_tracking ->  "iglu:com.zalvara/notification_tracking_android/jsonschema/2-0-0"
        Schema.app_cta_tracking ->  "iglu:com.zalvara/app_cta_tracking/jsonschema/1-0-0"
        Schema.pp2_load_time_tracking ->  "iglu:com.zalvara/pp2_load_time_tracking/jsonschema/1-0-0"
        Schema.notification_campaign_tracking_snowplow ->  "iglu:com.zalvara/campaign_performance/jsonschema/2-0-0"
        Schema.hq_profile_tracking ->  "iglu:com.zalvara/hq_profile_android/jsonschema/1-0-0"
        Schema.alert_tracking_ab ->  "iglu:com.zalvara/alert_tracking_ab_android/jsonschema/1-0-0"
        Schema.app_banner_tracking ->  "iglu:com.zalvara/AppBannerTracking/jsonschema/4-0-0"
        Schema.payment_funnel_frontend_tracking ->  "iglu:com.zalvara/payment_funnel_frontend_tracking/jsonschema/1-0-0"
        Schema.chat_window_tracking ->  "iglu:com.zalvara/chat_window_tracking/jsonschema/2-0-0"
        Schema.chat_listing_tracking ->  "iglu:com.zalvara/chat_listing_tracking/jsonschema/1-0-0"
        Schema.myshaadi_tap ->  "iglu:com.zalvara/myshaadi_tap/jsonschema/1-0-0"
        // Like the call quality reason branch, this URI and the payment_addons_tracking URI end
        // with a space that only the final trim removes.
        Schema.partner_preference_suggestions ->  "iglu:com.zalvara/partner_preferences_suggestions/jsonschema/1-0-0 "
        Schema.zalvara_location_permission_tracking_beat ->  "iglu:com.zalvara/location_permission_tracking_android/jsonschema/1-0-0"
        Schema.zalvara_location_status_tracking_beat ->  "iglu:com.zalvara/location_status_tracking_android/jsonschema/1-0-0"
        Schema.payment_addons_tracking -> "iglu:com.zalvara/payment_addons_tracking/jsonschema/1-0-0 "
        Schema.voip_call->  "iglu:com.zalvara/voip_call/jsonschema/1-0-0"
        Schema.voip_miscellaneous-> "iglu:com.zalvara/voip_miscellaneous/jsonschema/1-0-0"
        Schema.voip_privacy_setting->  "iglu:com.zalvara/voip_privacy_setting/jsonschema/1-0-0"
        Schema.voip_permission_banner-> "iglu:com.zalvara/voip_permission_banner/jsonschema/1-0-0"
        Schema.voip_call_rating-> "iglu:com.zalvara/voip_call_rating/jsonschema/1-0-0"
        Schema.voip_during_call->"iglu:com.zalvara/voip_during_call/jsonschema/1-0-0"
        // This is a different schema from android_generic_project_tracking, which
        // generic_project_tracking_schema uses.
        Schema.cross_platform_tracking->"iglu:com.zalvara/generic_project/jsonschema/1-0-0"
        Schema.app_zalvara_live_widget_cta_tracking->"iglu:com.zalvara/app_zalvara_live_widget_cta_tracking/jsonschema/1-0-0"
        Schema.app_zalvara_live_cta_tracking ->"iglu:com.zalvara/app_zalvara_live_cta_tracking/jsonschema/1-0-0"
        // All fifty entries have a branch, so the else below is reached only by an entry added to
        // Schema without one.
        Schema.male_pa_tracking->"iglu:com.zalvara/male_pa_tracking_android/jsonschema/1-0-0"
        else -> ""
    }
    // trim matters for the three literals with a trailing blank. For example, the
    // payment_addons_tracking URI ending in "1-0-0 " is returned ending in "1-0-0".
    return schemaMap.trim()
}
