package com.zalvara.android.ui.setting.email.data

/**
 * The password step; error holds the server's message after a failed update or reset request.
 */
data class EmailEnterPasswordState(
    val error: String? = null,
    override val loading: Boolean = false,
    override val viewState: ViewState = ViewState.GET_PASSWORD
) : EmailDialogState(loading, viewState)
