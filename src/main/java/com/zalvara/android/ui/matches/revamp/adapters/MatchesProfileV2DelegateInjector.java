package com.zalvara.android.ui.matches.revamp.adapters;

import com.zalvara.android.ui.profile.detail.ProfileDetailActions;

/** Sets the fields of MatchesProfileV2Delegate.ProfileV2ViewHolder that the component injects. */
public final class MatchesProfileV2DelegateInjector {
  private MatchesProfileV2DelegateInjector() {
  }

  public static void injectRepo(MatchesProfileV2Delegate.ProfileV2ViewHolder instance,
      ProfileDetailActions repo) {
    instance.repo = repo;
  }
}
