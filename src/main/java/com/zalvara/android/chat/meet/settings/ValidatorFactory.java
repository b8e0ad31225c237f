/*
 * Stateless factory whose shared instance, returned by getInstance(), creates a new
 * VideoSettingsProcessorImpl with no dependencies on each get() call.
 */
package com.zalvara.android.chat.meet.settings;

import dagger.internal.Factory;

public final class ValidatorFactory implements Factory<VideoSettingsProcessorImpl> {
  private static final ValidatorFactory INSTANCE = new ValidatorFactory();

  @Override
  public VideoSettingsProcessorImpl get() {
    return new VideoSettingsProcessorImpl();
  }

  public static ValidatorFactory getInstance() {
    return INSTANCE;
  }
}
