/*
 * Callback for a click on a section item, identified by a string.
 */
package com.zalvara.android.ui.profile.detail.injection

interface SectionItemListener {
    fun onItemClick(item: String)
}
