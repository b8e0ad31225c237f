/*
 * Declares one no-argument callback that triggers accepting everything at once.
 */
package com.zalvara.android.ui.inbox.expiring.listing.v1

interface ICanAcceptAll {
    fun acceptAll()
}
