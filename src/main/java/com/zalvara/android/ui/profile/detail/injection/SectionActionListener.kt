/*
 * Callback contract through which section views report actions and tracking events.
 */
package com.zalvara.android.ui.profile.detail.injection

interface SectionActionListener {
    fun onSectionAction(action: String, params: Map<String, String>?, fromForeground: Boolean, source: String)
    fun trackSectionEvent(eventName: String)
}
