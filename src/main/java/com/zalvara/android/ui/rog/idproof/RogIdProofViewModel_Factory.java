/*
 * A Dagger factory for RogIdProofViewModel that holds one provider per constructor argument. get()
 * resolves all four providers on every call and passes them to newInstance, so nothing is cached
 * here. create only wraps the providers, and newInstance skips them for callers that already have
 * the values.
 */
package com.zalvara.android.ui.rog.idproof;

import com.zalvara.android.ui.rog.di.ROGRepository;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.android.utils.tracking.kafka_tracking.KafkaTrackingRepo;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the ID proof view model; each get() returns a new instance over freshly resolved dependencies.
 */
public final class RogIdProofViewModel_Factory implements Factory<RogIdProofViewModel> {
  /**
   * Each provider field is set once in the constructor and only read in get().
   */
  private final Provider<ROGRepository> rogRepositoryProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  private final Provider<RogIdProofTracker> trackerProvider;

  private final Provider<KafkaTrackingRepo> kafkaTrackingRepoProvider;

  public RogIdProofViewModel_Factory(Provider<ROGRepository> rogRepositoryProvider, Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<RogIdProofTracker> trackerProvider, Provider<KafkaTrackingRepo> kafkaTrackingRepoProvider) {
    this.rogRepositoryProvider = rogRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.trackerProvider = trackerProvider;
    this.kafkaTrackingRepoProvider = kafkaTrackingRepoProvider;
  }

  @Override
  public RogIdProofViewModel get() {
    // Providers are read in constructor order: repository, dispatchers, tracker, then the Kafka
    // repository.
    return newInstance(rogRepositoryProvider.get(), dispatchersProvider.get(), trackerProvider.get(), kafkaTrackingRepoProvider.get());
  }

  public static RogIdProofViewModel_Factory create(Provider<ROGRepository> rogRepositoryProvider, Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<RogIdProofTracker> trackerProvider, Provider<KafkaTrackingRepo> kafkaTrackingRepoProvider) {
    return new RogIdProofViewModel_Factory(rogRepositoryProvider, dispatchersProvider, trackerProvider, kafkaTrackingRepoProvider);
  }

  /**
   * The argument order must match the view model's constructor, since the arguments are passed
   * straight through.
   */
  public static RogIdProofViewModel newInstance(ROGRepository rogRepository, AppCoroutineDispatchers dispatchers, RogIdProofTracker tracker, KafkaTrackingRepo kafkaTrackingRepo) {
    return new RogIdProofViewModel(rogRepository, dispatchers, tracker, kafkaTrackingRepo);
  }
}
