/*
 * Binds ContactDetailsPresenter for Dagger: a ContactDetailsHelper comes from a provider, is
 * passed to PhoneBookModule, and is then returned as the presenter.
 */
package com.zalvara.android.ui.inbox.phonebook.factory;

import com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsHelper;
import com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactDetailsHelperFactory
    implements Factory<ContactDetailsPresenter> {
  private final PhoneBookModule module;

  private final Provider<ContactDetailsHelper> providerProvider;

  public ContactDetailsHelperFactory(PhoneBookModule module,
      Provider<ContactDetailsHelper> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  public static ContactDetailsHelperFactory create(PhoneBookModule module,
      Provider<ContactDetailsHelper> provider) {
    return new ContactDetailsHelperFactory(module, provider);
  }

  /**
   * Hands the helper to provideContactsRepository and leaves whatever that returns unused. The
   * helper itself is returned after a null check.
   */
  public static ContactDetailsPresenter provideContactDetailsHelper(PhoneBookModule instance,
      ContactDetailsHelper provider) {
    instance.provideContactsRepository(provider);
    // A null helper fails here with NullPointerException rather than being injected.
    Preconditions.checkNotNull(provider,
        "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public ContactDetailsPresenter get() {
    // The provider is consulted on every get(), so instance reuse is up to its scope.
    return provideContactDetailsHelper(module, providerProvider.get());
  }
}
