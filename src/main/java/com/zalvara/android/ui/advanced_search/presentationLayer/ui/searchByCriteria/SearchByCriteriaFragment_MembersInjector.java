package com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria;

import androidx.lifecycle.r0;

/**
 * The member injector only assigns the field, so the factory is not there before injection runs.
 */
public final class SearchByCriteriaFragment_MembersInjector implements k.a<SearchByCriteriaFragment> {
  public static void injectViewModelFactory(SearchByCriteriaFragment instance, r0.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
