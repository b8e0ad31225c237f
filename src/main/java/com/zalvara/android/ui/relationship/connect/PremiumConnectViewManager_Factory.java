package com.zalvara.android.ui.relationship.connect;

import com.zalvara.android.utils.AppCoroutineDispatchers;

import dagger.internal.d;

public final class PremiumConnectViewManager_Factory implements d<PremiumConnectViewManager> {
  /**
   * Despite its name, this provider supplies a PremiumConnectViewModel, not a repository.
   */
  private final m.a.a<PremiumConnectViewModel> repoProvider;

  private final m.a.a<AppCoroutineDispatchers> dispatchersProvider;

  public PremiumConnectViewManager_Factory(m.a.a<PremiumConnectViewModel> repoProvider,
      m.a.a<AppCoroutineDispatchers> dispatchersProvider) {
    this.repoProvider = repoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PremiumConnectViewManager get() {
    // Argument order must stay view model first, then dispatchers, to match the
    // PremiumConnectViewManager constructor.
    return new PremiumConnectViewManager(repoProvider.get(), dispatchersProvider.get());
  }

  /**
   * Only stores the providers; neither is called until get().
   */
  public static PremiumConnectViewManager_Factory create(
      m.a.a<PremiumConnectViewModel> repoProvider,
      m.a.a<AppCoroutineDispatchers> dispatchersProvider) {
    return new PremiumConnectViewManager_Factory(repoProvider, dispatchersProvider);
  }
}
