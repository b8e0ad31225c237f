/*
 * Assembles an AuthRepositoryImpl from sixteen injected dependencies covering preferences, batch
 * API calls, login, executors, experiments, drafts, view configuration, promotions and a cache
 * store. The providers are stored at construction and only consulted when get() runs, so nothing
 * is built until a repository is asked for. Fifteen of them are resolved to values in get(). The
 * ExperimentBucket provider is handed over unresolved. create() is a static shortcut to the
 * constructor with identical parameters.
 */
package com.zalvara.android.authentication.repo;

import javax.inject.Provider;

import com.zalvara.android.authentication.repo.config.ExperimentsRepository;
import com.zalvara.android.banner.repo.PromotionalDataSource;
import com.zalvara.android.data.prefs.MemberRepository2;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PrefSaverOld;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.experiment.PreferenceStore;
import com.zalvara.android.feature.view_config.command.ViewConfigCommandHandler;
import com.zalvara.android.cache.remote.repo.AndroidCacheStore;
import com.zalvara.android.repo.auth.batch.IBatchApi;
import com.zalvara.android.ui.login.AuthRepository;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.setting.draft.IDraftSettings;
import dagger.internal.Factory;

public final class ComponentFactory implements Factory<AuthRepositoryImpl> {
  private final Provider<MemberRepository2> analyticsProvider;

  private final Provider<PrefSaverOld> prefSaverProvider;

  private final Provider<IBatchApi> batchApiProvider;

  private final Provider<AuthRepository> loginProvider;

  private final Provider<com.melvozo.helpers.executors.AppExecutors> helperProvider;

  private final Provider<IPreferenceHelper> preferenceProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<PromotionalDataSource> repoProvider;

  private final Provider<IDraftSettings.Repo> draftProvider;

  private final Provider<ViewConfigCommandHandler> viewConfigProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  /**
   * This is the one provider passed to AuthRepositoryImpl without calling get(). The bucket is
   * therefore resolved inside the built repository, possibly more than once or not at all.
   */
  private final Provider<ExperimentBucket> experimentProvider;

  private final Provider<RenewFlagUpdater> experimentFactoryProvider;

  private final Provider<AuthDataHolder> clientProvider;

  private final Provider<ExperimentsRepository> componentProvider;

  private final Provider<AndroidCacheStore> notificationProvider;

  /**
   * Parameter order matches create() and the order in which the values are handed to
   * AuthRepositoryImpl in get().
   */
  public ComponentFactory(Provider<MemberRepository2> analyticsProvider,
      Provider<PrefSaverOld> prefSaverProvider, Provider<IBatchApi> batchApiProvider,
      Provider<AuthRepository> loginProvider, Provider<com.melvozo.helpers.executors.AppExecutors> helperProvider,
      Provider<IPreferenceHelper> preferenceProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<PromotionalDataSource> repoProvider, Provider<IDraftSettings.Repo> draftProvider,
      Provider<ViewConfigCommandHandler> viewConfigProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<ExperimentBucket> experimentProvider,
      Provider<RenewFlagUpdater> experimentFactoryProvider, Provider<AuthDataHolder> clientProvider,
      Provider<ExperimentsRepository> componentProvider,
      Provider<AndroidCacheStore> notificationProvider) {
    this.analyticsProvider = analyticsProvider;
    this.prefSaverProvider = prefSaverProvider;
    this.batchApiProvider = batchApiProvider;
    this.loginProvider = loginProvider;
    this.helperProvider = helperProvider;
    this.preferenceProvider = preferenceProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.repoProvider = repoProvider;
    this.draftProvider = draftProvider;
    this.viewConfigProvider = viewConfigProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.experimentProvider = experimentProvider;
    this.experimentFactoryProvider = experimentFactoryProvider;
    this.clientProvider = clientProvider;
    this.componentProvider = componentProvider;
    this.notificationProvider = notificationProvider;
  }

  /**
   * Each call resolves the providers anew and builds a new AuthRepositoryImpl, so two calls give
   * two repositories. Whether their dependencies are shared depends on each provider's binding.
   * Adding a dependency means adding a field, a constructor parameter and a create() parameter,
   * plus an argument in the matching position here.
   */
  @Override
  public AuthRepositoryImpl get() {
    // experimentProvider, without get(), is the twelfth argument. All the others follow the field
    // order, each resolved at this point.
    return new AuthRepositoryImpl(analyticsProvider.get(), prefSaverProvider.get(), batchApiProvider.get(), loginProvider.get(), helperProvider.get(), preferenceProvider.get(), preferenceStoreProvider.get(), repoProvider.get(), draftProvider.get(), viewConfigProvider.get(), preferenceUtilProvider.get(), experimentProvider, experimentFactoryProvider.get(), clientProvider.get(), componentProvider.get(), notificationProvider.get());
  }

  /**
   * Takes the same sixteen providers in the same order as the constructor and does nothing beyond
   * calling it.
   */
  public static ComponentFactory create(Provider<MemberRepository2> analyticsProvider,
      Provider<PrefSaverOld> prefSaverProvider, Provider<IBatchApi> batchApiProvider,
      Provider<AuthRepository> loginProvider, Provider<com.melvozo.helpers.executors.AppExecutors> helperProvider,
      Provider<IPreferenceHelper> preferenceProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<PromotionalDataSource> repoProvider, Provider<IDraftSettings.Repo> draftProvider,
      Provider<ViewConfigCommandHandler> viewConfigProvider,
      Provider<PreferenceUtil> preferenceUtilProvider, Provider<ExperimentBucket> experimentProvider,
      Provider<RenewFlagUpdater> experimentFactoryProvider, Provider<AuthDataHolder> clientProvider,
      Provider<ExperimentsRepository> componentProvider,
      Provider<AndroidCacheStore> notificationProvider) {
    return new ComponentFactory(analyticsProvider, prefSaverProvider, batchApiProvider, loginProvider, helperProvider, preferenceProvider, preferenceStoreProvider, repoProvider, draftProvider, viewConfigProvider, preferenceUtilProvider, experimentProvider, experimentFactoryProvider, clientProvider, componentProvider, notificationProvider);
  }
}
