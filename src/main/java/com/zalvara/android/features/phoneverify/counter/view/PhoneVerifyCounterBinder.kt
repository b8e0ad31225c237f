package com.zalvara.android.features.phoneverify.counter.view

import android.view.ViewGroup
import com.zalvara.android.feature.phone_verify_gamification.presentation.connected_profiles_counter.view.ConnectedProfilesCounterView

/**
 * Places the connected profiles counter in its container above the bottom bar; the counter shows
 * and hides itself as its state says.
 */
object PhoneVerifyCounterBinder {

    @JvmStatic
    fun bind(container: ViewGroup) {
        container.addView(ConnectedProfilesCounterView(container.context))
    }
}
