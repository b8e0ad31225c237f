/*
 * Builds an InboxProfileFilter for Dagger from a ProfileDao and an IPreferenceHelper, both
 * resolved through providers when get() runs.
 */
package com.zalvara.android.ui.inbox.received.revamp;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.ui.profile.detail.dao.ProfileDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InboxFilterHelperFactory implements Factory<InboxProfileFilter> {
  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<IPreferenceHelper> preferencesProvider;

  /**
   * Providers are only stored here and nothing is resolved until get(), which lets the factory
   * exist before its dependencies do.
   */
  public InboxFilterHelperFactory(Provider<ProfileDao> profileDaoProvider,
      Provider<IPreferenceHelper> preferencesProvider) {
    this.profileDaoProvider = profileDaoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static InboxFilterHelperFactory create(Provider<ProfileDao> profileDaoProvider,
      Provider<IPreferenceHelper> preferencesProvider) {
    return new InboxFilterHelperFactory(profileDaoProvider, preferencesProvider);
  }

  @Override
  public InboxProfileFilter get() {
    // Argument order matches the constructor: DAO first, preferences second.
    return new InboxProfileFilter(profileDaoProvider.get(), preferencesProvider.get());
  }
}
