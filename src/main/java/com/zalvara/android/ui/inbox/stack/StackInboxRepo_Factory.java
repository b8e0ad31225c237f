/*
 * Builds StackInboxRepo objects on demand under Dagger's Factory contract. The constructor or
 * create stores six providers, and each get() call pulls one value from every provider and hands
 * them, in order, to newInstance, which calls the StackInboxRepo constructor. newInstance can also
 * be called directly with values the caller already holds, skipping the providers.
 */
package com.zalvara.android.ui.inbox.stack;

import com.zalvara.android.di.factory.ProfileDetailRepo;
import com.zalvara.android.di.factory.ProfileSettingsViewModel;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.repo.counts.ProfileListCountRepo;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class StackInboxRepo_Factory implements Factory<StackInboxRepo> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<ProfileDetailRepo> profileDetailRepoProvider;

  private final Provider<ProfileSettingsViewModel> profileRepoProvider;

  /**
   * QRActionApi has no import, so the name resolves to a type in this same package.
   */
  private final Provider<QRActionApi> qrActionApiProvider;

  private final Provider<ProfileListCountRepo> countRepoProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public StackInboxRepo_Factory(Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ProfileDetailRepo> profileDetailRepoProvider,
      Provider<ProfileSettingsViewModel> profileRepoProvider,
      Provider<QRActionApi> qrActionApiProvider, Provider<ProfileListCountRepo> countRepoProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.profileDetailRepoProvider = profileDetailRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.qrActionApiProvider = qrActionApiProvider;
    this.countRepoProvider = countRepoProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Returns a fresh StackInboxRepo on every call, and any sharing across calls comes only from
   * what the six providers return. If one provider throws, the remaining get() calls are skipped
   * and no repo is built.
   */
  @Override
  public StackInboxRepo get() {
    return newInstance(preferenceHelperProvider.get(), profileDetailRepoProvider.get(), profileRepoProvider.get(), qrActionApiProvider.get(), countRepoProvider.get(), coroutineDispatcherProvider.get());
  }

  public static StackInboxRepo_Factory create(Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ProfileDetailRepo> profileDetailRepoProvider,
      Provider<ProfileSettingsViewModel> profileRepoProvider,
      Provider<QRActionApi> qrActionApiProvider, Provider<ProfileListCountRepo> countRepoProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new StackInboxRepo_Factory(preferenceHelperProvider, profileDetailRepoProvider, profileRepoProvider, qrActionApiProvider, countRepoProvider, coroutineDispatcherProvider);
  }

  /**
   * Argument order must match the StackInboxRepo constructor, and the values are passed through
   * unchecked, so a null reaches the constructor as is.
   */
  public static StackInboxRepo newInstance(IPreferenceHelper preferenceHelper,
      ProfileDetailRepo profileDetailRepo, ProfileSettingsViewModel profileRepo,
      QRActionApi qrActionApi, ProfileListCountRepo countRepo, CoroutineDispatcher coroutineDispatcher) {
    return new StackInboxRepo(preferenceHelper, profileDetailRepo, profileRepo, qrActionApi, countRepo, coroutineDispatcher);
  }
}
