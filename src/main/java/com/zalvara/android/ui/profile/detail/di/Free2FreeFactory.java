package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.ui.free2free.Free2FreeDraft;
import com.zalvara.android.ui.free2free.Free2FreeDraftViewModel;
import dagger.internal.Preconditions;

/**
 * Abstract holder with only a static method. It binds Free2FreeDraftViewModel as Free2FreeDraft,
 * and the argument is returned after the module call.
 */
public abstract class Free2FreeFactory implements dagger.internal.Factory<Free2FreeDraft> {
    public static Free2FreeDraft provideFree2FreeDraftViewModel(ProfileDetailModule profileDetailModule, Free2FreeDraftViewModel free2FreeDraft) {
        profileDetailModule.provideFree2FreeDraftViewModel(free2FreeDraft);
        return (Free2FreeDraft) Preconditions.checkNotNull(free2FreeDraft, "Cannot return null from a non-@Nullable @Provides method");
    }
}
