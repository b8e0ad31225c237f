/*
 * Declares how a payload map is built for a project tracking event. Overrides inherit the
 * defaults, so any caller may omit bucket (ExperimentBucket.O) and profileId (an empty string).
 */
package com.zalvara.android.utils.tracking

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

interface IProjectTracking {

    fun getTrackingPayload(
        projectName: ProjectTracking.ProjectNames,
        eventName: String,
        bucket: ExperimentBucket = ExperimentBucket.O,
        profileId: String = ""
    ) : MutableMap<String, Any?>
}
