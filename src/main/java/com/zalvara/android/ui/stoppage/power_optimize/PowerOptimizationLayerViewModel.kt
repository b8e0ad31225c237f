package com.zalvara.android.ui.stoppage.power_optimize

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.constants.AppConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The battery optimisation layer's work: its events go to tracking, and "don't show again" is
 * stored on the server for this device.
 */
class PowerOptimizationLayerViewModel @Inject constructor(
    private val repo: IPowerOptimisationTrackingRepo,
    private val pref: IPreferenceHelper,
    private val trackingSnowplow: PowerOptimisationTrackingSnowplow
) : ViewModel() {

    fun track(payload: PowerOptimisationTrackingPayload) {
        val event = payload.toMap()
        event["event_type"] = TrackableEvent.battery_optimization.name
        trackingSnowplow(event)
    }

    fun doNotShowAgain() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.hideLayer(pref.abcToken, pref.memberInfo.memberLogin, AppConstants.DEVICE_ID)
        }
    }
}
