/*
 * Writes a ContactDetailsViewModelFactory into a ContactDetailsView's contactViewModelFactory
 * field, resolving the provider once per injectMembers call.
 */
package com.zalvara.android.ui.inbox.phonebook.contact_details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactDetailsViewMembersInjector implements MembersInjector<ContactDetailsView> {
    private final Provider<ContactDetailsViewModel.ContactDetailsViewModelFactory> viewModelFactoryProvider;

    public ContactDetailsViewMembersInjector(Provider<ContactDetailsViewModel.ContactDetailsViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(ContactDetailsView instance) {
        injectPresenter(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static so the field can be set with a factory already in hand; it is a direct field
     * assignment, so the field cannot be private.
     */
    public static void injectPresenter(ContactDetailsView instance, ContactDetailsViewModel.ContactDetailsViewModelFactory viewModelFactory) {
        instance.contactViewModelFactory = viewModelFactory;
    }
}
