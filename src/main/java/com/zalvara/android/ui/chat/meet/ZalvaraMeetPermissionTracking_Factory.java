/*
 * Builds ZalvaraMeetPermissionTracking for Dagger from a Context, app executors, a tracking sender
 * and a preference helper. The four providers are held until get, which resolves them in
 * constructor order and passes the values to newInstance. create wires the factory from providers,
 * while newInstance builds the object from ready values.
 */
package com.zalvara.android.ui.chat.meet;

import android.content.Context;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.service.tracking.TrackingSender;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ZalvaraMeetPermissionTracking; the field falconUseCaseProvider supplies the
 * TrackingSender argument.
 */
public final class ZalvaraMeetPermissionTracking_Factory implements Factory<ZalvaraMeetPermissionTracking> {
  private final Provider<Context> contextProvider;

  private final Provider<AppExecutors> executorsProvider;

  private final Provider<TrackingSender> falconUseCaseProvider;

  private final Provider<AppPreferenceHelper> preferenceHelperProvider;

  /**
   * Only stores the four providers; none of them is resolved while the factory is built.
   */
  public ZalvaraMeetPermissionTracking_Factory(
      Provider<Context> contextProvider,
      Provider<AppExecutors> executorsProvider,
      Provider<TrackingSender> falconUseCaseProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider) {
    this.contextProvider = contextProvider;
    this.executorsProvider = executorsProvider;
    this.falconUseCaseProvider = falconUseCaseProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public ZalvaraMeetPermissionTracking get() {
    // Order is context, executors, tracking sender, preference helper; each call fetches provider
    // values anew and makes a new tracking object.
    return newInstance(contextProvider.get(), executorsProvider.get(), falconUseCaseProvider.get(), preferenceHelperProvider.get());
  }

  public static ZalvaraMeetPermissionTracking_Factory create(
      Provider<Context> contextProvider,
      Provider<AppExecutors> executorsProvider,
      Provider<TrackingSender> falconUseCaseProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider) {
    return new ZalvaraMeetPermissionTracking_Factory(contextProvider, executorsProvider, falconUseCaseProvider, preferenceHelperProvider);
  }

  /**
   * Callers holding ready dependencies can build the tracking object here without going through
   * providers.
   */
  public static ZalvaraMeetPermissionTracking newInstance(Context context, AppExecutors executors,
      TrackingSender trackingSender, AppPreferenceHelper preferenceHelper) {
    return new ZalvaraMeetPermissionTracking(context, executors, trackingSender, preferenceHelper);
  }
}
