/*
 * Maps sub-inbox navigation statuses and refine types to fixed English strings shown on an empty
 * stack; each function is a plain when lookup that falls back to empty strings for values it does
 * not list.
 */
package com.zalvara.android.ui.inbox.stack

import androidx.core.util.Pair

/**
 * The (hero, CTA) text pair for the empty stack, keyed by where the sub-inbox
 * navigation resolved to.
 */
fun InboxEmptyNavigationUseCase.Status.getEmptyStackTextPair(): Pair<String, String> =
    when (this) {
        // Only these four statuses get text; any other status yields Pair("", ""), so callers get
        // blanks rather than an error.
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_ACCEPTED ->
            Pair("Check out your Accepted Matches", "Go to Accepted")
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_REQUESTED ->
            Pair("Check out your Requests", "Go to Requests")
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_FILTERED_OUT ->
            Pair("Check out Filtered Out Matches", "Go to Filtered Out")
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_MATCHES ->
            Pair("Check out your Matches", "Go to Matches")
        else -> Pair("", "")
    }

/**
 * The (hero, CTA) text pair for the empty refined stack, keyed by the navigation status.
 */
fun InboxEmptyNavigationUseCase.Status.getEmptyRefinedStackTextPair(): Pair<String, String> =
    when (this) {
        // Each hero text here has a \n so its first line ends at "your"; the CTA labels stay on
        // one line.
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_ACCEPTED ->
            Pair("Take the next step, check out your\nAccepted Matches.", "View Accepted Matches")
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_REQUESTED ->
            Pair("Take the next step, check out your\nRequests", "View Requests")
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_FILTERED_OUT ->
            Pair("Take the next step, check out your\nFiltered Out Matches", "View Filtered Out Matches")
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_MATCHES ->
            Pair("Take the next step, check out your\nMatches", "View Matches")
        else -> Pair("", "")
    }

/**
 * Hero text for an empty refined stack; blank for refine types without a message.
 */
fun StackInboxViewModel.RefineType.toEmptyRefineStackHeroText(): String =
    when (this) {
        // Each message breaks after "Requests" and differs only in its tail; the else branch
        // covers any remaining refine types with a blank string.
        StackInboxViewModel.RefineType.premium -> "You do not have any Requests\nfrom Premium Members."
        StackInboxViewModel.RefineType.online -> "You do not have any Requests\nfrom Members online now."
        StackInboxViewModel.RefineType.phone_verfied -> "You do not have any Requests\nfrom Phone verified Members."
        StackInboxViewModel.RefineType.with_photo -> "You do not have any Requests\nfrom Members with Photos."
        // The filtered type speaks of Filtered Out Members, matching the NAVIGATE_TO_FILTERED_OUT
        // texts above.
        StackInboxViewModel.RefineType.filtered -> "You do not have any Requests\nfrom Filtered Out Members."
        StackInboxViewModel.RefineType.preferred -> "You do not have any Requests\nMatching your Preferences."
        else -> ""
    }
