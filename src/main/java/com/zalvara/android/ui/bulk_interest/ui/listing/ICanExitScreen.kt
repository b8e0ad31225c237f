package com.zalvara.android.ui.bulk_interest.ui.listing

/**
 * A host screen that the bulk interest listing asks to close, on an empty or failed listing.
 */
interface ICanExitScreen {
    fun exitScreen()
}
