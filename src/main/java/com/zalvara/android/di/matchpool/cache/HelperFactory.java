/*
 * Supplies ValueToDisplayValueMapper objects, each wrapping the ContactFilterDataSource that the
 * stored provider returns when get() is called.
 */
package com.zalvara.android.di.matchpool.cache;

import com.zalvara.android.matchpool.options2.ContactFilterDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelperFactory implements Factory<ValueToDisplayValueMapper> {
  private final Provider<ContactFilterDataSource> mapperSourceProvider;

  public HelperFactory(Provider<ContactFilterDataSource> mapperSourceProvider) {
    this.mapperSourceProvider = mapperSourceProvider;
  }

  @Override
  public ValueToDisplayValueMapper get() {
    // ContactFilterRepositoryFactory and PartnerRepositoryFactory both take this mapper type as a
    // dependency. Each call here creates a new one.
    return new ValueToDisplayValueMapper(mapperSourceProvider.get());
  }

  public static HelperFactory create(Provider<ContactFilterDataSource> mapperSourceProvider) {
    return new HelperFactory(mapperSourceProvider);
  }
}
