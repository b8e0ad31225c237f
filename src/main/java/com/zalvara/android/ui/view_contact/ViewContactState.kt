package com.zalvara.android.ui.view_contact

/**
 * Result of a contact lookup: ViewContactSuccess or FailedForCause.
 */
sealed class ViewContactState
