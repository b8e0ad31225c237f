/*
 * Card state with an optional title and a required message, printed as ErrorState.
 */
package com.zalvara.android.ui.profile.card

data class ErrorState2(val title: String?, val message: String) : ProfileCardState() {

    override fun toString() = "ErrorState(title=$title, message=$message)"
}
