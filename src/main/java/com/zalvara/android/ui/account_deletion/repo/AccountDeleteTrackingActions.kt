package com.zalvara.android.ui.account_deletion.repo

/**
 * Actions of the deletion flow sent to tracking, with the reason and sub-reason they happened
 * under.
 */
enum class AccountDeleteTrackingActions {
    call_page1,
    call_misuse,
    call_editprofile,
    chat_page1,
    chat_misuse,
    chat_editprofile,
    contact_details_settings_1,
    contact_details_settings_2,
    edit_partner_preferences,
    dnd,
    profile_hidden,
    profile_deleted
}
