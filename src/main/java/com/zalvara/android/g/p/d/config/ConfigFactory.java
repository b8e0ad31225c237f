/*
 * Stateless factory: getInstance() returns one shared instance whose get() builds a new
 * VideoSettingsOptOutUpdater each time.
 */
package com.zalvara.android.g.p.d.config;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<VideoSettingsOptOutUpdater> {
  private static final ConfigFactory INSTANCE = new ConfigFactory();

  @Override
  public VideoSettingsOptOutUpdater get() {
    return new VideoSettingsOptOutUpdater();
  }

  public static ConfigFactory getInstance() {
    return INSTANCE;
  }
}
