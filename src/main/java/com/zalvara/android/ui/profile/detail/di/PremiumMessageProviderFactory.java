/*
 * Binds IPremiumMessageProvider to the concrete PremiumMessageProvider. get() reads
 * premiumMessageProviderSource, passes the instance through the module's
 * providePremiumMessageProvider, and returns that instance as the interface, so consumers of
 * IPremiumMessageProvider receive whatever the source provider yields.
 */
package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.data.preference.PremiumMessageProvider;
import com.zalvara.android.model.relationship.IPremiumMessageProvider;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PremiumMessageProviderFactory implements dagger.internal.Factory<IPremiumMessageProvider> {
    private final ProfileDetailModule module;
    private final Provider<PremiumMessageProvider> premiumMessageProviderSource;

    public PremiumMessageProviderFactory(ProfileDetailModule profileDetailModule, Provider<PremiumMessageProvider> provider) {
        this.module = profileDetailModule;
        this.premiumMessageProviderSource = provider;
    }

    public static PremiumMessageProviderFactory create(ProfileDetailModule profileDetailModule, Provider<PremiumMessageProvider> provider) {
        return new PremiumMessageProviderFactory(profileDetailModule, provider);
    }

    /**
     * The module's return is dropped here. The null check comes after the module call, so a null
     * provider value reaches the module first and then fails with NullPointerException.
     */
    public static IPremiumMessageProvider providePremiumMessageProvider(ProfileDetailModule profileDetailModule, PremiumMessageProvider premiumMessageProvider) {
        profileDetailModule.providePremiumMessageProvider(premiumMessageProvider);
        return (IPremiumMessageProvider) Preconditions.checkNotNull(premiumMessageProvider, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public IPremiumMessageProvider get() {
        return providePremiumMessageProvider(this.module, this.premiumMessageProviderSource.get());
    }
}
