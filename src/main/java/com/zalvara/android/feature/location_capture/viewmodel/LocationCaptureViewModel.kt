/*
 * Passes a captured device Location to the repository to be sent, and the caller does not wait for
 * the send to finish.
 */
package com.zalvara.android.feature.location_capture.viewmodel

import android.location.Location
import androidx.lifecycle.viewModelScope
import com.zalvara.android.feature.location_capture.repository.LocationCaptureRepository
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.viewmodel.BaseViewModel
import com.evvitix.helpers.viewmodel.LiveViewModel
import kotlinx.coroutines.launch

class LocationCaptureViewModel(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val locationTrackingRepository: LocationCaptureRepository,
) : BaseViewModel<Any, Any>(), LiveViewModel<Any, Any> {

    fun sendCapturedLocation(location: Location) {
        // Runs on the network dispatcher within viewModelScope, so clearing the view model cancels
        // an unfinished send. Nothing is returned to the caller.
        viewModelScope.launch(appCoroutineDispatchers.networkIO) {
            locationTrackingRepository.sendLocation(location = location)
        }
    }
}
