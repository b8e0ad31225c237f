/*
 * Phone book UI state with an optional header and a message.
 */
package com.zalvara.android.ui.inbox.phonebook

data class ErrorState2(val header: String?, val message: String) : PhoneBookUiState()
