/*
 * Dagger factory for ProductsDataProcessor, which takes no constructor arguments. create always
 * returns the single static instance, and each get delegates to newInstance, which builds a new
 * processor.
 */
package com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor;

import dagger.internal.Factory;

public final class ProductsDataProcessor_Factory implements Factory<ProductsDataProcessor> {
  private static final ProductsDataProcessor_Factory INSTANCE = new ProductsDataProcessor_Factory();

  public static ProductsDataProcessor_Factory create() {
    return INSTANCE;
  }

  public static ProductsDataProcessor newInstance() {
    return new ProductsDataProcessor();
  }

  @Override
  public ProductsDataProcessor get() {
    return newInstance();
  }
}
