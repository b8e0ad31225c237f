/*
 * Binds PremiumConnectViewModel for the profile-detail graph. It takes a PremiumConnectLogic from
 * an injected provider, passes it to the module's providePremiumConnectLogic, and returns that
 * same object cast to PremiumConnectViewModel. Each get() asks connectSource again, so whether
 * callers share one instance depends on how that provider is scoped.
 */
package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.ui.relationship.connect.PremiumConnectLogic;
import com.zalvara.android.ui.relationship.connect.PremiumConnectViewModel;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConnectFactory implements dagger.internal.Factory<PremiumConnectViewModel> {
    private final ProfileDetailModule module;
    private final Provider<PremiumConnectLogic> connectSource;

    public ConnectFactory(ProfileDetailModule profileDetailModule, Provider<PremiumConnectLogic> provider) {
        this.module = profileDetailModule;
        this.connectSource = provider;
    }

    public static ConnectFactory create(ProfileDetailModule profileDetailModule, Provider<PremiumConnectLogic> provider) {
        return new ConnectFactory(profileDetailModule, provider);
    }

    /**
     * The result is the argument itself, not what the module call returns. The null check runs
     * only after the module has seen the argument, so a null PremiumConnectLogic reaches the
     * module first and then fails with NullPointerException.
     */
    public static PremiumConnectViewModel provideConnect(ProfileDetailModule profileDetailModule, PremiumConnectLogic premiumConnectLogic) {
        profileDetailModule.providePremiumConnectLogic(premiumConnectLogic);
        return (PremiumConnectViewModel) Preconditions.checkNotNull(premiumConnectLogic, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public PremiumConnectViewModel get() {
        return provideConnect(this.module, this.connectSource.get());
    }
}
