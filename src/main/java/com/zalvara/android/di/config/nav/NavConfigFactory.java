/*
 * Stateless factory shared through one static instance; each get() returns a new OfferMapperImpl.
 */
package com.zalvara.android.di.config.nav;

import dagger.internal.Factory;

public final class NavConfigFactory implements Factory<OfferMapperImpl> {
  private static final NavConfigFactory INSTANCE = new NavConfigFactory();

  @Override
  public OfferMapperImpl get() {
    return new OfferMapperImpl();
  }

  public static NavConfigFactory getInstance() {
    return INSTANCE;
  }
}
