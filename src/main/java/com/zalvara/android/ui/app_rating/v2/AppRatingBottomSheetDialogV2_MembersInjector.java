/*
 * Members-injection helper that stores the given AppRatingViewModel in the v2 dialog's viewModel
 * field.
 */
package com.zalvara.android.ui.app_rating.v2;


public final class AppRatingBottomSheetDialogV2_MembersInjector {
  public static void injectViewModel(AppRatingBottomSheetDialog instance, AppRatingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
