package com.zalvara.android.ui.chat.meet_tab;

import com.zalvara.android.ui.chat.meet.MeetPermissionState;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory - dagger generated class: each get() builds a new MeetsViewModel from the meets repo and
 * the meet permission state its providers hand out at that moment.
 */
public final class MeetsViewModel_Factory implements Factory<MeetsViewModel> {
  private final Provider<IMeets.Repo> meetsRepoProvider;

  private final Provider<MeetPermissionState> meetPermissionStateProvider;

  public MeetsViewModel_Factory(Provider<IMeets.Repo> meetsRepoProvider,
      Provider<MeetPermissionState> meetPermissionStateProvider) {
    this.meetsRepoProvider = meetsRepoProvider;
    this.meetPermissionStateProvider = meetPermissionStateProvider;
  }

  @Override
  public MeetsViewModel get() {
    return newInstance(meetsRepoProvider.get(), meetPermissionStateProvider.get());
  }

  public static MeetsViewModel_Factory create(Provider<IMeets.Repo> meetsRepoProvider,
      Provider<MeetPermissionState> meetPermissionStateProvider) {
    return new MeetsViewModel_Factory(meetsRepoProvider, meetPermissionStateProvider);
  }

  public static MeetsViewModel newInstance(IMeets.Repo meetsRepo,
      MeetPermissionState meetPermissionState) {
    return new MeetsViewModel(meetsRepo, meetPermissionState);
  }
}
