/*
 * Marks a finished more-matches toggle request so the progress dialog closes.
 */
package com.zalvara.android.ui.search.more_matches

object CompletedState : MoreMatchesState() {
}
