/*
 * Hands out one shared factory instance from create(), while get() and newInstance() build a new
 * StopPageAPI on every call, with no dependencies to supply.
 */
package com.zalvara.android.data.network.zend_api.stop_page;

import dagger.internal.Factory;

/**
 * Factory - dagger generated class.
 */
public final class StopPageAPI_Factory implements Factory<StopPageAPI> {
  private static final StopPageAPI_Factory INSTANCE = new StopPageAPI_Factory();

  public static StopPageAPI_Factory create() {
    return INSTANCE;
  }

  public static StopPageAPI newInstance() {
    return new StopPageAPI();
  }

  @Override
  public StopPageAPI get() {
    return newInstance();
  }
}
