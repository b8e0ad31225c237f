package com.zalvara.android.ui.app_rating

/**
 * Who may see the app rating sheet, as the server's configuration says (by name): nobody, everyone
 * (after accepts received or sent, and after enough interests), or only after enough interests.
 */
enum class AppRatingTriggerAccess {
    Disabled,
    Enabled,
    EnabledInterestOnly
}
