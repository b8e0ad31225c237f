/*
 * Produces ScreenTimerRecorder instances from a PreferenceUtil and an IDateProvider, each resolved
 * from its provider on every request.
 */
package com.zalvara.android.ui.inbox.received.revamp;

import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.model.relationship.IDateProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InboxPreferenceHelperFactory implements Factory<ScreenTimerRecorder> {
  private final Provider<PreferenceUtil> preferenceUtilProvider;

  /**
   * Kept as a Provider and read only inside get(), never in the constructor.
   */
  private final Provider<IDateProvider> dateProvider;

  public InboxPreferenceHelperFactory(Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<IDateProvider> dateProvider) {
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.dateProvider = dateProvider;
  }

  public static InboxPreferenceHelperFactory create(Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<IDateProvider> dateProvider) {
    return new InboxPreferenceHelperFactory(preferenceUtilProvider, dateProvider);
  }

  @Override
  public ScreenTimerRecorder get() {
    // Each recorder is a new object. The preference utility and the date provider are passed in
    // that order, matching the constructor.
    return new ScreenTimerRecorder(preferenceUtilProvider.get(), dateProvider.get());
  }
}
