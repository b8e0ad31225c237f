/*
 * Builds HelperSettings from an Android Context: get() pulls a Context from its provider and
 * passes it, with the module, to provideHelperSettings, which calls provideLocalStorage.
 */
package com.zalvara.android.di.registration;

import android.content.Context;
import com.zalvara.kmm.helpers.storage.HelperSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HelperSettingsFactory implements Factory<HelperSettings> {
  private final RegistrationModule module;

  /**
   * Called once per get(), so the module receives whatever Context the provider yields at that
   * moment; this class holds no Context between calls.
   */
  private final Provider<Context> context;

  public HelperSettingsFactory(RegistrationModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  public static HelperSettingsFactory create(RegistrationModule module,
      Provider<Context> context) {
    return new HelperSettingsFactory(module, context);
  }

  public static HelperSettings provideHelperSettings(RegistrationModule module, Context context) {
    // A null from provideLocalStorage raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideLocalStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HelperSettings get() {
    return provideHelperSettings(module, context.get());
  }
}
