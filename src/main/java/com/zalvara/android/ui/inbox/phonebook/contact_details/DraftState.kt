/*
 * Closed set of draft outcomes that DraftMessageCombiner produces for the screen.
 */
package com.zalvara.android.ui.inbox.phonebook.contact_details

sealed class DraftState
