/*
 * Dagger module that binds three interfaces to concrete classes. Each @Provides method receives an
 * implementation that Dagger must be able to construct. It returns that object typed as the
 * interface, so requests for PhoneBookSource, ContactDetailsPresenter or ContactDetailsUseCase get
 * those instances.
 */
package com.zalvara.android.ui.inbox.phonebook.factory

import com.zalvara.android.ui.inbox.phonebook.PhoneBookSource
import com.zalvara.android.ui.inbox.phonebook.PhoneBookSourceImpl
import com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsUseCase
import com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsHelper
import com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsImpl
import com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsPresenter
import dagger.Module
import dagger.Provides

@Module
class PhoneBookModule {

    @Provides
    fun providePhoneBookUseCase(phoneBookUseCase: PhoneBookSourceImpl): PhoneBookSource {
        return phoneBookUseCase
    }

    @Provides
    fun provideContactsRepository(contactsRepo: ContactDetailsHelper): ContactDetailsPresenter {
        return contactsRepo
    }

    @Provides
    fun provideContactsUseCase(contactsUseCase: ContactDetailsImpl): ContactDetailsUseCase {
        return contactsUseCase
    }
}
