/*
 * Closed root type for pager UI states, such as errors and scroll requests.
 */
package com.zalvara.android.ui.profile.pager

sealed class PagerUiState
