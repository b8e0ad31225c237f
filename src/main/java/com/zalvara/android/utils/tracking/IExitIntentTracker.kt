/*
 * Contract for recording exit-intent events together with the app section they belong to.
 */
package com.zalvara.android.utils.tracking

interface IExitIntentTracker {

    fun setSection(sections: Sections)

    fun trackEvent(event: ExitIntentEvents)
}
