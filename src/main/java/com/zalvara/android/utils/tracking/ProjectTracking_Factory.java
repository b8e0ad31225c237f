/*
 * Dagger factory that builds ProjectTracking from a single IPreferenceHelper provider.
 */
package com.zalvara.android.utils.tracking;

import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;
public final class ProjectTracking_Factory implements Factory<ProjectTracking> {
  private final Provider<IPreferenceHelper> appPreferenceHelperProvider;

  public ProjectTracking_Factory (Provider<IPreferenceHelper> appPreferenceHelperProvider) {
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
  }

  @Override
  public ProjectTracking get() {
    return new ProjectTracking(appPreferenceHelperProvider.get());
  }

  public static ProjectTracking_Factory create(
      Provider<IPreferenceHelper> appPreferenceHelperProvider) {
    return new ProjectTracking_Factory(appPreferenceHelperProvider);
  }

  /**
   * Creates the tracker from a helper the caller already has, skipping the provider.
   */
  public static ProjectTracking newInstance(IPreferenceHelper appPreferenceHelper) {
    return new ProjectTracking(appPreferenceHelper);
  }
}
