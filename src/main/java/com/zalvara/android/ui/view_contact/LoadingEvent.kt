package com.zalvara.android.ui.view_contact

/**
 * The contact lookup is on its way.
 */
object LoadingEvent : ViewContactState()
