/*
 * Binds the ui-layer ViewContactRepository interface to ViewContactRepositoryImpl from the
 * repository package. get() pulls the implementation from viewContactProvider, passes it through
 * the module's provideViewContactRepo, and returns the same object as the interface.
 */
package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.repository.viewcontact.ViewContactRepositoryImpl;
import com.zalvara.android.ui.view_contact.ViewContactRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewContactFactory implements dagger.internal.Factory<ViewContactRepository> {
    private final ProfileDetailModule module;
    private final Provider<ViewContactRepositoryImpl> viewContactProvider;

    public ViewContactFactory(ProfileDetailModule profileDetailModule, Provider<ViewContactRepositoryImpl> provider) {
        this.module = profileDetailModule;
        this.viewContactProvider = provider;
    }

    public static ViewContactFactory create(ProfileDetailModule profileDetailModule, Provider<ViewContactRepositoryImpl> provider) {
        return new ViewContactFactory(profileDetailModule, provider);
    }

    /**
     * Only the argument is returned, never the module's result. A null implementation is seen by
     * the module first and then rejected with NullPointerException.
     */
    public static ViewContactRepository provideViewContact(ProfileDetailModule profileDetailModule, ViewContactRepositoryImpl viewContactRepositoryImpl) {
        profileDetailModule.provideViewContactRepo(viewContactRepositoryImpl);
        return (ViewContactRepository) Preconditions.checkNotNull(viewContactRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public ViewContactRepository get() {
        return provideViewContact(this.module, this.viewContactProvider.get());
    }
}
