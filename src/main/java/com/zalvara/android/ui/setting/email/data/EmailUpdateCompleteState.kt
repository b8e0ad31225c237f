package com.zalvara.android.ui.setting.email.data

/**
 * The account's email is now email.
 */
data class EmailUpdateCompleteState(
    val email: String? = null,
    override val loading: Boolean = false,
    override val viewState: ViewState = ViewState.EMAIL_UPDATED_MESSAGE
) : EmailDialogState(loading, viewState)
