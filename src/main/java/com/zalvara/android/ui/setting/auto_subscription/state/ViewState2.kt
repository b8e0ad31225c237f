/*
 * Root of the states the auto-subscription screen renders.
 */
package com.zalvara.android.ui.setting.auto_subscription.state

sealed class ViewState2
