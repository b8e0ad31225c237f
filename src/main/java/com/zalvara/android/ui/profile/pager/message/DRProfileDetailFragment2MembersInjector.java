/*
 * Assigns the supplied contextual photo launcher straight into the contextualPhotoLauncher field
 * of a DRProfileDetailFragment2 instance.
 */
package com.zalvara.android.ui.profile.pager.message;

import com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoLauncher;

public final class DRProfileDetailFragment2MembersInjector {
  public static void injectContextualPhotoHandler(DRProfileDetailFragment2 instance,
      ContextualPhotoLauncher contextualPhotoHandler) {
    instance.contextualPhotoLauncher = contextualPhotoHandler;
  }
}
