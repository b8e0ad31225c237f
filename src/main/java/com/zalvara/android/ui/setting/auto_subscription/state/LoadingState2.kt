/*
 * Single state shown while a consent update is in flight.
 */
package com.zalvara.android.ui.setting.auto_subscription.state

object LoadingState2 : ViewState2()
