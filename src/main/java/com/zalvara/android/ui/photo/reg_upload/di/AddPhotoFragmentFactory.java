/*
 * Supplies the add-photo fragment by asking RegUploadModule for it on each get() call.
 */
package com.zalvara.android.ui.photo.reg_upload.di;

import com.zalvara.android.ui.photo.reg_upload.AddPhotoBottomDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPhotoFragmentFactory implements Factory<AddPhotoBottomDialogFragment> {
  private final RegUploadModule module;

  public AddPhotoFragmentFactory(RegUploadModule module) {
    this.module = module;
  }

  @Override
  public AddPhotoBottomDialogFragment get() {
    return provideAddPhotoFragment(module);
  }

  /**
   * Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
   * module returns null.
   */
  public static AddPhotoBottomDialogFragment provideAddPhotoFragment(RegUploadModule instance) {
    return Preconditions.checkNotNull(instance.addPhotoFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
