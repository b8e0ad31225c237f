/*
 * A single shared factory whose get() returns a new AlbumViewModel on each call, with no arguments
 * and no caching.
 */
package com.zalvara.android.ui.profile.photo_album;

public final class PhotoAlbumFactory implements dagger.internal.Factory<AlbumViewModel> {
  private static final PhotoAlbumFactory INSTANCE = new PhotoAlbumFactory();

  public static PhotoAlbumFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public AlbumViewModel get() {
    return new AlbumViewModel();
  }
}
