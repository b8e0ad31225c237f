package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.ui.profile.card.MoreProfileCardViewModel;
import com.zalvara.android.ui.profile.card.ProfileCardView3;
import dagger.internal.Preconditions;

/**
 * Abstract holder with only a static method. It returns the given MoreProfileCardViewModel as a
 * ProfileCardView3 after calling the module.
 */
public abstract class ProfileCardFactory implements dagger.internal.Factory<ProfileCardView3> {
    public static ProfileCardView3 provideProfileCardViewModel(ProfileDetailModule profileDetailModule, MoreProfileCardViewModel moreProfileCardViewModel) {
        profileDetailModule.provideProfileCardViewModel(moreProfileCardViewModel);
        return (ProfileCardView3) Preconditions.checkNotNull(moreProfileCardViewModel, "Cannot return null from a non-@Nullable @Provides method");
    }
}
