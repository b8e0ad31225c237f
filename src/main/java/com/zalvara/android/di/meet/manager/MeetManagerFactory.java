package com.zalvara.android.di.meet.manager;

import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager;

/**
 * Builds the voice call view model from the meet manager.
 */
public final class MeetManagerFactory implements dagger.internal.d<VoiceCallViewModel> {
  private final m.a.a<IZalvaraMeetManager> managerProvider;

  public MeetManagerFactory(m.a.a<IZalvaraMeetManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MeetManagerFactory create(m.a.a<IZalvaraMeetManager> managerProvider) {
    return new MeetManagerFactory(managerProvider);
  }

  @Override
  public VoiceCallViewModel get() {
    // The manager is resolved on every get().
    return new VoiceCallViewModel(managerProvider.get());
  }
}
