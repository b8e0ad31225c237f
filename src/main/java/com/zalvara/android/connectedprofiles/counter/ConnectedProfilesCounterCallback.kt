/*
 * Defines a one-method contract whose implementers are handed a ConnectedProfilesCounterView
 * through inject.
 */
package com.zalvara.android.connectedprofiles.counter

import com.zalvara.android.feature.phone_verify_gamification.presentation.connected_profiles_counter.view.ConnectedProfilesCounterView

interface ConnectedProfilesCounterCallback {
    fun inject(view: ConnectedProfilesCounterView)
}
