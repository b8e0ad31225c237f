/*
 * A single static setter stores a ContextualPhotoLauncher in the contextualPhotoLauncher field of
 * a ProfileDetailFragment2, overwriting any earlier value.
 */
package com.zalvara.android.ui.profile.detail;

import com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoLauncher;

public final class ProfileDetailFragment2MembersInjector
    {
  public static void injectContextualPhotoHelper(
      ProfileDetailFragment2 instance, ContextualPhotoLauncher contextualPhotoHelper) {
    instance.contextualPhotoLauncher = contextualPhotoHelper;
  }
}
