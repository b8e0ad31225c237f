package com.zalvara.android.ui.inbox.expiring

import android.util.Log

/**
 * Writes the text to the debug log under the expiring-interest tag.
 */
internal fun String.debug() {
    Log.d("ExpiringInterest", this)
}
