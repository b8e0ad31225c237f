/*
 * Assembles a ZalvaraLiveEventStatusRepository from an event-status API, coroutine dispatchers, an
 * event-state mapper and an experiment bucket. The constructor and create only store the
 * providers, and nothing is resolved until get() runs. There, three dependencies are resolved to
 * instances. The bucket provider is passed through as is, so the repository can fetch the bucket
 * lazily, possibly more than once.
 */
package com.zalvara.android.di.itsamatch.repo;

import javax.inject.Provider;

import com.zalvara.android.di.itsamatch.api.EventStatusApi;
import com.zalvara.android.di.config.EventStateMapper;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.utils.AppCoroutineDispatchers;

public final class ItsAMatchViewModelFactory implements dagger.internal.Factory<ZalvaraLiveEventStatusRepository> {
  private final Provider<EventStatusApi> apiProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  private final Provider<EventStateMapper> configProvider;

  private final Provider<ExperimentBucket> bucketProvider;

  public ItsAMatchViewModelFactory(Provider<EventStatusApi> apiProvider, Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<EventStateMapper> configProvider, Provider<ExperimentBucket> bucketProvider) {
    this.apiProvider = apiProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
    this.bucketProvider = bucketProvider;
  }

  public static ItsAMatchViewModelFactory create(Provider<EventStatusApi> apiProvider, Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<EventStateMapper> configProvider, Provider<ExperimentBucket> bucketProvider) {
    return new ItsAMatchViewModelFactory(apiProvider, dispatchersProvider, configProvider, bucketProvider);
  }

  @Override
  public ZalvaraLiveEventStatusRepository get() {
    // Argument order must match the repository constructor: api, dispatchers, mapper, then the
    // unresolved bucket provider.
    return new ZalvaraLiveEventStatusRepository(apiProvider.get(), dispatchersProvider.get(), configProvider.get(), bucketProvider);
  }
}
