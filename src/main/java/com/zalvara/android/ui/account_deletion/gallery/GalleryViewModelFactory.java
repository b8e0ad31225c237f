package com.zalvara.android.ui.account_deletion.gallery;

import kotlinx.coroutines.m0;

import dagger.internal.Factory;

/**
 * Builds LocalGalleryViewModel from a gallery repository and an m0 scope.
 */
public final class GalleryViewModelFactory implements Factory<LocalGalleryViewModel> {
  private final m.a.a<GalleryRepository> galleryProvider;

  private final m.a.a<m0> scopeProvider;

  public GalleryViewModelFactory(m.a.a<GalleryRepository> galleryProvider,
      m.a.a<m0> scopeProvider) {
    this.galleryProvider = galleryProvider;
    this.scopeProvider = scopeProvider;
  }

  public static GalleryViewModelFactory create(m.a.a<GalleryRepository> galleryProvider,
      m.a.a<m0> scopeProvider) {
    return new GalleryViewModelFactory(galleryProvider, scopeProvider);
  }

  @Override
  public LocalGalleryViewModel get() {
    // Both dependencies are fetched on each get(), so every view model gets its own resolved
    // values.
    return new LocalGalleryViewModel(galleryProvider.get(), scopeProvider.get());
  }
}
