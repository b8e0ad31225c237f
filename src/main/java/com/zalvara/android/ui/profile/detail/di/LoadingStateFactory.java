/*
 * Supplies a LiveEventData<Boolean> straight from the module's provideBooleanChannel(), with no
 * upstream providers. Each get() calls the module again, so whether callers share one channel
 * depends on what the module returns.
 */
package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.common.arch.livedata.event.LiveEventData;
import dagger.internal.Preconditions;

public final class LoadingStateFactory implements dagger.internal.Factory<LiveEventData<Boolean>> {
    private final ProfileDetailModule module;

    public LoadingStateFactory(ProfileDetailModule profileDetailModule) {
        this.module = profileDetailModule;
    }

    public static LoadingStateFactory create(ProfileDetailModule profileDetailModule) {
        return new LoadingStateFactory(profileDetailModule);
    }

    public static LiveEventData<Boolean> provideLoadingState(ProfileDetailModule profileDetailModule) {
        // The raw LiveEventData cast drops the generic type. A null from the module throws
        // NullPointerException with the message shown.
        return (LiveEventData) Preconditions.checkNotNull(profileDetailModule.provideBooleanChannel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public LiveEventData<Boolean> get() {
        return provideLoadingState(this.module);
    }
}
