/*
 * Members-injection helper that stores the given AppRatingViewModel in the v1 dialog's mViewModel
 * field.
 */
package com.zalvara.android.ui.app_rating.v1;


public final class AppRatingBottomSheetDialogV1_MembersInjector {
  public static void injectViewModel(AppRatingBottomSheetDialog instance, AppRatingViewModel viewModel) {
    instance.mViewModel = viewModel;
  }
}
