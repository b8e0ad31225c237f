/*
 * Supplies RedesignValueMapper objects, each built around the ContactFilterDataSource the provider
 * returns when get() runs. HelperFactory's mapper takes the same data source type.
 */
package com.zalvara.android.di.matchpool.mapper;

import com.zalvara.android.matchpool.options2.ContactFilterDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemMapperFactory implements Factory<RedesignValueMapper> {
  private final Provider<ContactFilterDataSource> sourceProvider;

  public ItemMapperFactory(Provider<ContactFilterDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public RedesignValueMapper get() {
    // Nothing is cached, so every call returns a separate mapper.
    return new RedesignValueMapper(sourceProvider.get());
  }

  public static ItemMapperFactory create(Provider<ContactFilterDataSource> sourceProvider) {
    return new ItemMapperFactory(sourceProvider);
  }
}
