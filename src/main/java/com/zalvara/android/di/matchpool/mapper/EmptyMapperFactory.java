/*
 * Supplies SubValueMapper objects, which need no dependencies, through one shared factory
 * instance.
 */
package com.zalvara.android.di.matchpool.mapper;

import dagger.internal.Factory;

public final class EmptyMapperFactory implements Factory<SubValueMapper> {
  private static final EmptyMapperFactory INSTANCE = new EmptyMapperFactory();

  @Override
  public SubValueMapper get() {
    // Builds a new mapper on every call, even though the factory itself is a single shared
    // instance.
    return new SubValueMapper();
  }

  public static EmptyMapperFactory getInstance() {
    return INSTANCE;
  }
}
