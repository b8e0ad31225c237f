/*
 * Lets Dagger build MeetPermissionState from a permission-tracking object and an Android Context,
 * each fetched from its provider when get is called.
 */
package com.zalvara.android.ui.chat.meet;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetPermissionState_Factory implements Factory<MeetPermissionState> {
  private final Provider<ZalvaraMeetPermissionTracking> zalvaraMeetPermissionTrackingProvider;

  private final Provider<Context> contextProvider;

  public MeetPermissionState_Factory(
      Provider<ZalvaraMeetPermissionTracking> zalvaraMeetPermissionTrackingProvider,
      Provider<Context> contextProvider) {
    this.zalvaraMeetPermissionTrackingProvider = zalvaraMeetPermissionTrackingProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeetPermissionState get() {
    // Each call resolves both providers and creates a new MeetPermissionState; arguments follow
    // constructor order, tracking first, then context.
    return newInstance(zalvaraMeetPermissionTrackingProvider.get(), contextProvider.get());
  }

  public static MeetPermissionState_Factory create(
      Provider<ZalvaraMeetPermissionTracking> zalvaraMeetPermissionTrackingProvider,
      Provider<Context> contextProvider) {
    return new MeetPermissionState_Factory(zalvaraMeetPermissionTrackingProvider, contextProvider);
  }

  /**
   * Direct path for callers that already hold both values and need no providers.
   */
  public static MeetPermissionState newInstance(
      ZalvaraMeetPermissionTracking zalvaraMeetPermissionTracking, Context context) {
    return new MeetPermissionState(zalvaraMeetPermissionTracking, context);
  }
}
