/*
 * Defines a closed set of availability settings events; only LoadCustom carries data, an optional
 * VideoSettings, and the others are singletons.
 */
package com.zalvara.android.ui.chat.meet.ui.settings

import com.zalvara.android.ui.chat.meet.model.VideoSettings

sealed class AvailabilityEvents {
    class LoadCustom(val customSettings: VideoSettings?): AvailabilityEvents()
    object LoadPredefined: AvailabilityEvents()
    object IfCustomAlreadySet: AvailabilityEvents()

    object ShowCustom: AvailabilityEvents()
    object PreDefinedSelected: AvailabilityEvents()
}
