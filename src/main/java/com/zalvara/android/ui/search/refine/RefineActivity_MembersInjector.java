package com.zalvara.android.ui.search.refine;

import androidx.lifecycle.d0;

import com.zalvara.android.di.factory.ProfilePagingCache;

/**
 * Field setters for RefineActivity. The activity reads these fields in onCreate, so injection must
 * run before the observers are attached.
 */
public final class RefineActivity_MembersInjector implements k.a<RefineActivity> {
  public static void injectMoreMatchesOnState(RefineActivity instance,
      d0<Boolean> moreMatchesOnState) {
    instance.moreMatchesOnState = moreMatchesOnState;
  }

  public static void injectMoreMatchesOffState(RefineActivity instance,
      d0<Boolean> moreMatchesOffState) {
    instance.moreMatchesOffState = moreMatchesOffState;
  }

  public static void injectViewModel(RefineActivity instance, ProfilePagingCache viewModel) {
    // The paging cache is stored in refineViewModel, not in a field called viewModel.
    instance.refineViewModel = viewModel;
  }
}
