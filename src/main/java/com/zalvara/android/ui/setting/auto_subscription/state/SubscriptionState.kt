/*
 * State holding the subscription to display, or null when none exists.
 */
package com.zalvara.android.ui.setting.auto_subscription.state

import com.zalvara.android.data.network.models.privacyPhoneSetting.AutoSubscriptionResponse

data class SubscriptionState (val autoSubscriptionResponse: AutoSubscriptionResponse?) : ViewState2()
