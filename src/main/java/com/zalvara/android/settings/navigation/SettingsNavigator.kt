/*
 * Declares injection entry points for two settings fragments and the auto-subscription settings
 * activity, with one overload per target type.
 */
package com.zalvara.android.settings.navigation

import com.zalvara.android.ui.setting.SettingsAlertsFragment
import com.zalvara.android.ui.setting.SettingsFragment
import com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionSettingsActivity

interface SettingsNavigator {
    fun inject(settingsFragment: SettingsFragment)
    fun inject(activity: AutoSubscriptionSettingsActivity)
    fun inject(settingsAlertsFragment: SettingsAlertsFragment)
}
