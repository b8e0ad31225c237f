/*
 * Creates a new LocalGalleryViewModel on each get(), drawing a repository and a
 * CoroutineDispatcher from its two providers at that moment rather than when the factory is
 * constructed.
 */
package com.zalvara.android.ui.account_deletion.gallery;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

/**
 * Builds LocalGalleryViewModel from a gallery repository and a coroutine dispatcher.
 */
public final class GalleryViewModelFactory implements Factory<LocalGalleryViewModel> {
  private final Provider<GalleryRepository> galleryProvider;

  private final Provider<CoroutineDispatcher> scopeProvider;

  public GalleryViewModelFactory(Provider<GalleryRepository> galleryProvider,
      Provider<CoroutineDispatcher> scopeProvider) {
    this.galleryProvider = galleryProvider;
    this.scopeProvider = scopeProvider;
  }

  public static GalleryViewModelFactory create(Provider<GalleryRepository> galleryProvider,
      Provider<CoroutineDispatcher> scopeProvider) {
    return new GalleryViewModelFactory(galleryProvider, scopeProvider);
  }

  /**
   * Both providers are read on every call, repository first, so each view model receives whatever
   * instances those providers return for that call.
   */
  @Override
  public LocalGalleryViewModel get() {
    return new LocalGalleryViewModel(galleryProvider.get(), scopeProvider.get());
  }
}
