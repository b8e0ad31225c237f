package com.zalvara.android.ui.family_detail;

import com.zalvara.android.ui.profile.detail.ProfileDetailActions;

/** Sets FamilyDetailActivity's own field; the base activity's fields are set by its injector. */
public final class FamilyDetailActivity_MembersInjector {
  private FamilyDetailActivity_MembersInjector() {
  }

  public static void injectProfileDetailActions(FamilyDetailActivity instance,
      ProfileDetailActions profileDetailActions) {
    instance.profileDetailActions = profileDetailActions;
  }
}
