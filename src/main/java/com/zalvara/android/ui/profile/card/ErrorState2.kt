package com.zalvara.android.ui.profile.card

/**
 * Error state with an optional title and a required message.
 */
data class ErrorState2(val title: String?, val msg: String) : ProfileCardState() {

    override fun toString() = "ErrorState(title=$title, msg=$msg)"
}
