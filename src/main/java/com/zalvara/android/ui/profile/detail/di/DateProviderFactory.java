/*
 * Supplies IDateProvider by pulling a DateProvider from the injected provider on every get(),
 * handing it to the module, and returning that DateProvider itself as the interface.
 */
package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.model.relationship.DateProvider;
import com.zalvara.android.model.relationship.IDateProvider;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DateProviderFactory implements dagger.internal.Factory<IDateProvider> {
    private final ProfileDetailModule module;
    private final Provider<DateProvider> dateProviderSource;

    public DateProviderFactory(ProfileDetailModule profileDetailModule, Provider<DateProvider> provider) {
        this.module = profileDetailModule;
        this.dateProviderSource = provider;
    }

    public static DateProviderFactory create(ProfileDetailModule profileDetailModule, Provider<DateProvider> provider) {
        return new DateProviderFactory(profileDetailModule, provider);
    }

    /**
     * The null check follows the module call, so a null DateProvider is passed to the module
     * before NullPointerException with the message below is thrown. The module's own return value
     * plays no part in the result.
     */
    public static IDateProvider provideDateProvider(ProfileDetailModule profileDetailModule, DateProvider dateProvider) {
        profileDetailModule.provideDateProvider(dateProvider);
        return (IDateProvider) Preconditions.checkNotNull(dateProvider, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public IDateProvider get() {
        return provideDateProvider(this.module, this.dateProviderSource.get());
    }
}
