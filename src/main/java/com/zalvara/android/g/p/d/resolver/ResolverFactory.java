/*
 * Stateless factory with one shared instance from getInstance(). Every get() call constructs a
 * fresh SettingValueUpdater without arguments.
 */
package com.zalvara.android.g.p.d.resolver;

import dagger.internal.Factory;

public final class ResolverFactory implements Factory<SettingValueUpdater> {
  private static final ResolverFactory INSTANCE = new ResolverFactory();

  @Override
  public SettingValueUpdater get() {
    return new SettingValueUpdater();
  }

  public static ResolverFactory getInstance() {
    return INSTANCE;
  }
}
