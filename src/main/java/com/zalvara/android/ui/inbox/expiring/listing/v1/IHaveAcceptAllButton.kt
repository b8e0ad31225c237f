/*
 * Controls the accept-all button's visibility and sets its label text.
 */
package com.zalvara.android.ui.inbox.expiring.listing.v1

interface IHaveAcceptAllButton {
    fun showButton()
    fun hideButton()
    fun updateText(text: String)
}
