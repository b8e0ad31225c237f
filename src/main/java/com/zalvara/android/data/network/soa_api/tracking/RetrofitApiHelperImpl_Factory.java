/*
 * Dagger factory for RetrofitApiHelperImpl, which takes no dependencies. create() returns one
 * shared factory, and each get() or newInstance() call builds a new helper.
 */
package com.zalvara.android.data.network.soa_api.tracking;

import dagger.internal.Factory;

public final class RetrofitApiHelperImpl_Factory implements Factory<RetrofitApiHelperImpl> {
  private static final RetrofitApiHelperImpl_Factory INSTANCE = new RetrofitApiHelperImpl_Factory();

  public static RetrofitApiHelperImpl_Factory create() {
    return INSTANCE;
  }

  @Override
  public RetrofitApiHelperImpl get() {
    return new RetrofitApiHelperImpl();
  }

  public static RetrofitApiHelperImpl newInstance() {
    return new RetrofitApiHelperImpl();
  }
}
