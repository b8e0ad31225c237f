/*
 * Marks an in-flight more-matches toggle request so the progress dialog shows.
 */
package com.zalvara.android.ui.search.more_matches

object LoadingState2 : MoreMatchesState() {
}
