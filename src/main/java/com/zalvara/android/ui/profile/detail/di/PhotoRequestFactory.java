/*
 * Abstract, static-only holder that exposes a PhotoRequestUseCase as PhotoRequestApi. It calls the
 * module with the use case, ignores what the module returns, and returns the use case after a null
 * check.
 */
package com.zalvara.android.ui.profile.detail.di;

import com.zalvara.android.model.PhotoRequestUseCase;
import com.zalvara.android.photo.request.PhotoRequestApi;
import dagger.internal.Preconditions;

public abstract class PhotoRequestFactory implements dagger.internal.Factory<PhotoRequestApi> {
    public static PhotoRequestApi providePhotoRequest(ProfileDetailModule profileDetailModule, PhotoRequestUseCase photoRequestUseCase) {
        profileDetailModule.providePhotoRequestUseCase(photoRequestUseCase);
        return (PhotoRequestApi) Preconditions.checkNotNull(photoRequestUseCase, "Cannot return null from a non-@Nullable @Provides method");
    }
}
