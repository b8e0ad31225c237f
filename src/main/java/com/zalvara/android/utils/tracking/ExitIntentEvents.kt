/*
 * Closed set of exit-intent events handled by the trackEvent of ExitIntentTrackingUseCase.
 */
package com.zalvara.android.utils.tracking

sealed class ExitIntentEvents {

    object SingleBackPress : ExitIntentEvents()
    object DoubleBackPress : ExitIntentEvents()
    object SessionStart : ExitIntentEvents()

}
