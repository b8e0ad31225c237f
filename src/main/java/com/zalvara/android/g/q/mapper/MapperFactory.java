package com.zalvara.android.g.q.mapper;

import com.zalvara.android.g.q.defaults.ExperimentRepository;
import dagger.internal.Factory;

/**
 * Each get() resolves the repository from the provider and wraps it in a new ExperimentTracker.
 */
public final class MapperFactory implements Factory<ExperimentTracker> {
  private final m.a.a<ExperimentRepository> provider;

  public MapperFactory(m.a.a<ExperimentRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ExperimentTracker get() {
    return new ExperimentTracker(provider.get());
  }

  public static MapperFactory create(m.a.a<ExperimentRepository> provider) {
    return new MapperFactory(provider);
  }
}
