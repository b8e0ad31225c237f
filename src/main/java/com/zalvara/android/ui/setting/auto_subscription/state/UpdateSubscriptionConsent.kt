/*
 * Event asking the view model to set consent to isRenewed.
 */
package com.zalvara.android.ui.setting.auto_subscription.state

data class UpdateSubscriptionConsent(val isRenewed: Boolean) : ViewEvent()
