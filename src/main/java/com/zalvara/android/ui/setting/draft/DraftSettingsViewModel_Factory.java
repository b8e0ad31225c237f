/*
 * Supplies DraftSettingsViewModel objects from the IDraftSettings.Repo binding, a
 * PremiumConnectViewModel and the coroutine dispatchers. The view model depends only on the repo
 * interface, so which implementation it receives is decided by that binding, not here. All three
 * providers are resolved again on each get().
 */
package com.zalvara.android.ui.setting.draft;

import com.zalvara.android.ui.relationship.connect.PremiumConnectViewModel;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory - dagger generated class: each get() builds a new DraftSettingsViewModel from what its providers hand
 * out at that moment.
 */
public final class DraftSettingsViewModel_Factory implements Factory<DraftSettingsViewModel> {
  private final Provider<IDraftSettings.Repo> repoProvider;

  /**
   * The PremiumConnectViewModel here comes from a plain Provider, not from a ViewModelStore.
   */
  private final Provider<PremiumConnectViewModel> premiumConnectProvider;

  private final Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;

  public DraftSettingsViewModel_Factory(Provider<IDraftSettings.Repo> repoProvider, Provider<PremiumConnectViewModel> premiumConnectProvider, Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    this.repoProvider = repoProvider;
    this.premiumConnectProvider = premiumConnectProvider;
    this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
  }

  @Override
  public DraftSettingsViewModel get() {
    // Order follows the constructor: repo, PremiumConnectViewModel, then dispatchers.
    return newInstance(repoProvider.get(), premiumConnectProvider.get(), appCoroutineDispatchersProvider.get());
  }

  public static DraftSettingsViewModel_Factory create(Provider<IDraftSettings.Repo> repoProvider, Provider<PremiumConnectViewModel> premiumConnectProvider, Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    return new DraftSettingsViewModel_Factory(repoProvider, premiumConnectProvider, appCoroutineDispatchersProvider);
  }

  /**
   * Static, so code holding all three objects can build the view model without creating this
   * factory.
   */
  public static DraftSettingsViewModel newInstance(IDraftSettings.Repo repo, PremiumConnectViewModel premiumConnect, AppCoroutineDispatchers appCoroutineDispatchers) {
    return new DraftSettingsViewModel(repo, premiumConnect, appCoroutineDispatchers);
  }
}
