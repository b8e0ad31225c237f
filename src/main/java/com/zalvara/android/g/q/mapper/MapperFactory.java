/*
 * Builds an ExperimentTracker from the ExperimentRepository its provider returns at get() time.
 * The provider is typed on ExperimentRepository rather than ExperimentRepositoryImpl, so whatever
 * binding supplies that type is used.
 */
package com.zalvara.android.g.q.mapper;

import javax.inject.Provider;

import com.zalvara.android.g.q.defaults.ExperimentRepository;
import dagger.internal.Factory;

public final class MapperFactory implements Factory<ExperimentTracker> {
  private final Provider<ExperimentRepository> provider;

  public MapperFactory(Provider<ExperimentRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ExperimentTracker get() {
    return new ExperimentTracker(provider.get());
  }

  public static MapperFactory create(Provider<ExperimentRepository> provider) {
    return new MapperFactory(provider);
  }
}
