/*
 * Supplies ContactDetailsUseCase to Dagger. It pulls a ContactDetailsImpl from a provider, runs it
 * through PhoneBookModule, and hands that same object back.
 */
package com.zalvara.android.ui.inbox.phonebook.factory;

import com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsUseCase;
import com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that binds ContactDetailsUseCase to a ContactDetailsImpl taken from the provider,
 * passing it through the module first.
 */
public final class ContactDetailsFactory implements Factory<ContactDetailsUseCase> {
  private final PhoneBookModule module;

  private final Provider<ContactDetailsImpl> providerProvider;

  public ContactDetailsFactory(PhoneBookModule module, Provider<ContactDetailsImpl> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  public static ContactDetailsFactory create(PhoneBookModule module,
      Provider<ContactDetailsImpl> provider) {
    return new ContactDetailsFactory(module, provider);
  }

  /**
   * Calls the module's provideContactsUseCase with the implementation and does not use its return
   * value. The argument itself is what gets null-checked and returned.
   */
  public static ContactDetailsUseCase provideContactDetails(PhoneBookModule instance,
      ContactDetailsImpl provider) {
    instance.provideContactsUseCase(provider);
    // Throws NullPointerException with this message when the provider yielded null, so a null
    // never reaches an injection site.
    Preconditions.checkNotNull(provider,
        "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public ContactDetailsUseCase get() {
    // Each call asks the provider again, so whether a new instance comes back depends on how that
    // provider is scoped.
    return provideContactDetails(module, providerProvider.get());
  }
}
