/*
 * A single static setter writes the profile actions into the carousel's field; the private
 * constructor stops instances, and the view first reads that field when it attaches.
 */
package com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view;

import com.zalvara.android.ui.profile.detail.ProfileDetailActions;

/** Sets the fields of RecentMyMatchesCarouselView that the component injects. */
public final class RecentMyMatchesCarouselViewInjector {
  private RecentMyMatchesCarouselViewInjector() {
  }

  public static void injectProfileDetailUseCase(RecentMyMatchesCarouselView instance,
      ProfileDetailActions profileDetailUseCase) {
    instance.profileDetailUseCase = profileDetailUseCase;
  }
}
