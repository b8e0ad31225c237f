/*
 * Builds a new PartnerPrefsSuggestionTracker on every get() call, taking one AppExecutors and one
 * MemberRepository2 from the two providers at that moment. The factory keeps no instance of its
 * own, so any sharing or scoping depends on how the providers and the factory are wired; create is
 * a static shortcut for the constructor.
 */
package com.zalvara.android.di.helper;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.data.prefs.MemberRepository2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceFactory implements Factory<PartnerPrefsSuggestionTracker> {
    private final Provider<AppExecutors> helperProvider;

    private final Provider<MemberRepository2> apiProvider;

    public ServiceFactory(Provider<AppExecutors> helperProvider,
            Provider<MemberRepository2> apiProvider) {
        this.helperProvider = helperProvider;
        this.apiProvider = apiProvider;
    }

    public static ServiceFactory create(Provider<AppExecutors> helperProvider,
            Provider<MemberRepository2> apiProvider) {
        return new ServiceFactory(helperProvider, apiProvider);
    }

    @Override
    public PartnerPrefsSuggestionTracker get() {
        return new PartnerPrefsSuggestionTracker(helperProvider.get(), apiProvider.get());
    }
}
