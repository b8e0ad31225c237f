package com.zalvara.android.di.meet.permission;

import com.zalvara.android.di.meet.session.VoipBannerRepository;
import com.zalvara.android.g.p.d.presenter.BannerProvider;
import com.zalvara.android.ui.chat.meet.MeetPermissionState;
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepo;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

/**
 * Builds the opt-in banner view model from settings, banner, session, permission and experiment
 * sources.
 */
public final class MeetPermissionFactory implements dagger.internal.d<OptInBannerViewModel> {
  private final m.a.a<MeetingSettingsRepo> repoProvider;

  private final m.a.a<BannerProvider> configProvider;

  private final m.a.a<VoipBannerRepository> sessionProvider;

  private final m.a.a<MeetPermissionState> permissionProvider;

  private final m.a.a<ExperimentBucket> bucketProvider;

  public MeetPermissionFactory(m.a.a<MeetingSettingsRepo> repoProvider,
      m.a.a<BannerProvider> configProvider, m.a.a<VoipBannerRepository> sessionProvider,
      m.a.a<MeetPermissionState> permissionProvider,
      m.a.a<ExperimentBucket> bucketProvider) {
    this.repoProvider = repoProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.permissionProvider = permissionProvider;
    this.bucketProvider = bucketProvider;
  }

  public static MeetPermissionFactory create(m.a.a<MeetingSettingsRepo> repoProvider,
      m.a.a<BannerProvider> configProvider,
      m.a.a<VoipBannerRepository> sessionProvider,
      m.a.a<MeetPermissionState> permissionProvider,
      m.a.a<ExperimentBucket> bucketProvider) {
    return new MeetPermissionFactory(repoProvider, configProvider, sessionProvider, permissionProvider, bucketProvider);
  }

  @Override
  public OptInBannerViewModel get() {
    // Four providers are resolved now, but the experiment bucket is handed over as a provider, so
    // its value is read later and may differ from one read to the next.
    return new OptInBannerViewModel(repoProvider.get(), configProvider.get(), sessionProvider.get(), permissionProvider.get(), bucketProvider);
  }
}
