package com.zalvara.android.ui.inbox.phonebook

/**
 * What the phone book screen shows: loading, error, empty, or the initial state before any
 * contact has been viewed.
 */
sealed class PhoneBookUiState

object InitialState : PhoneBookUiState()
