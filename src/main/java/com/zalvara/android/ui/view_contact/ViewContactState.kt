package com.zalvara.android.ui.view_contact

/**
 * Result of a contact lookup: LoadingEvent, ViewContactSuccess, FailedForCause or FailureEvent.
 */
sealed class ViewContactState
