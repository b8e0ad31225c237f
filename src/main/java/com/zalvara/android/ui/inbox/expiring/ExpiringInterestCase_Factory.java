/*
 * Dagger factory for ExpiringInterestCase. It holds one Provider for the experiment bucket and one
 * for the inbox design case. Each get() call asks both for an instance and passes them, in that
 * order, to the constructor. create builds the factory from providers, while newInstance builds
 * the object from ready values; get() also goes through newInstance.
 */
package com.zalvara.android.ui.inbox.expiring;

import com.zalvara.android.ui.inbox.received.revamp.InboxDesignCase;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpiringInterestCase_Factory implements Factory<ExpiringInterestCase> {
  private final Provider<ExperimentBucket> experimentExpiringInterestBucketProvider;

  private final Provider<InboxDesignCase> inboxDesignCaseProvider;

  public ExpiringInterestCase_Factory(Provider<ExperimentBucket> experimentExpiringInterestBucketProvider, Provider<InboxDesignCase> inboxDesignCaseProvider) {
    this.experimentExpiringInterestBucketProvider = experimentExpiringInterestBucketProvider;
    this.inboxDesignCaseProvider = inboxDesignCaseProvider;
  }

  public static ExpiringInterestCase_Factory create(
      Provider<ExperimentBucket> experimentExpiringInterestBucketProvider,
      Provider<InboxDesignCase> inboxDesignCaseProvider) {
    return new ExpiringInterestCase_Factory(experimentExpiringInterestBucketProvider, inboxDesignCaseProvider);
  }

  public static ExpiringInterestCase newInstance(ExperimentBucket experimentExpiringInterestBucket,
      InboxDesignCase inboxDesignCase) {
    return new ExpiringInterestCase(experimentExpiringInterestBucket, inboxDesignCase);
  }

  /**
   * Nothing is cached here: every call constructs a new ExpiringInterestCase, and whether its
   * arguments are shared depends on how the providers are bound.
   */
  @Override
  public ExpiringInterestCase get() {
    return newInstance(experimentExpiringInterestBucketProvider.get(), inboxDesignCaseProvider.get());
  }
}
