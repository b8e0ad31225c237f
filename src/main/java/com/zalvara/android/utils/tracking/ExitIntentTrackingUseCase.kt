/*
 * Turns exit-intent events into Snowplow-schema tracking calls. setSection stores the current
 * section, and trackEvent maps each event to a name suffixed with that section. sendEvent then
 * wraps the name in the exit_intent project payload before tracking it. setSection must be called
 * first, because trackEvent drops every event while no section is set.
 */
package com.zalvara.android.utils.tracking

import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class ExitIntentTrackingUseCase(val projectTracking: IProjectTracking, val snowPlowKafkaTracker: SnowPlowKafkaTracker):IExitIntentTracker {

    private var mSection:Sections?=null

    private fun getDoubleBackPressEvent():String{
        mSection?.let {
            // For example, a section whose name is HOME gives double_back_HOME.
            return "double_back_${it.name}"
        }
        return "double_back"
    }
    private fun getSingleBackPressEvent():String{
        mSection?.let {
            return "single_back_${it.name}"
        }
        return "single_back"
    }

    private fun getSessionStartEvent():String{
        mSection?.let {
            return "session_start_${it.name}"
        }
        return "session_start"

    }

    private fun sendEvent(event:String){
        // Building the payload is left to projectTracking, under the exit_intent project name.
        val params = projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.exit_intent,event)
        snowPlowKafkaTracker.track(Schema.generic_project_tracking_schema,params)
    }

    override fun setSection(section: Sections) {
        mSection = section
    }

    override fun trackEvent(event: ExitIntentEvents) {
        if(mSection!=null){
            when (event) {
                ExitIntentEvents.SingleBackPress -> {
                    sendEvent(getSingleBackPressEvent())
                }
                ExitIntentEvents.DoubleBackPress -> {
                    sendEvent(getDoubleBackPressEvent())
                }
                ExitIntentEvents.SessionStart -> {
                    sendEvent(getSessionStartEvent())
                }
            }
        }
    }


}
