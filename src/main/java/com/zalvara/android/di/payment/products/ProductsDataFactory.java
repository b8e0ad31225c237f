/*
 * Supplies new ProfileBoosterMapper instances for Dagger through one shared factory, because the
 * mapper is built with no dependencies.
 */
package com.zalvara.android.di.payment.products;

import dagger.internal.Factory;

public final class ProductsDataFactory implements Factory<ProfileBoosterMapper> {
  private static final ProductsDataFactory INSTANCE = new ProductsDataFactory();

  public static ProductsDataFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public ProfileBoosterMapper get() {
    return new ProfileBoosterMapper();
  }
}
