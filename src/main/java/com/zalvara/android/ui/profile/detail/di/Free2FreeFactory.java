package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.ui.free2free.Free2FreeDraft;
import com.zalvara.android.ui.free2free.Free2FreeDraftViewModel;
import dagger.internal.Preconditions;

/**
 * Abstract holder with only a static method. It binds Free2FreeDraft as Free2FreeDraftViewModel,
 * and the argument is returned after the module call.
 */
public abstract class Free2FreeFactory implements dagger.internal.Factory<Free2FreeDraftViewModel> {
    public static Free2FreeDraftViewModel provideFree2FreeDraftViewModel(ProfileDetailModule profileDetailModule, Free2FreeDraft free2FreeDraft) {
        profileDetailModule.provideFree2FreeDraftViewModel(free2FreeDraft);
        return (Free2FreeDraftViewModel) Preconditions.checkNotNull(free2FreeDraft, "Cannot return null from a non-@Nullable @Provides method");
    }
}
