/*
 * Fills two fields of a ChatScreenContainerFragment from outside it, with one static method per
 * field, each a plain assignment of the given value.
 */
package com.zalvara.android.ui.main;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;


public final class ChatScreenMembersInjector {

  public static void injectViewModelFactory(ChatScreenContainerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectExperimentBucket(ChatScreenContainerFragment instance,
      ExperimentBucket experimentBucket) {
    // The bucket is stored in the field named recentChatUIExperiment, not in a field named after
    // the parameter.
    instance.recentChatUIExperiment = experimentBucket;
  }
}
