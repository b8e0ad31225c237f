/*
 * Abstract, static-only holder with no get() or create() that exposes PhotoRequestRepositoryImpl
 * as PhotoRequestRepository. It calls the module's provideAlbumRepo with the implementation,
 * ignores what that returns, and returns the same implementation after a null check.
 */
package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.photo.request.PhotoRequestRepository;
import com.zalvara.android.photo.request.PhotoRequestRepositoryImpl;
import dagger.internal.Preconditions;

public abstract class ContactRepoFactory implements dagger.internal.Factory<PhotoRequestRepository> {
    public static PhotoRequestRepository provideContactRepo(ProfileDetailModule profileDetailModule, PhotoRequestRepositoryImpl photoRequestRepositoryImpl) {
        profileDetailModule.provideAlbumRepo(photoRequestRepositoryImpl);
        return (PhotoRequestRepository) Preconditions.checkNotNull(photoRequestRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
    }
}
