/*
 * Builds a separate PhotoAlbumMetaData per get(); holding no fields, the factory is reached only
 * through one shared INSTANCE.
 */
package com.zalvara.android.tracking.metadata;

import dagger.internal.Factory;

public final class PhotoAlbumMetaDataFactory implements Factory<PhotoAlbumMetaData> {
  private static final PhotoAlbumMetaDataFactory INSTANCE = new PhotoAlbumMetaDataFactory();

  public static PhotoAlbumMetaDataFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public PhotoAlbumMetaData get() {
    return new PhotoAlbumMetaData();
  }
}
