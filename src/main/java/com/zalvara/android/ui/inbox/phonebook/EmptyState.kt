/*
 * Phone book UI state holding a pair of header strings.
 */
package com.zalvara.android.ui.inbox.phonebook

data class EmptyState(val totalCountHeader: Pair<String, String>) : PhoneBookUiState()
