/*
 * Dagger factory that returns the ProfileStringConstants from AppModule.provideProfileCardHolder
 * and needs no provider inputs.
 */
package com.zalvara.android.di;

import com.zalvara.android.ui.profile.card.ProfileStringConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileCardFactory implements Factory<ProfileStringConstants> {
  private final AppModule module;

  public ProfileCardFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ProfileStringConstants get() {
    return provideProfileCard(module);
  }

  public static ProfileCardFactory create(AppModule module) {
    return new ProfileCardFactory(module);
  }

  public static ProfileStringConstants provideProfileCard(AppModule instance) {
    // Null from the module is rejected here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideProfileCardHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
