/*
 * Builds CTAStateMachine objects, each from a fresh request to a stored IPreferenceHelper
 * Provider. create wraps such a Provider into a factory, and newInstance takes the helper
 * directly.
 */
package com.zalvara.android.ui.inbox.stack.accepts;

import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CTAStateMachine_Factory implements Factory<CTAStateMachine> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public CTAStateMachine_Factory(Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public CTAStateMachine get() {
    // Each get call yields a new state machine, so callers that need one shared instance must keep
    // the one they got.
    return new CTAStateMachine(preferenceHelperProvider.get());
  }

  public static CTAStateMachine_Factory create(Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new CTAStateMachine_Factory(preferenceHelperProvider);
  }

  public static CTAStateMachine newInstance(IPreferenceHelper preferenceHelper) {
    return new CTAStateMachine(preferenceHelper);
  }
}
