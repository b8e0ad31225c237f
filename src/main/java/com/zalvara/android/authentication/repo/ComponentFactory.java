package com.zalvara.android.authentication.repo;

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

/**
 * Sixteen providers are stored and passed in the constructor's exact order; reordering fields or
 * arguments here must match the AuthRepositoryImpl constructor.
 */
public final class ComponentFactory implements Factory<AuthRepositoryImpl> {
  private final m.a.a<MemberRepository2> analyticsProvider;

  private final m.a.a<PrefSaverOld> prefSaverProvider;

  private final m.a.a<IBatchApi> batchApiProvider;

  private final m.a.a<AuthRepository> loginProvider;

  private final m.a.a<com.melvozo.helpers.b.a> helperProvider;

  private final m.a.a<IPreferenceHelper> preferenceProvider;

  private final m.a.a<PreferenceStore> preferenceStoreProvider;

  private final m.a.a<PromotionalDataSource> repoProvider;

  private final m.a.a<IDraftSettings.Repo> draftProvider;

  private final m.a.a<ViewConfigCommandHandler> viewConfigProvider;

  private final m.a.a<PreferenceUtil> preferenceUtilProvider;

  private final m.a.a<ExperimentBucket> experimentProvider;

  private final m.a.a<RenewFlagUpdater> experimentFactoryProvider;

  private final m.a.a<AuthDataHolder> clientProvider;

  private final m.a.a<ExperimentsRepository> componentProvider;

  private final m.a.a<AndroidCacheStore> notificationProvider;

  public ComponentFactory(m.a.a<MemberRepository2> analyticsProvider,
      m.a.a<PrefSaverOld> prefSaverProvider, m.a.a<IBatchApi> batchApiProvider,
      m.a.a<AuthRepository> loginProvider, m.a.a<com.melvozo.helpers.b.a> helperProvider,
      m.a.a<IPreferenceHelper> preferenceProvider, m.a.a<PreferenceStore> preferenceStoreProvider,
      m.a.a<PromotionalDataSource> repoProvider, m.a.a<IDraftSettings.Repo> draftProvider,
      m.a.a<ViewConfigCommandHandler> viewConfigProvider,
      m.a.a<PreferenceUtil> preferenceUtilProvider, m.a.a<ExperimentBucket> experimentProvider,
      m.a.a<RenewFlagUpdater> experimentFactoryProvider, m.a.a<AuthDataHolder> clientProvider,
      m.a.a<ExperimentsRepository> componentProvider,
      m.a.a<AndroidCacheStore> notificationProvider) {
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

  @Override
  public AuthRepositoryImpl get() {
    // All dependencies are resolved eagerly except experimentProvider, which is passed as the
    // provider itself so the repository can fetch the bucket later, possibly more than once.
    return new AuthRepositoryImpl(analyticsProvider.get(), prefSaverProvider.get(), batchApiProvider.get(), loginProvider.get(), helperProvider.get(), preferenceProvider.get(), preferenceStoreProvider.get(), repoProvider.get(), draftProvider.get(), viewConfigProvider.get(), preferenceUtilProvider.get(), experimentProvider, experimentFactoryProvider.get(), clientProvider.get(), componentProvider.get(), notificationProvider.get());
  }

  public static ComponentFactory create(m.a.a<MemberRepository2> analyticsProvider,
      m.a.a<PrefSaverOld> prefSaverProvider, m.a.a<IBatchApi> batchApiProvider,
      m.a.a<AuthRepository> loginProvider, m.a.a<com.melvozo.helpers.b.a> helperProvider,
      m.a.a<IPreferenceHelper> preferenceProvider, m.a.a<PreferenceStore> preferenceStoreProvider,
      m.a.a<PromotionalDataSource> repoProvider, m.a.a<IDraftSettings.Repo> draftProvider,
      m.a.a<ViewConfigCommandHandler> viewConfigProvider,
      m.a.a<PreferenceUtil> preferenceUtilProvider, m.a.a<ExperimentBucket> experimentProvider,
      m.a.a<RenewFlagUpdater> experimentFactoryProvider, m.a.a<AuthDataHolder> clientProvider,
      m.a.a<ExperimentsRepository> componentProvider,
      m.a.a<AndroidCacheStore> notificationProvider) {
    // Argument order must match the constructor; several parameters share a shape, so a swap would
    // only be caught where generic types differ.
    return new ComponentFactory(analyticsProvider, prefSaverProvider, batchApiProvider, loginProvider, helperProvider, preferenceProvider, preferenceStoreProvider, repoProvider, draftProvider, viewConfigProvider, preferenceUtilProvider, experimentProvider, experimentFactoryProvider, clientProvider, componentProvider, notificationProvider);
  }
}
