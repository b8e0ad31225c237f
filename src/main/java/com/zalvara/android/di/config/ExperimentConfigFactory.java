/*
 * Supplies EventStateMapperImpl objects through one shared factory that takes no dependencies, and
 * each get() call constructs a new mapper.
 */
package com.zalvara.android.di.config;

public final class ExperimentConfigFactory implements dagger.internal.Factory<EventStateMapperImpl> {
  private static final ExperimentConfigFactory INSTANCE = new ExperimentConfigFactory();

  public static ExperimentConfigFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public EventStateMapperImpl get() {
    return new EventStateMapperImpl();
  }
}
