/*
 * Provides PhoneBookSource by fetching a PhoneBookSourceImpl, passing it to PhoneBookModule's
 * providePhoneBookUseCase, and returning that same object.
 */
package com.zalvara.android.ui.inbox.phonebook.factory;

import com.zalvara.android.ui.inbox.phonebook.PhoneBookSource;
import com.zalvara.android.ui.inbox.phonebook.PhoneBookSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PhonebookFactory implements Factory<PhoneBookSource> {
  private final PhoneBookModule module;

  private final Provider<PhoneBookSourceImpl> providerProvider;

  public PhonebookFactory(PhoneBookModule module, Provider<PhoneBookSourceImpl> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  public static PhonebookFactory create(PhoneBookModule module,
      Provider<PhoneBookSourceImpl> provider) {
    return new PhonebookFactory(module, provider);
  }

  /**
   * The module call's return value is not used. The returned source is the argument itself, which
   * compiles only because PhoneBookSourceImpl is a PhoneBookSource.
   */
  public static PhoneBookSource providePhonebook(PhoneBookModule instance,
      PhoneBookSourceImpl provider) {
    instance.providePhoneBookUseCase(provider);
    // Rejects a null source with NullPointerException carrying this message.
    Preconditions.checkNotNull(provider,
        "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public PhoneBookSource get() {
    // Resolves the implementation from the provider on each call.
    return providePhonebook(module, providerProvider.get());
  }
}
