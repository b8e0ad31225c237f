/*
 * Hands out AppExecutors through its no-argument constructor; create always returns the same
 * stateless instance.
 */
package com.melvozo.helpers.executors;

import dagger.internal.Factory;

/**
 * Factory - dagger generated class for AppExecutors' @Inject constructor.
 */
public final class AppExecutors_Factory implements Factory<AppExecutors> {
  private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();

  public static AppExecutors_Factory create() {
    return INSTANCE;
  }

  public static AppExecutors newInstance() {
    return new AppExecutors();
  }

  @Override
  public AppExecutors get() {
    // Each call builds a new AppExecutors, and with it new disk and network thread pools.
    return newInstance();
  }
}
