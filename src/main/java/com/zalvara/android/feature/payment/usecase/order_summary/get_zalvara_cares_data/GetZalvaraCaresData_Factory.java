/*
 * Dagger factory for GetZalvaraCaresData, which needs no dependencies. One shared factory instance
 * serves every create call, while get and newInstance build a new object each time.
 */
package com.zalvara.android.feature.payment.usecase.order_summary.get_zalvara_cares_data;

import dagger.internal.Factory;

public final class GetZalvaraCaresData_Factory implements Factory<GetZalvaraCaresData> {
  private static final GetZalvaraCaresData_Factory INSTANCE = new GetZalvaraCaresData_Factory();

  public static GetZalvaraCaresData_Factory create() {
    return INSTANCE;
  }

  public static GetZalvaraCaresData newInstance() {
    return new GetZalvaraCaresData();
  }

  @Override
  public GetZalvaraCaresData get() {
    return newInstance();
  }
}
