/*
 * Dagger factory that builds a new PersistablePreferencesHelper from the Context its provider
 * supplies.
 */
package com.zalvara.android.data.preference.persistable_preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistablePreferencesHelper_Factory implements Factory<PersistablePreferencesHelper> {
  private final Provider<Context> contextProvider;

  public PersistablePreferencesHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PersistablePreferencesHelper get() {
    // Each call reads the Context provider and constructs a fresh helper, and this class keeps no
    // instance between calls.
    return newInstance(contextProvider.get());
  }

  public static PersistablePreferencesHelper_Factory create(Provider<Context> contextProvider) {
    return new PersistablePreferencesHelper_Factory(contextProvider);
  }

  public static PersistablePreferencesHelper newInstance(Context context) {
    return new PersistablePreferencesHelper(context);
  }
}
