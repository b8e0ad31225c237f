/*
 * Supplies a ProfileIntentRepo by taking a ProfileIntentRepoImpl from its provider, passing it
 * through the module, null-checking it and returning that same instance under the interface type.
 */
package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.di.factory.chat.ProfileIntentRepo;
import com.zalvara.android.di.factory.chat.ProfileIntentRepoImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataLogicProvidesFactory implements Factory<ProfileIntentRepo> {
    private final Provider<ProfileIntentRepoImpl> dataProvider;
    private final ProfileDetailModule module;

    public DataLogicProvidesFactory(ProfileDetailModule profileDetailModule, Provider<ProfileIntentRepoImpl> provider) {
        this.module = profileDetailModule;
        this.dataProvider = provider;
    }

    public static DataLogicProvidesFactory create(ProfileDetailModule profileDetailModule, Provider<ProfileIntentRepoImpl> provider) {
        return new DataLogicProvidesFactory(profileDetailModule, provider);
    }

    public static ProfileIntentRepo provideDataLogic(ProfileDetailModule profileDetailModule, ProfileIntentRepoImpl profileIntentRepoImpl) {
        // Called only for its effects: the result is ignored, and a null argument reaches the
        // module before the check below does.
        profileDetailModule.provideProfileOptionsApi(profileIntentRepoImpl);
        Preconditions.checkNotNull(profileIntentRepoImpl, "Cannot return null from a non-@Nullable @Provides method");
        return (ProfileIntentRepo) profileIntentRepoImpl;
    }

    @Override
    public ProfileIntentRepo get() {
        // Each call queries the provider again; any reuse of the instance depends on how that
        // provider is scoped.
        return provideDataLogic(this.module, this.dataProvider.get());
    }
}
