package com.zalvara.android.di.itsamatch.repo;

import com.zalvara.android.di.config.EventStateMapper;
import com.zalvara.android.di.itsamatch.api.EventStatusApi;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory - dagger generated class: each get() builds a new ItsAMatchViewModelFactory from what its providers hand
 * out at that moment.
 */
public final class ItsAMatchViewModelFactory_Factory implements Factory<ItsAMatchViewModelFactory> {
  private final Provider<Provider<EventStatusApi>> apiProviderProvider;

  private final Provider<Provider<AppCoroutineDispatchers>> dispatchersProviderProvider;

  private final Provider<Provider<EventStateMapper>> configProviderProvider;

  private final Provider<Provider<ExperimentBucket>> bucketProviderProvider;

  public ItsAMatchViewModelFactory_Factory(Provider<Provider<EventStatusApi>> apiProviderProvider, Provider<Provider<AppCoroutineDispatchers>> dispatchersProviderProvider, Provider<Provider<EventStateMapper>> configProviderProvider, Provider<Provider<ExperimentBucket>> bucketProviderProvider) {
    this.apiProviderProvider = apiProviderProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.configProviderProvider = configProviderProvider;
    this.bucketProviderProvider = bucketProviderProvider;
  }

  @Override
  public ItsAMatchViewModelFactory get() {
    return newInstance(apiProviderProvider.get(), dispatchersProviderProvider.get(), configProviderProvider.get(), bucketProviderProvider.get());
  }

  public static ItsAMatchViewModelFactory_Factory create(Provider<Provider<EventStatusApi>> apiProviderProvider, Provider<Provider<AppCoroutineDispatchers>> dispatchersProviderProvider, Provider<Provider<EventStateMapper>> configProviderProvider, Provider<Provider<ExperimentBucket>> bucketProviderProvider) {
    return new ItsAMatchViewModelFactory_Factory(apiProviderProvider, dispatchersProviderProvider, configProviderProvider, bucketProviderProvider);
  }

  public static ItsAMatchViewModelFactory newInstance(Provider<EventStatusApi> apiProvider, Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<EventStateMapper> configProvider, Provider<ExperimentBucket> bucketProvider) {
    return new ItsAMatchViewModelFactory(apiProvider, dispatchersProvider, configProvider, bucketProvider);
  }
}
