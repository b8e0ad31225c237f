/*
 * Closed set of request states the toggle screen reacts to while updating its progress dialog.
 */
package com.zalvara.android.ui.search.more_matches

sealed class MoreMatchesState {
}
