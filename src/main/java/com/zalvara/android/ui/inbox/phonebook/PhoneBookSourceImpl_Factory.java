/*
 * Holds providers for the two constructor arguments and, on each get(), reads both and builds a
 * new PhoneBookSourceImpl. create wraps the providers, and newInstance builds from values in hand.
 */
package com.zalvara.android.ui.inbox.phonebook;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the phone book source over the profile detail actions and the member's preferences.
 */
public final class PhoneBookSourceImpl_Factory implements Factory<PhoneBookSourceImpl> {
  private final Provider<ProfileDetailActions> repoProvider;

  private final Provider<IPreferenceHelper> appPreferenceHelperProvider;

  public PhoneBookSourceImpl_Factory(Provider<ProfileDetailActions> repoProvider, Provider<IPreferenceHelper> appPreferenceHelperProvider) {
    this.repoProvider = repoProvider;
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
  }

  @Override
  public PhoneBookSourceImpl get() {
    // The repository provider is read before the preference provider, matching the constructor's
    // order. Each call yields a fresh source even if the providers hand back shared objects.
    return newInstance(repoProvider.get(), appPreferenceHelperProvider.get());
  }

  public static PhoneBookSourceImpl_Factory create(Provider<ProfileDetailActions> repoProvider, Provider<IPreferenceHelper> appPreferenceHelperProvider) {
    return new PhoneBookSourceImpl_Factory(repoProvider, appPreferenceHelperProvider);
  }

  public static PhoneBookSourceImpl newInstance(ProfileDetailActions repo, IPreferenceHelper appPreferenceHelper) {
    return new PhoneBookSourceImpl(repo, appPreferenceHelper);
  }
}
