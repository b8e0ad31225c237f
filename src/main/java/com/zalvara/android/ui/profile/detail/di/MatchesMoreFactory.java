/*
 * Binds ProfileTypeFilter to an RvGatingCarouselBannerHelper. get() pulls the helper from
 * matchesMoreProvider, passes it to the module's provideBannerHelper, and returns the helper
 * itself cast to ProfileTypeFilter.
 */
package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.ui.matches.more.ProfileTypeFilter;
import com.zalvara.android.ui.matches.more.RvGatingCarouselBannerHelper;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchesMoreFactory implements dagger.internal.Factory<ProfileTypeFilter> {
    private final ProfileDetailModule module;
    private final Provider<RvGatingCarouselBannerHelper> matchesMoreProvider;

    public MatchesMoreFactory(ProfileDetailModule profileDetailModule, Provider<RvGatingCarouselBannerHelper> provider) {
        this.module = profileDetailModule;
        this.matchesMoreProvider = provider;
    }

    public static MatchesMoreFactory create(ProfileDetailModule profileDetailModule, Provider<RvGatingCarouselBannerHelper> provider) {
        return new MatchesMoreFactory(profileDetailModule, provider);
    }

    /**
     * The result is the argument, not what provideBannerHelper returns. If the helper's runtime
     * class does not fit ProfileTypeFilter, the cast throws ClassCastException; a null helper
     * throws NullPointerException after the module call.
     */
    public static ProfileTypeFilter provideMatchesMore(ProfileDetailModule profileDetailModule, RvGatingCarouselBannerHelper rvGatingCarouselBannerHelper) {
        profileDetailModule.provideBannerHelper(rvGatingCarouselBannerHelper);
        return (ProfileTypeFilter) Preconditions.checkNotNull(rvGatingCarouselBannerHelper, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public ProfileTypeFilter get() {
        return provideMatchesMore(this.module, this.matchesMoreProvider.get());
    }
}
