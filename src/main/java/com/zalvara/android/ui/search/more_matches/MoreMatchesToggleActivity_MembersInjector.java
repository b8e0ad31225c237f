/*
 * Static setters that write values straight into fields of MoreMatchesToggleActivity. Each method
 * assigns one argument to one field with no check, so a null argument is stored as null. The
 * methods share no state and need no call order.
 */
package com.zalvara.android.ui.search.more_matches;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.di.factory.ProfilePagingCache;

public final class MoreMatchesToggleActivity_MembersInjector {
  public static void injectToggleLiveData(MoreMatchesToggleActivity instance,
      MutableLiveData<Boolean> toggleLiveData) {
    instance.mostPreferredToggleTrigger = toggleLiveData;
  }

  public static void injectStatusLiveData(MoreMatchesToggleActivity instance,
      MutableLiveData<Boolean> statusLiveData) {
    instance.mostPreferredToggle = statusLiveData;
  }

  public static void injectViewModel(MoreMatchesToggleActivity instance,
      ProfilePagingCache viewModel) {
    instance.pageRepo = viewModel;
  }

  public static void injectViewModelFactory(MoreMatchesToggleActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
