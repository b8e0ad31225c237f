/*
 * Builds a ProfileListRepositoryImpl from fourteen dependencies. These are a Retrofit instance, a
 * header map, a Boolean LiveEventData, three ExperimentBucket values, a String, two tracking
 * objects, preference utilities, the paging cache, a gating policy, a recent chat store and an
 * expiring-interest case. Two of them, the header map and the String, are handed over as Providers
 * rather than resolved values, so the repository controls when they are read. The other twelve are
 * resolved once per get() call, and each call returns a new repository.
 */
package com.zalvara.android.di.factory.interest;

import com.zalvara.android.chat.recent.repository.RecentChatStore;
import com.zalvara.android.common.arch.livedata.event.LiveEventData;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.di.factory.ProfilePagingCache;
import com.zalvara.android.tracking.MostPreferredTracking;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestCase;
import com.zalvara.android.ui.matches.more.RvGatingPolicy;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class InterestFactory implements Factory<ProfileListRepositoryImpl> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Map<String, String>> headersProvider;

  private final Provider<LiveEventData<Boolean>> bucketCheckProvider;

  /**
   * First of three ExperimentBucket providers. All three share one type, so only their positions
   * in the constructor, create() and get() tie each one to the right repository parameter. A swap
   * would compile without error.
   */
  private final Provider<ExperimentBucket> experimentBucketProvider;

  /**
   * The repository receives this Provider, not a String. The value is read whenever the repository
   * calls get(), and it may differ between reads if the binding is unscoped.
   */
  private final Provider<String> tagProvider;

  private final Provider<TrackerManager> trackingEventProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<ProfilePagingCache> repositoryProvider;

  private final Provider<MostPreferredTracking> mostPreferredTrackingProvider;

  /**
   * Tenth repository argument; it must stay directly before secondBucketProvider in every
   * parameter list.
   */
  private final Provider<ExperimentBucket> firstBucketProvider;

  /**
   * Eleventh argument, and the last ExperimentBucket.
   */
  private final Provider<ExperimentBucket> secondBucketProvider;

  private final Provider<RvGatingPolicy> moreMatchesProvider;

  private final Provider<RecentChatStore> chatEventProvider;

  private final Provider<ExpiringInterestCase> expiringInterestCaseProvider;

  /**
   * Stores the fourteen providers without resolving them. Most null providers go unnoticed until
   * get() uses them. headersProvider and tagProvider are passed on without being dereferenced, so
   * a null there reaches the repository.
   */
  public InterestFactory(
      Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> headersProvider,
      Provider<LiveEventData<Boolean>> bucketCheckProvider,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<String> tagProvider,
      Provider<TrackerManager> trackingEventProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProfilePagingCache> repositoryProvider,
      Provider<MostPreferredTracking> mostPreferredTrackingProvider,
      Provider<ExperimentBucket> firstBucketProvider,
      Provider<ExperimentBucket> secondBucketProvider,
      Provider<RvGatingPolicy> moreMatchesProvider,
      Provider<RecentChatStore> chatEventProvider,
      Provider<ExpiringInterestCase> expiringInterestCaseProvider) {
    this.retrofitProvider = retrofitProvider;
    this.headersProvider = headersProvider;
    this.bucketCheckProvider = bucketCheckProvider;
    this.experimentBucketProvider = experimentBucketProvider;
    this.tagProvider = tagProvider;
    this.trackingEventProvider = trackingEventProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.repositoryProvider = repositoryProvider;
    this.mostPreferredTrackingProvider = mostPreferredTrackingProvider;
    this.firstBucketProvider = firstBucketProvider;
    this.secondBucketProvider = secondBucketProvider;
    this.moreMatchesProvider = moreMatchesProvider;
    this.chatEventProvider = chatEventProvider;
    this.expiringInterestCaseProvider = expiringInterestCaseProvider;
  }

  /**
   * Static entry point that forwards the same fourteen providers, in the same order, to the
   * constructor.
   */
  public static InterestFactory create(
      Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> headersProvider,
      Provider<LiveEventData<Boolean>> bucketCheckProvider,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<String> tagProvider,
      Provider<TrackerManager> trackingEventProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<ProfilePagingCache> repositoryProvider,
      Provider<MostPreferredTracking> mostPreferredTrackingProvider,
      Provider<ExperimentBucket> firstBucketProvider,
      Provider<ExperimentBucket> secondBucketProvider,
      Provider<RvGatingPolicy> moreMatchesProvider,
      Provider<RecentChatStore> chatEventProvider,
      Provider<ExpiringInterestCase> expiringInterestCaseProvider) {
    return new InterestFactory(retrofitProvider, headersProvider, bucketCheckProvider, experimentBucketProvider, tagProvider, trackingEventProvider, preferenceUtilProvider, repositoryProvider, mostPreferredTrackingProvider, firstBucketProvider, secondBucketProvider, moreMatchesProvider, chatEventProvider, expiringInterestCaseProvider);
  }

  @Override
  public ProfileListRepositoryImpl get() {
    // Evaluated left to right. Twelve providers are resolved here, while headersProvider and
    // tagProvider go through unresolved in second and fifth position. An exception from any
    // resolved provider stops construction.
    return new ProfileListRepositoryImpl(retrofitProvider.get(), headersProvider, bucketCheckProvider.get(), experimentBucketProvider.get(), tagProvider, trackingEventProvider.get(), preferenceUtilProvider.get(), repositoryProvider.get(), mostPreferredTrackingProvider.get(), firstBucketProvider.get(), secondBucketProvider.get(), moreMatchesProvider.get(), chatEventProvider.get(), expiringInterestCaseProvider.get());
  }
}
