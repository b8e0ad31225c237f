/*
 * Keeps three providers and reads each once per get(), passing the results to the
 * PhoneBookViewModel constructor. create only wraps the providers, and newInstance builds from
 * values already resolved.
 */
package com.zalvara.android.ui.inbox.phonebook;

import com.zalvara.android.model.profile.menu.IProfileOption;
import com.zalvara.android.ui.profile.detail.PagerShouldLoadChecker;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the phone book view model; each get() returns a new instance over freshly resolved dependencies.
 */
public final class PhoneBookViewModel_Factory implements Factory<PhoneBookViewModel> {
  /**
   * Typed as the PhoneBookSource interface, so whatever binding the component gives that interface
   * is what the view model receives.
   */
  private final Provider<PhoneBookSource> phoneBookUseCaseProvider;

  private final Provider<IProfileOption.UseCase> profileOptionsUseCaseProvider;

  private final Provider<PagerShouldLoadChecker> checkerProvider;

  public PhoneBookViewModel_Factory(Provider<PhoneBookSource> phoneBookUseCaseProvider, Provider<IProfileOption.UseCase> profileOptionsUseCaseProvider, Provider<PagerShouldLoadChecker> checkerProvider) {
    this.phoneBookUseCaseProvider = phoneBookUseCaseProvider;
    this.profileOptionsUseCaseProvider = profileOptionsUseCaseProvider;
    this.checkerProvider = checkerProvider;
  }

  @Override
  public PhoneBookViewModel get() {
    // Providers are read only here, in the order source, profile options, checker. An exception
    // from any of them stops the build before the view model exists.
    return newInstance(phoneBookUseCaseProvider.get(), profileOptionsUseCaseProvider.get(), checkerProvider.get());
  }

  public static PhoneBookViewModel_Factory create(Provider<PhoneBookSource> phoneBookUseCaseProvider, Provider<IProfileOption.UseCase> profileOptionsUseCaseProvider, Provider<PagerShouldLoadChecker> checkerProvider) {
    return new PhoneBookViewModel_Factory(phoneBookUseCaseProvider, profileOptionsUseCaseProvider, checkerProvider);
  }

  public static PhoneBookViewModel newInstance(PhoneBookSource phoneBookUseCase, IProfileOption.UseCase profileOptionsUseCase, PagerShouldLoadChecker checker) {
    return new PhoneBookViewModel(phoneBookUseCase, profileOptionsUseCase, checker);
  }
}
