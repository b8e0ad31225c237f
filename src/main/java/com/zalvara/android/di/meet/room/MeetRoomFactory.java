package com.zalvara.android.di.meet.room;

import com.zalvara.android.chat.meet.settings.VideoSettingsProcessor;
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepo;

/**
 * Builds the audio and video settings view model; each get() returns a new instance.
 */
public final class MeetRoomFactory implements dagger.internal.d<AudioVideoSettingsViewModel> {
  private final m.a.a<MeetingSettingsRepo> repoProvider;

  private final m.a.a<VideoSettingsProcessor> callRepoProvider;

  public MeetRoomFactory(m.a.a<MeetingSettingsRepo> repoProvider,
      m.a.a<VideoSettingsProcessor> callRepoProvider) {
    this.repoProvider = repoProvider;
    this.callRepoProvider = callRepoProvider;
  }

  public static MeetRoomFactory create(m.a.a<MeetingSettingsRepo> repoProvider,
      m.a.a<VideoSettingsProcessor> callRepoProvider) {
    return new MeetRoomFactory(repoProvider, callRepoProvider);
  }

  @Override
  public AudioVideoSettingsViewModel get() {
    // Both the settings repo and the processor are resolved per call.
    return new AudioVideoSettingsViewModel(repoProvider.get(), callRepoProvider.get());
  }
}
