package com.zalvara.android.utils.tracking.kafka_tracking;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Factory - dagger generated class: each get() builds a new KafkaTrackingClient from what its providers hand
 * out at that moment.
 */
public final class KafkaTrackingClient_Factory implements Factory<KafkaTrackingClient> {
  private final Provider<Retrofit> retrofitProvider;

  public KafkaTrackingClient_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KafkaTrackingClient get() {
    return newInstance(retrofitProvider.get());
  }

  public static KafkaTrackingClient_Factory create(Provider<Retrofit> retrofitProvider) {
    return new KafkaTrackingClient_Factory(retrofitProvider);
  }

  public static KafkaTrackingClient newInstance(Retrofit retrofit) {
    return new KafkaTrackingClient(retrofit);
  }
}
