/*
 * One shared, stateless factory instance whose get() creates a new ExperimentRepositoryImpl with
 * no constructor arguments on every call.
 */
package com.zalvara.android.g.q.defaults;

import dagger.internal.Factory;

public final class DefaultsFactory implements Factory<ExperimentRepositoryImpl> {
  private static final DefaultsFactory INSTANCE = new DefaultsFactory();

  @Override
  public ExperimentRepositoryImpl get() {
    return new ExperimentRepositoryImpl();
  }

  public static DefaultsFactory getInstance() {
    return INSTANCE;
  }
}
