/*
 * Draft state for a cleared request or a success without data.
 */
package com.zalvara.android.ui.inbox.phonebook.contact_details

object DraftEmptyState : DraftState()
