/*
 * Builds a ContactDetailsState from loaded contact details and the latest profile option result,
 * keeping the profile id and info text.
 */
package com.zalvara.android.ui.inbox.phonebook.contact_details

import com.zalvara.android.ui.inbox.phonebook.data.model.PhoneBookContactDetails

object ContactDetailsStateCombiner : (PhoneBookContactDetails, String) -> ContactDetailsState {
    override fun invoke(details: PhoneBookContactDetails, profileAction: String): ContactDetailsState {
        return ContactDetailsState(details.profileId(), details.info(), profileAction)
    }
}
