/*
 * Dagger factory that builds a new RogIdProofViewModel on every get() from four providers: the ROG
 * repository, the coroutine dispatchers, the ID proof tracker and KafkaTrackingRepo. Nothing is
 * cached here.
 */
package com.zalvara.android.ui.rog.idproof;

import com.zalvara.android.ui.rog.di.ROGRepository;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.android.utils.tracking.kafka_tracking.KafkaTrackingRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RogIdProofViewModelFactory implements Factory<RogIdProofViewModel> {
  private final Provider<ROGRepository> rogRepositoryProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  private final Provider<RogIdProofTracker> trackerProvider;

  private final Provider<KafkaTrackingRepo> kafkaRepoProvider;

  public RogIdProofViewModelFactory(Provider<ROGRepository> rogRepositoryProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<RogIdProofTracker> trackerProvider,
      Provider<KafkaTrackingRepo> kafkaRepoProvider) {
    this.rogRepositoryProvider = rogRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.trackerProvider = trackerProvider;
    this.kafkaRepoProvider = kafkaRepoProvider;
  }

  /**
   * Only wraps the providers; dependencies are resolved on each get() call, so each view model
   * receives whatever each provider returns at that moment.
   */
  public static RogIdProofViewModelFactory create(Provider<ROGRepository> rogRepositoryProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<RogIdProofTracker> trackerProvider,
      Provider<KafkaTrackingRepo> kafkaRepoProvider) {
    return new RogIdProofViewModelFactory(rogRepositoryProvider, dispatchersProvider, trackerProvider, kafkaRepoProvider);
  }

  @Override
  public RogIdProofViewModel get() {
    // The argument order must match the RogIdProofViewModel constructor: repository, dispatchers,
    // tracker, then KafkaTrackingRepo.
    return new RogIdProofViewModel(rogRepositoryProvider.get(), dispatchersProvider.get(), trackerProvider.get(), kafkaRepoProvider.get());
  }
}
