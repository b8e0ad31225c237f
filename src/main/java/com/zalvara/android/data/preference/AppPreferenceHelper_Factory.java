/*
 * Builds an AppPreferenceHelper from an injected Context provider: create() wraps the provider in
 * a new factory, and get() asks the provider for a Context on each call before constructing.
 */
package com.zalvara.android.data.preference;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory - dagger generated class.
 */
public final class AppPreferenceHelper_Factory implements Factory<AppPreferenceHelper> {
  private final Provider<Context> contextProvider;

  public AppPreferenceHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppPreferenceHelper_Factory create(Provider<Context> contextProvider) {
    return new AppPreferenceHelper_Factory(contextProvider);
  }

  public static AppPreferenceHelper newInstance(Context context) {
    return new AppPreferenceHelper(context);
  }

  @Override
  public AppPreferenceHelper get() {
    // Each get() makes a separate helper; whether they share one Context depends on the provider.
    return newInstance(contextProvider.get());
  }
}
