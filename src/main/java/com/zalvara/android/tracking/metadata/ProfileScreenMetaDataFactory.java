/*
 * Each get() hands back a separate ProfileScreenMetaData; the factory has no fields, so
 * getInstance() always yields the same shared object.
 */
package com.zalvara.android.tracking.metadata;

import dagger.internal.Factory;

public final class ProfileScreenMetaDataFactory implements Factory<ProfileScreenMetaData> {
  private static final ProfileScreenMetaDataFactory INSTANCE = new ProfileScreenMetaDataFactory();

  public static ProfileScreenMetaDataFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public ProfileScreenMetaData get() {
    return new ProfileScreenMetaData();
  }
}
