package com.zalvara.android.ui.match_pool_screens_soa.ui.components;

import androidx.lifecycle.r0;

/**
 * Only the view-model factory is injected here; this dialog gets no experiment bucket.
 */
public final class MatchPoolSingleSelectionsMembersInjector implements k.a<MatchPoolSingleSelectionsDialogFragment> {

  public static void injectViewModelFactory(MatchPoolSingleSelectionsDialogFragment instance,
      r0.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
