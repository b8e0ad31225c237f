/*
 * Stateless factory: getInstance() returns one shared instance, and each get() call builds a new
 * AuthDataHolder with no arguments.
 */
package com.zalvara.android.authentication.repo;

import dagger.internal.Factory;

public final class CacheFactory implements Factory<AuthDataHolder> {
  private static final CacheFactory INSTANCE = new CacheFactory();

  @Override
  public AuthDataHolder get() {
    return new AuthDataHolder();
  }

  public static CacheFactory getInstance() {
    return INSTANCE;
  }
}
