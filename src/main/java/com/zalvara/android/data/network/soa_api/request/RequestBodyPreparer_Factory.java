/*
 * Provides `RequestBodyPreparer` instances for dependency injection. Each `get()` resolves the
 * preference helper from its provider and passes it to the constructor, so every call yields a new
 * preparer.
 */
package com.zalvara.android.data.network.soa_api.request;

import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestBodyPreparer_Factory implements Factory<RequestBodyPreparer> {
  private final Provider<IPreferenceHelper> preferenceProvider;

  public RequestBodyPreparer_Factory(Provider<IPreferenceHelper> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public RequestBodyPreparer get() {
    return newInstance(preferenceProvider.get());
  }

  public static RequestBodyPreparer_Factory create(Provider<IPreferenceHelper> preferenceProvider) {
    return new RequestBodyPreparer_Factory(preferenceProvider);
  }

  /**
   * Static so that callers already holding a preference helper can build a preparer without a
   * factory object.
   */
  public static RequestBodyPreparer newInstance(IPreferenceHelper preference) {
    return new RequestBodyPreparer(preference);
  }
}
