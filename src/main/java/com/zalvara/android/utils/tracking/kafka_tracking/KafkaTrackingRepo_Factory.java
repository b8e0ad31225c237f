package com.zalvara.android.utils.tracking.kafka_tracking;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory - dagger generated class: each get() builds a new KafkaTrackingRepo from what its providers hand
 * out at that moment.
 */
public final class KafkaTrackingRepo_Factory implements Factory<KafkaTrackingRepo> {
  private final Provider<KafkaTrackingClient> kafkaTrackingClientProvider;

  public KafkaTrackingRepo_Factory(Provider<KafkaTrackingClient> kafkaTrackingClientProvider) {
    this.kafkaTrackingClientProvider = kafkaTrackingClientProvider;
  }

  @Override
  public KafkaTrackingRepo get() {
    return newInstance(kafkaTrackingClientProvider.get());
  }

  public static KafkaTrackingRepo_Factory create(Provider<KafkaTrackingClient> kafkaTrackingClientProvider) {
    return new KafkaTrackingRepo_Factory(kafkaTrackingClientProvider);
  }

  public static KafkaTrackingRepo newInstance(KafkaTrackingClient kafkaTrackingClient) {
    return new KafkaTrackingRepo(kafkaTrackingClient);
  }
}
