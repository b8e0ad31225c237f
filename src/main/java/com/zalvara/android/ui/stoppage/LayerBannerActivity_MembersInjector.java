package com.zalvara.android.ui.stoppage;

import com.zalvara.android.ui.matches.revamp.data.BannerTracking;

/** Sets the banner tracking of LayerBannerActivity that the component injects. */
public final class LayerBannerActivity_MembersInjector {
  private LayerBannerActivity_MembersInjector() {
  }

  public static void injectBannerTracking(LayerBannerActivity instance,
      BannerTracking bannerTracking) {
    instance.bannerTracking = bannerTracking;
  }
}
