/*
 * Closed set of SMS history outcomes built by the view model's toSmsHistoryState.
 */
package com.zalvara.android.ui.inbox.phonebook.contact_details

sealed class SmsHistoryState
