package com.zalvara.android.ui.setting.email.data

/**
 * The reset link has gone to email, the address the account holds.
 */
data class EmailPasswordResetDoneState(
    val email: String? = null,
    override val loading: Boolean = false,
    override val viewState: ViewState = ViewState.RESET_LINK_MESSAGE
) : EmailDialogState(loading, viewState)
