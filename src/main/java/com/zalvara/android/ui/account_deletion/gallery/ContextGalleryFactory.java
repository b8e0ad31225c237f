/*
 * Makes a new MediaStoreGalleryRepository on each get(), passing it the Context the stored
 * provider returns at that call; create() is only a static shortcut for the constructor.
 */
package com.zalvara.android.ui.account_deletion.gallery;

import javax.inject.Provider;
import android.content.Context;

import dagger.internal.Factory;

public final class ContextGalleryFactory implements Factory<MediaStoreGalleryRepository> {
  private final Provider<Context> contextProvider;

  public ContextGalleryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextGalleryFactory create(Provider<Context> contextProvider) {
    return new ContextGalleryFactory(contextProvider);
  }

  @Override
  public MediaStoreGalleryRepository get() {
    return new MediaStoreGalleryRepository(contextProvider.get());
  }
}
