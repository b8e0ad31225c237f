/*
 * Builds OptInBannerViewModel objects from five providers: meeting settings, a banner provider, a
 * VoIP banner repository, a permission state and an experiment bucket. The constructor and create
 * only keep the providers. On get(), four of them are resolved to instances. The experiment bucket
 * provider is passed unresolved, so the view model decides when to read the bucket.
 */
package com.zalvara.android.di.meet.permission;

import javax.inject.Provider;

import com.zalvara.android.di.meet.session.VoipBannerRepository;
import com.zalvara.android.g.p.d.presenter.BannerProvider;
import com.zalvara.android.ui.chat.meet.MeetPermissionState;
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepo;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

public final class MeetPermissionFactory implements dagger.internal.Factory<OptInBannerViewModel> {
  private final Provider<MeetingSettingsRepo> repoProvider;

  private final Provider<BannerProvider> configProvider;

  private final Provider<VoipBannerRepository> sessionProvider;

  private final Provider<MeetPermissionState> permissionProvider;

  private final Provider<ExperimentBucket> bucketProvider;

  public MeetPermissionFactory(Provider<MeetingSettingsRepo> repoProvider,
      Provider<BannerProvider> configProvider, Provider<VoipBannerRepository> sessionProvider,
      Provider<MeetPermissionState> permissionProvider,
      Provider<ExperimentBucket> bucketProvider) {
    this.repoProvider = repoProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.permissionProvider = permissionProvider;
    this.bucketProvider = bucketProvider;
  }

  public static MeetPermissionFactory create(Provider<MeetingSettingsRepo> repoProvider,
      Provider<BannerProvider> configProvider,
      Provider<VoipBannerRepository> sessionProvider,
      Provider<MeetPermissionState> permissionProvider,
      Provider<ExperimentBucket> bucketProvider) {
    return new MeetPermissionFactory(repoProvider, configProvider, sessionProvider, permissionProvider, bucketProvider);
  }

  @Override
  public OptInBannerViewModel get() {
    // Argument order mirrors the view model constructor. Each call queries the four resolved
    // providers again and returns a new view model.
    return new OptInBannerViewModel(repoProvider.get(), configProvider.get(), sessionProvider.get(), permissionProvider.get(), bucketProvider);
  }
}
