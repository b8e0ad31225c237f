/*
 * Dagger members-injection helper: injectViewModelFactory stores the given
 * ViewModelProvider.Factory directly in the fragment's viewModelFactory field, with no null check.
 */
package com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria;

import androidx.lifecycle.ViewModelProvider;

public final class SearchByCriteriaFragment_MembersInjector {
  public static void injectViewModelFactory(SearchByCriteriaFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
