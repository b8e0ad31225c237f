/*
 * Supplies a LiveEventData carrying a kotlin Pair of Boolean and Integer, taken directly from the
 * module's provideBooleanIntChannel() on every get(); there are no upstream dependencies.
 */
package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.common.arch.livedata.event.LiveEventData;
import dagger.internal.Preconditions;
import kotlin.Pair;

public final class PairStateFactory implements dagger.internal.Factory<LiveEventData<Pair<Boolean, Integer>>> {
    private final ProfileDetailModule module;

    public PairStateFactory(ProfileDetailModule profileDetailModule) {
        this.module = profileDetailModule;
    }

    public static PairStateFactory create(ProfileDetailModule profileDetailModule) {
        return new PairStateFactory(profileDetailModule);
    }

    public static LiveEventData<Pair<Boolean, Integer>> providePairState(ProfileDetailModule profileDetailModule) {
        // The raw cast brings back the Pair<Boolean, Integer> type only through an unchecked
        // conversion. A null channel from the module throws NullPointerException.
        return (LiveEventData) Preconditions.checkNotNull(profileDetailModule.provideBooleanIntChannel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public LiveEventData<Pair<Boolean, Integer>> get() {
        return providePairState(this.module);
    }
}
