/*
 * Supplies InboxDesignCase objects, each built around the ExperimentBucket the provider returns at
 * that call.
 */
package com.zalvara.android.ui.inbox.received.revamp;

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InboxExperimentFactory implements Factory<InboxDesignCase> {
  private final Provider<ExperimentBucket> bucketProvider;

  public InboxExperimentFactory(Provider<ExperimentBucket> bucketProvider) {
    this.bucketProvider = bucketProvider;
  }

  public static InboxExperimentFactory create(Provider<ExperimentBucket> bucketProvider) {
    return new InboxExperimentFactory(bucketProvider);
  }

  @Override
  public InboxDesignCase get() {
    // A new InboxDesignCase is made on every get(), while the bucket may be shared depending on
    // the provider's scope.
    return new InboxDesignCase(bucketProvider.get());
  }
}
