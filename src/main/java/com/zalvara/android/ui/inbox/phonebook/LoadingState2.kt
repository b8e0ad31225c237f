/*
 * Phone book UI state flagging loading, true unless set otherwise.
 */
package com.zalvara.android.ui.inbox.phonebook

data class LoadingState2(val loading : Boolean = true) : PhoneBookUiState()
