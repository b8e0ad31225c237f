/*
 * Holds a provider of OfferMapper. On each get() it resolves the provider and returns a new
 * PremiumBottomNavMapper built around the result; create is the static form of the constructor.
 */
package com.zalvara.android.di.premiumnav.mapper;

import com.zalvara.android.di.config.nav.OfferMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumNavMapperFactory implements Factory<PremiumBottomNavMapper> {
  private final Provider<OfferMapper> apiProvider;

  public PremiumNavMapperFactory(Provider<OfferMapper> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PremiumBottomNavMapper get() {
    return new PremiumBottomNavMapper(apiProvider.get());
  }

  public static PremiumNavMapperFactory create(Provider<OfferMapper> apiProvider) {
    return new PremiumNavMapperFactory(apiProvider);
  }
}
