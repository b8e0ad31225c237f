package com.zalvara.android.feature.hq_profile

/**
 * Events of the HQ profile journey, sent by name.
 */
enum class HQ_Profile_Events {
    show_hq_cta_shown,
    show_hq_cta_clicked,
    show_hq_cta_close,
    show_hq_career_details_shown,
    show_hq_career_details_submit,
    show_hq_upgrade_now_shown,
    show_hq_upgrade_now_click,
    show_hq_thanks_screen_shown
}
