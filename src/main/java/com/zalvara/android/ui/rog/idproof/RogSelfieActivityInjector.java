package com.zalvara.android.ui.rog.idproof;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;

/**
 * Sets the view model factory field on the selfie verification activity.
 */
public final class RogSelfieActivityInjector implements MembersInjector<RogSelfieVerificationActivity> {
  public static void injectViewModelFactory(RogSelfieVerificationActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
