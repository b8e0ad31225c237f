/*
 * Creates VoipSettingsViewModel objects from a meeting settings repo, a video settings processor
 * and a VoIP banner repository. The three providers are fixed at construction, through the
 * constructor or create, and each is resolved only when get() is called.
 */
package com.zalvara.android.di.meet.room;

import javax.inject.Provider;

import com.zalvara.android.di.meet.session.VoipBannerRepository;
import com.zalvara.android.chat.meet.settings.VideoSettingsProcessor;
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepo;

public final class MeetEventFactory implements dagger.internal.Factory<VoipSettingsViewModel> {
  private final Provider<MeetingSettingsRepo> repoProvider;

  private final Provider<VideoSettingsProcessor> callRepoProvider;

  private final Provider<VoipBannerRepository> sessionProvider;

  public MeetEventFactory(Provider<MeetingSettingsRepo> repoProvider,
      Provider<VideoSettingsProcessor> callRepoProvider,
      Provider<VoipBannerRepository> sessionProvider) {
    this.repoProvider = repoProvider;
    this.callRepoProvider = callRepoProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MeetEventFactory create(Provider<MeetingSettingsRepo> repoProvider,
      Provider<VideoSettingsProcessor> callRepoProvider,
      Provider<VoipBannerRepository> sessionProvider) {
    return new MeetEventFactory(repoProvider, callRepoProvider, sessionProvider);
  }

  @Override
  public VoipSettingsViewModel get() {
    // Each call asks all three providers again and returns a new view model, so whether view
    // models share a dependency depends only on what the providers return.
    return new VoipSettingsViewModel(repoProvider.get(), callRepoProvider.get(), sessionProvider.get());
  }
}
