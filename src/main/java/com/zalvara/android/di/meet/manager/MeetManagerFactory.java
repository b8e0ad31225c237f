/*
 * Provides VoiceCallViewModel instances, each built around the IZalvaraMeetManager that the stored
 * provider yields when get() is called.
 */
package com.zalvara.android.di.meet.manager;

import javax.inject.Provider;

import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager;

public final class MeetManagerFactory implements dagger.internal.Factory<VoiceCallViewModel> {
  private final Provider<IZalvaraMeetManager> managerProvider;

  public MeetManagerFactory(Provider<IZalvaraMeetManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MeetManagerFactory create(Provider<IZalvaraMeetManager> managerProvider) {
    return new MeetManagerFactory(managerProvider);
  }

  @Override
  public VoiceCallViewModel get() {
    // Nothing is cached, so every call resolves the manager again and returns a new view model.
    return new VoiceCallViewModel(managerProvider.get());
  }
}
