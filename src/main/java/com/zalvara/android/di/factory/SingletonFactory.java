/*
 * Hands out ProfilePagingCache objects through one shared factory instance, since the factory
 * holds no dependencies.
 */
package com.zalvara.android.di.factory;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<ProfilePagingCache> {
  private static final SingletonFactory instance = new SingletonFactory();

  public static SingletonFactory getInstance(){
    return instance;
  }

  @Override
  public ProfilePagingCache get() {
    // A fresh cache is still built on each call.
    return new ProfilePagingCache();
  }
}
