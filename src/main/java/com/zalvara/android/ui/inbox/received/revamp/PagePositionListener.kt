/*
 * Callback that receives the new page position whenever a page change is reported.
 */
package com.zalvara.android.ui.inbox.received.revamp

interface PagePositionListener {
    fun onPageChanged(position: Int)
}
