package com.zalvara.android.di.itsamatch.repo;

import com.zalvara.android.di.itsamatch.api.EventStatusApi;
import com.zalvara.android.di.config.EventStateMapper;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.utils.AppCoroutineDispatchers;

/**
 * Builds a repository from four providers; each get() call returns a new instance, since nothing
 * here is cached.
 */
public final class ItsAMatchViewModelFactory implements dagger.internal.d<ZalvaraLiveEventStatusRepository> {
  private final m.a.a<EventStatusApi> apiProvider;

  private final m.a.a<AppCoroutineDispatchers> dispatchersProvider;

  private final m.a.a<EventStateMapper> configProvider;

  private final m.a.a<ExperimentBucket> bucketProvider;

  public ItsAMatchViewModelFactory(m.a.a<EventStatusApi> apiProvider, m.a.a<AppCoroutineDispatchers> dispatchersProvider, m.a.a<EventStateMapper> configProvider, m.a.a<ExperimentBucket> bucketProvider) {
    this.apiProvider = apiProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
    this.bucketProvider = bucketProvider;
  }

  public static ItsAMatchViewModelFactory create(m.a.a<EventStatusApi> apiProvider, m.a.a<AppCoroutineDispatchers> dispatchersProvider, m.a.a<EventStateMapper> configProvider, m.a.a<ExperimentBucket> bucketProvider) {
    return new ItsAMatchViewModelFactory(apiProvider, dispatchersProvider, configProvider, bucketProvider);
  }

  @Override
  public ZalvaraLiveEventStatusRepository get() {
    // The bucket provider is passed unresolved, so the repository decides when to read it, and
    // reads can happen after construction; the other three are resolved once per get().
    return new ZalvaraLiveEventStatusRepository(apiProvider.get(), dispatchersProvider.get(), configProvider.get(), bucketProvider);
  }
}
