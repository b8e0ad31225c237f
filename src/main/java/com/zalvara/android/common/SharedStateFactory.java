package com.zalvara.android.common;

import com.zalvara.android.factory.GlobalBroadcast;
import dagger.internal.Factory;

/**
 * Builds the app-wide broadcast; the component scopes it, so every screen shares one channel.
 */
public final class SharedStateFactory implements Factory<GlobalBroadcast> {
  private static final SharedStateFactory instance = new SharedStateFactory();

  public static SharedStateFactory getInstance() {
    return instance;
  }

  @Override
  public GlobalBroadcast get() {
    return new SharedState();
  }
}
