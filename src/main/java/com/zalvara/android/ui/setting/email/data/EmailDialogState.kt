package com.zalvara.android.ui.setting.email.data

/**
 * One state of the email update dialog: the screen it shows and whether a request is running.
 */
open class EmailDialogState(
    open val loading: Boolean,
    open val viewState: ViewState
)
