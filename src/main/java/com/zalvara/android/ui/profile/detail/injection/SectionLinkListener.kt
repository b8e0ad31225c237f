/*
 * Callback for a link click inside a section, given its URL.
 */
package com.zalvara.android.ui.profile.detail.injection

interface SectionLinkListener {
    fun onLinkClicked(url: String)
}
