package com.zalvara.android.di.meet.room;

import com.zalvara.android.di.meet.session.VoipBannerRepository;
import com.zalvara.android.chat.meet.settings.VideoSettingsProcessor;
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepo;

/**
 * Builds the VoIP settings view model from the settings repo, video processor and banner
 * repository.
 */
public final class MeetEventFactory implements dagger.internal.d<VoipSettingsViewModel> {
  private final m.a.a<MeetingSettingsRepo> repoProvider;

  private final m.a.a<VideoSettingsProcessor> callRepoProvider;

  private final m.a.a<VoipBannerRepository> sessionProvider;

  public MeetEventFactory(m.a.a<MeetingSettingsRepo> repoProvider,
      m.a.a<VideoSettingsProcessor> callRepoProvider,
      m.a.a<VoipBannerRepository> sessionProvider) {
    this.repoProvider = repoProvider;
    this.callRepoProvider = callRepoProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MeetEventFactory create(m.a.a<MeetingSettingsRepo> repoProvider,
      m.a.a<VideoSettingsProcessor> callRepoProvider,
      m.a.a<VoipBannerRepository> sessionProvider) {
    return new MeetEventFactory(repoProvider, callRepoProvider, sessionProvider);
  }

  @Override
  public VoipSettingsViewModel get() {
    // All three providers are resolved per call, in constructor order.
    return new VoipSettingsViewModel(repoProvider.get(), callRepoProvider.get(), sessionProvider.get());
  }
}
