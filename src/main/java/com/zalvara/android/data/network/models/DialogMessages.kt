package com.zalvara.android.data.network.models

/**
 * The member's drafted messages for each relationship action, premium and free variants; each
 * field is stored under the DialogMessagesPreferenceKeys key of the same name. The decline draft is
 * held in decline_reminder.
 */
data class DialogMessages(
    val express_interest: String,
    val accept_interest: String,
    val decline_reminder: String,
    val send_reminder: String,
    val send_reminder_multiple: String,
    val express_interest_free: String,
    val accept_interest_free: String,
    val send_reminder_free: String,
    val filtered_out_profile: String,
    val filtered_out_connect_sent: String
)
