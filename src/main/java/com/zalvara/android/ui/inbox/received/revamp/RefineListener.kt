/*
 * One-method callback the adapter invokes when its sticky header is clicked.
 */
package com.zalvara.android.ui.inbox.received.revamp

interface RefineListener {

    fun onRefineRequested()
}
