/*
 * Dagger factory kept as one shared instance. Its get() builds a new BroadcastEventHolder on every
 * call, so nothing is cached between requests.
 */
package com.zalvara.android.factory;

import dagger.internal.Factory;

public final class InstanceFactory implements Factory<BroadcastEventHolder> {
  private static final InstanceFactory INSTANCE = new InstanceFactory();

  public static InstanceFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public BroadcastEventHolder get() {
    return new BroadcastEventHolder();
  }
}
