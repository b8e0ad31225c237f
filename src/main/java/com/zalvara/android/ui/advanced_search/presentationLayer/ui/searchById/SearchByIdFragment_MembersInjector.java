/*
 * Dagger members-injection helpers for SearchByIdFragment: each static method writes one
 * dependency directly into a fragment field, either the profile-details intent handler or the
 * view-model factory, and the two can be called in any order.
 */
package com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchById;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler;

public final class SearchByIdFragment_MembersInjector {
  public static void injectIntentHandler(SearchByIdFragment instance, ProfileDetailsIntentHandler intentHandler) {
    instance.intentHandler = intentHandler;
  }

  public static void injectViewModelFactory(SearchByIdFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
