/*
 * Declares overloaded inject methods for the phone book fragment and the contact details view, so
 * an injector can fill their dependencies.
 */
package com.zalvara.android.ui.inbox.phonebook.factory

import com.zalvara.android.ui.inbox.phonebook.PhoneBookFragment
import com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsView

interface PhoneBookInjector {

    fun inject(phoneBookFragment: PhoneBookFragment)
    fun inject(contactDetailsView: ContactDetailsView)

}
