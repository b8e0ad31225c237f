package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.ui.profile.card.MoreProfileCardViewModel;
import com.zalvara.android.ui.profile.card.ProfileCardViewModel;
import dagger.internal.Preconditions;

/**
 * Abstract holder with only a static method. It returns the given MoreProfileCardViewModel as a
 * ProfileCardViewModel after calling the module.
 */
public abstract class ProfileCardFactory implements dagger.internal.Factory<ProfileCardViewModel> {
    public static ProfileCardViewModel provideProfileCardViewModel(ProfileDetailModule profileDetailModule, MoreProfileCardViewModel moreProfileCardViewModel) {
        profileDetailModule.provideProfileCardViewModel(moreProfileCardViewModel);
        return (ProfileCardViewModel) Preconditions.checkNotNull(moreProfileCardViewModel, "Cannot return null from a non-@Nullable @Provides method");
    }
}
