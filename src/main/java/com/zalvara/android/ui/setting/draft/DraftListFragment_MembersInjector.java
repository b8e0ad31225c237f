/*
 * Static setters that write the given ViewModelProvider.Factory and ExperimentBucket straight into
 * DraftListFragment's two fields. Anything in the fragment that reads those fields depends on
 * these setters having run first.
 */
package com.zalvara.android.ui.setting.draft;

import androidx.lifecycle.ViewModelProvider;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

/** Sets the fields of DraftListFragment that the component injects. */
public final class DraftListFragment_MembersInjector {
  private DraftListFragment_MembersInjector() {
  }

  public static void injectViewModelFactory(DraftListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectWhatsappCtaExperiment(DraftListFragment instance,
      ExperimentBucket whatsappCtaExperiment) {
    instance.whatsappCtaExperiment = whatsappCtaExperiment;
  }
}
