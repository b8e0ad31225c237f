/*
 * Passes loading and viewState to EmailDialogState; by default, email is null and emailError is
 * empty.
 */
package com.zalvara.android.ui.setting.email.data

data class EmailUpdateEmailState(
    val emailError: String? = "",
    val email: String? = null,
    override val loading: Boolean = false,
    override val viewState: ViewState = ViewState.GET_EMAIl
) : EmailDialogState(loading, viewState)
