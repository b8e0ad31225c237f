/*
 * Creates PremiumConnectViewManager objects for Dagger by combining a PremiumConnectViewModel with
 * the app's coroutine dispatchers, both drawn from providers captured when the factory is created.
 */
package com.zalvara.android.ui.relationship.connect;

import javax.inject.Provider;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import dagger.internal.Factory;

public final class PremiumConnectViewManager_Factory implements Factory<PremiumConnectViewManager> {
  /**
   * Supplies the PremiumConnectViewModel that becomes the manager's first constructor argument.
   */
  private final Provider<PremiumConnectViewModel> repoProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public PremiumConnectViewManager_Factory(Provider<PremiumConnectViewModel> repoProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.repoProvider = repoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Each call reads both providers again and builds a new manager, passing the view model first
   * and the dispatchers second.
   */
  @Override
  public PremiumConnectViewManager get() {
    return new PremiumConnectViewManager(repoProvider.get(), dispatchersProvider.get());
  }

  public static PremiumConnectViewManager_Factory create(
      Provider<PremiumConnectViewModel> repoProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new PremiumConnectViewManager_Factory(repoProvider, dispatchersProvider);
  }
}
