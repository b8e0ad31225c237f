/*
 * Builds an ImagePrefetcher from a Context. The Context provider is resolved only when get() runs,
 * not at construction.
 */
package com.zalvara.android.di.factory;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextFactory implements Factory<ImagePrefetcher> {
  private final Provider<Context> contextProvider;

  public ContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextFactory create(Provider<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  @Override
  public ImagePrefetcher get() {
    // Nothing is cached here, so two get() calls give two separate prefetchers.
    return new ImagePrefetcher(contextProvider.get());
  }
}
