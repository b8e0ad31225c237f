/*
 * Shows the app rating bottom sheet when AppRatingLaunchUseCase finds a reason, and forwards
 * interaction events to the use case as counter increments. launch refreshes the use case,
 * evaluates, and picks the sheet version from the experiment bucket. Bucket B gets the v2 sheet,
 * which also receives the reason, and any other bucket gets v1. Both sheets get the journey with
 * eventSource set from the use case's trackingEvent.
 */
package com.zalvara.android.ui.app_rating

import androidx.fragment.app.FragmentManager
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.app_rating.v2.AppRatingBottomSheetDialog
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import javax.inject.Provider

class AppRatingLauncher constructor(
    private val useCase: AppRatingLaunchUseCase,
    private val expAppRatingUX: Provider<ExperimentBucket>
) {
    private val tag = "AppRatingLauncher"


    private fun dispatchAccept() {
        useCase.recordAccept()
    }

    private fun dispatchAcceptReceived() {
        useCase.recordAcceptReceived()
    }

    private fun dispatchConnect() {
        useCase.recordInterest()
    }

    fun launch(
        fragmentManager: FragmentManager,
        eventJourney: EventTrackingData
    ): Boolean {

        val bucketInfo = "Bucket: ${expAppRatingUX.get()}"

        val experiment = expAppRatingUX.get()

        // always refresh nonetheless
        useCase.refresh()

        val reason = useCase.evaluate(eventJourney = eventJourney)
        // trackingEvent is read only after a non-None result, when evaluate has just set it.
        if (reason.shouldShow()) {
            if (ExperimentBucket.B == experiment) {
                val sheet = AppRatingBottomSheetDialog.newInstance(
                    eventJourney.copy(eventSource = useCase.trackingEvent ?: ""), reason
                )

                // commit throws IllegalStateException once the host's state is saved. That
                // exception is swallowed, and launch still returns true.
                try {
                    fragmentManager
                        .beginTransaction()
                        .add(sheet, "apprating_dialog")
                        .commit()
                } catch (badState: IllegalStateException) {
                    // a failed transaction is ignored
                }
            } else {
                val sheet = com.zalvara.android.ui.app_rating.v1.AppRatingBottomSheetDialog.newInstance(
                    eventJourney.copy(eventSource = useCase.trackingEvent ?: "")
                )

                try {
                    fragmentManager
                        .beginTransaction()
                        .add(sheet, "apprating_dialog")
                        .commit()
                } catch (badState: IllegalStateException) {
                    // a failed transaction is ignored
                }
            }

            // true means a sheet was requested, not that it is on screen.
            return true
        }
        return false
    }

    /**
     * Accept, AcceptReceived and Connect map to the accept, accept-received and interest counters
     * respectively.
     */
    fun handleEvent(event: AppRatingEvent) {
        when (event) {
            AppRatingEvent.Accept -> {
                dispatchAccept()
            }
            AppRatingEvent.AcceptReceived -> {
                dispatchAcceptReceived()
            }

            AppRatingEvent.Connect -> {
                dispatchConnect()
            }
        }
    }

}
