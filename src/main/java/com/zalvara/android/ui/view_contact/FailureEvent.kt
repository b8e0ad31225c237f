package com.zalvara.android.ui.view_contact

/**
 * The contact lookup failed with no cause to show.
 */
object FailureEvent : ViewContactState()
