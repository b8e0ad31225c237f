/*
 * Static setters that assign RefineActivity's injected fields directly: the two LiveData that
 * onCreate observes and the paging cache written after refine responses. The fields stay null
 * until assigned, and onCreate observes both LiveData right after its injector call.
 */
package com.zalvara.android.ui.search.refine;

import androidx.lifecycle.MutableLiveData;

import com.zalvara.android.di.factory.ProfilePagingCache;

public final class RefineActivity_MembersInjector {
  public static void injectMoreMatchesOnState(RefineActivity instance,
      MutableLiveData<Boolean> moreMatchesOnState) {
    instance.moreMatchesOnState = moreMatchesOnState;
  }

  public static void injectMoreMatchesOffState(RefineActivity instance,
      MutableLiveData<Boolean> moreMatchesOffState) {
    instance.moreMatchesOffState = moreMatchesOffState;
  }

  public static void injectViewModel(RefineActivity instance, ProfilePagingCache viewModel) {
    instance.refineViewModel = viewModel;
  }
}
