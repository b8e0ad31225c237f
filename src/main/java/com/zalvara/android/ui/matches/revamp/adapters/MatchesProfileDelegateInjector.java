package com.zalvara.android.ui.matches.revamp.adapters;

import com.zalvara.android.ui.profile.detail.ProfileDetailActions;

/** Sets the fields of MatchesProfileDelegate.ProfileViewHolder that the component injects. */
public final class MatchesProfileDelegateInjector {
  private MatchesProfileDelegateInjector() {
  }

  public static void injectRepo(MatchesProfileDelegate.ProfileViewHolder instance,
      ProfileDetailActions repo) {
    instance.repo = repo;
  }
}
