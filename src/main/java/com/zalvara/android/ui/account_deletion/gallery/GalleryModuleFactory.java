/*
 * Supplies the GalleryRepository binding: get() fetches a MediaStoreGalleryRepository from its
 * provider, passes it to the module's provideRepository, and returns that same object cast to
 * GalleryRepository after a null check.
 */
package com.zalvara.android.ui.account_deletion.gallery;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryModuleFactory implements Factory<GalleryRepository> {
  private final RepositoryModule galleryModule;

  private final Provider<MediaStoreGalleryRepository> galleryProvider;

  public GalleryModuleFactory(RepositoryModule galleryModule,
      Provider<MediaStoreGalleryRepository> galleryProvider) {
    this.galleryModule = galleryModule;
    this.galleryProvider = galleryProvider;
  }

  public static GalleryModuleFactory create(RepositoryModule galleryModule,
      Provider<MediaStoreGalleryRepository> galleryProvider) {
    return new GalleryModuleFactory(galleryModule, galleryProvider);
  }

  public static GalleryRepository provideGallery(RepositoryModule instance,
      MediaStoreGalleryRepository gallery) {
    // The module's result is not used; the given repository itself is returned.
    instance.provideRepository(gallery);
    // If gallery is null, provideRepository has already been called with it; this check then
    // throws a NullPointerException carrying the message rather than returning null.
    Preconditions.checkNotNull(gallery, "Cannot return null from a non-@Nullable @Provides method");
    return (GalleryRepository) gallery;
  }

  @Override
  public GalleryRepository get() {
    return provideGallery(galleryModule, galleryProvider.get());
  }
}
