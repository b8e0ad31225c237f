package com.zalvara.android.ui.setting.auto_subscription.state

/**
 * The consent update failed.
 */
object ErrorState2 : ViewState2()
