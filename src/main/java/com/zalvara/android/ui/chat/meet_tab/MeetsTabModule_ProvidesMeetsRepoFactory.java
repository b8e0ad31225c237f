/*
 * Exposes MeetsRepo under the IMeets.Repo interface. get() resolves a MeetsRepo and passes it
 * through MeetsTabModule.providesMeetsRepo, whose result is what the graph receives.
 */
package com.zalvara.android.ui.chat.meet_tab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory of the meets tab repo under its interface, from MeetsTabModule.
 */
public final class MeetsTabModule_ProvidesMeetsRepoFactory implements Factory<IMeets.Repo> {
    private final Provider<MeetsRepo> meetsRepoProvider;

    public MeetsTabModule_ProvidesMeetsRepoFactory(Provider<MeetsRepo> meetsRepoProvider) {
        this.meetsRepoProvider = meetsRepoProvider;
    }

    @Override
    public IMeets.Repo get() {
        return providesMeetsRepo(meetsRepoProvider.get());
    }

    public static MeetsTabModule_ProvidesMeetsRepoFactory create(Provider<MeetsRepo> meetsRepoProvider) {
        return new MeetsTabModule_ProvidesMeetsRepoFactory(meetsRepoProvider);
    }

    public static IMeets.Repo providesMeetsRepo(MeetsRepo meetsRepo) {
        // A null from the module method throws a NullPointerException with this message instead of
        // entering the graph.
        return Preconditions.checkNotNull(MeetsTabModule.INSTANCE.providesMeetsRepo(meetsRepo),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
