/*
 * Failure result of a more-matches toggle, built from an optional header and message.
 */
package com.zalvara.android.ui.search.more_matches

class ErrorState2(header:String?, message:String?): MoreMatchesState()
