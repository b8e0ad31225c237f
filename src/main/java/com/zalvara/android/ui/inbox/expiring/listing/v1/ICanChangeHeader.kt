/*
 * Lets an implementer switch between the default and accept-all headings, each with a count.
 */
package com.zalvara.android.ui.inbox.expiring.listing.v1

interface ICanChangeHeader {
    fun showDefaultHeading(count: Int)
    fun showAcceptAllHeading(count: Int)
}
