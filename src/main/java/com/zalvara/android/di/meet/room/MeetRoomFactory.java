/*
 * Supplies AudioVideoSettingsViewModel objects built from a meeting settings repo and a video
 * settings processor, both resolved from stored providers at get() time.
 */
package com.zalvara.android.di.meet.room;

import javax.inject.Provider;

import com.zalvara.android.chat.meet.settings.VideoSettingsProcessor;
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepo;

public final class MeetRoomFactory implements dagger.internal.Factory<AudioVideoSettingsViewModel> {
  private final Provider<MeetingSettingsRepo> repoProvider;

  private final Provider<VideoSettingsProcessor> callRepoProvider;

  public MeetRoomFactory(Provider<MeetingSettingsRepo> repoProvider,
      Provider<VideoSettingsProcessor> callRepoProvider) {
    this.repoProvider = repoProvider;
    this.callRepoProvider = callRepoProvider;
  }

  public static MeetRoomFactory create(Provider<MeetingSettingsRepo> repoProvider,
      Provider<VideoSettingsProcessor> callRepoProvider) {
    return new MeetRoomFactory(repoProvider, callRepoProvider);
  }

  @Override
  public AudioVideoSettingsViewModel get() {
    // Returns a new view model per call, with the repo as the first argument and the processor as
    // the second.
    return new AudioVideoSettingsViewModel(repoProvider.get(), callRepoProvider.get());
  }
}
