/*
 * Draft state emitted when the draft message request fails.
 */
package com.zalvara.android.ui.inbox.phonebook.contact_details

object DraftErrorState : DraftState()
