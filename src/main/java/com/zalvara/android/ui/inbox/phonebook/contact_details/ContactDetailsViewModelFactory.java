/*
 * Supplies ContactDetailsImpl instances through the Factory interface. The constructor and create
 * store three providers. Each get resolves the ContactDetailsPresenter provider and wraps the
 * result in a new ContactDetailsImpl.
 */
package com.zalvara.android.ui.inbox.phonebook.contact_details;

import com.zalvara.android.model.relationship.RelationshipModel;
import com.zalvara.android.ui.view_contact.ViewContactRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContactDetailsViewModelFactory implements Factory<ContactDetailsImpl> {
    private final Provider<ContactDetailsPresenter> contactDetailsPresenterProvider;

    private final Provider<RelationshipModel> relationshipModelProvider;

    private final Provider<ViewContactRepository> viewContactProvider;

    /**
     * Providers are stored unresolved, so nothing is created until get runs.
     */
    public ContactDetailsViewModelFactory(Provider<ContactDetailsPresenter> contactDetailsPresenterProvider,
                                          Provider<RelationshipModel> relationshipModelProvider, Provider<ViewContactRepository> viewContactProvider) {
        this.contactDetailsPresenterProvider = contactDetailsPresenterProvider;
        this.relationshipModelProvider = relationshipModelProvider;
        this.viewContactProvider = viewContactProvider;
    }

    /**
     * Static entry point mirroring the constructor's parameters in the same order; each call
     * returns a separate factory.
     */
    public static ContactDetailsViewModelFactory create(
            Provider<ContactDetailsPresenter> contactDetailsPresenterProvider,
            Provider<RelationshipModel> relationshipModelProvider, Provider<ViewContactRepository> viewContactProvider) {
        return new ContactDetailsViewModelFactory(contactDetailsPresenterProvider, relationshipModelProvider, viewContactProvider);
    }

    /**
     * Returns a new ContactDetailsImpl on every call; nothing is cached here.
     */
    @Override
    public ContactDetailsImpl get() {
        // ContactDetailsImpl reads contacts, drafts and messages through the presenter alone.
        return new ContactDetailsImpl(contactDetailsPresenterProvider.get());
    }
}
