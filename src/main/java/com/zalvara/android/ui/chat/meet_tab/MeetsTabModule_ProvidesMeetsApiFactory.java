/*
 * Exposes MeetLogsApi under the IMeets.Api interface. get() resolves a MeetLogsApi and hands it to
 * MeetsTabModule.providesMeetsApi, whose result is what the graph receives.
 */
package com.zalvara.android.ui.chat.meet_tab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory of the meets tab api under its interface, from MeetsTabModule.
 */
public final class MeetsTabModule_ProvidesMeetsApiFactory implements Factory<IMeets.Api> {
    private final Provider<MeetLogsApi> meetsApiProvider;

    public MeetsTabModule_ProvidesMeetsApiFactory(Provider<MeetLogsApi> meetsApiProvider) {
        this.meetsApiProvider = meetsApiProvider;
    }

    @Override
    public IMeets.Api get() {
        return providesMeetsApi(meetsApiProvider.get());
    }

    public static MeetsTabModule_ProvidesMeetsApiFactory create(Provider<MeetLogsApi> meetsApiProvider) {
        return new MeetsTabModule_ProvidesMeetsApiFactory(meetsApiProvider);
    }

    public static IMeets.Api providesMeetsApi(MeetLogsApi meetsApi) {
        // A null from the module method throws a NullPointerException with this message instead of
        // entering the graph.
        return Preconditions.checkNotNull(MeetsTabModule.INSTANCE.providesMeetsApi(meetsApi),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
