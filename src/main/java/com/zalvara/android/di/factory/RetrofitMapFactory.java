/*
 * Assembles a ProfileEmailRepository from two Retrofit instances and a String-to-String map. Every
 * get() call produces a new repository.
 */
package com.zalvara.android.di.factory;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitMapFactory implements Factory<ProfileEmailRepository> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * This has the same type as retrofitProvider, so the compiler cannot catch the two being
   * swapped. Only their positions in the constructor, in create() and in get() keep them apart.
   */
  private final Provider<Retrofit> secondRetrofitProvider;

  private final Provider<Map<String, String>> headersProvider;

  public RetrofitMapFactory(
      Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> secondRetrofitProvider,
      Provider<Map<String, String>> headersProvider) {
    this.retrofitProvider = retrofitProvider;
    this.secondRetrofitProvider = secondRetrofitProvider;
    this.headersProvider = headersProvider;
  }

  public static RetrofitMapFactory create(
      Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> secondRetrofitProvider,
      Provider<Map<String, String>> headersProvider) {
    return new RetrofitMapFactory(retrofitProvider, secondRetrofitProvider, headersProvider);
  }

  @Override
  public ProfileEmailRepository get() {
    // Resolves the first Retrofit, then the second, then the map, left to right.
    return new ProfileEmailRepository(
        retrofitProvider.get(), secondRetrofitProvider.get(), headersProvider.get());
  }
}
