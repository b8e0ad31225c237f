/*
 * Produces PremiumConnectLogic objects for Dagger, each built from a draft-settings repository
 * taken from the provider held since construction.
 */
package com.zalvara.android.ui.relationship.connect;

import javax.inject.Provider;
import com.zalvara.android.ui.setting.draft.IDraftSettings;

import dagger.internal.Factory;

public final class ConnectDraftViewModel_Factory implements Factory<PremiumConnectLogic> {
  private final Provider<IDraftSettings.Repo> draftRepoProvider;

  public ConnectDraftViewModel_Factory(Provider<IDraftSettings.Repo> draftRepoProvider) {
    this.draftRepoProvider = draftRepoProvider;
  }

  /**
   * The provider is read on every call and a new PremiumConnectLogic is made each time; reuse of
   * the repository depends on that provider's scoping.
   */
  @Override
  public PremiumConnectLogic get() {
    return new PremiumConnectLogic(draftRepoProvider.get());
  }

  public static ConnectDraftViewModel_Factory create(
      Provider<IDraftSettings.Repo> draftRepoProvider) {
    return new ConnectDraftViewModel_Factory(draftRepoProvider);
  }
}
