package com.zalvara.android.di.config;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory - dagger generated class: each get() builds a new ExperimentConfigFactory from what its providers hand
 * out at that moment.
 */
public final class ExperimentConfigFactory_Factory implements Factory<ExperimentConfigFactory> {
  public ExperimentConfigFactory_Factory() {
  }

  @Override
  public ExperimentConfigFactory get() {
    return newInstance();
  }

  public static ExperimentConfigFactory_Factory create() {
    return new ExperimentConfigFactory_Factory();
  }

  public static ExperimentConfigFactory newInstance() {
    return new ExperimentConfigFactory();
  }
}
