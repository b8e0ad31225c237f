package com.zalvara.android.ui.setting.email.data

/**
 * The screens of the email update dialog, in the order the flow goes through them; DISMISS closes
 * the dialog.
 */
enum class ViewState {
    GET_EMAIl,
    GET_PASSWORD,
    RESET_LINK_MESSAGE,
    EMAIL_UPDATED_MESSAGE,
    DISMISS
}
