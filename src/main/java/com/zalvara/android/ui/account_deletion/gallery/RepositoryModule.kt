/*
 * Binds the MediaStore-backed repository as the GalleryRepository implementation in the dependency
 * graph.
 */
package com.zalvara.android.ui.account_deletion.gallery

import dagger.Module
import dagger.Provides

@Module
class RepositoryModule {
    @Provides
    fun provideRepository(localGalleryRepo: MediaStoreGalleryRepository): GalleryRepository =
        localGalleryRepo

}
