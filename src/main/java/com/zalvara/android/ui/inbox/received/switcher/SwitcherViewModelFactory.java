/*
 * Each get builds a view model from fresh provider calls. Any memory of the member's choice lives
 * in the session the provider returns, not in the view model, so a new view model sees only what
 * that session holds.
 */
package com.zalvara.android.ui.inbox.received.switcher;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new SwitcherViewModel from the tracking and the shared session on
 * every get().
 */
public final class SwitcherViewModelFactory implements Factory<SwitcherViewModel> {
  private final Provider<SwitcherKibanaTracking> kibanaTrackingProvider;

  /**
   * Resolved on every get, so each view model receives whatever session this provider yields at
   * that moment.
   */
  private final Provider<SwitcherSessionSingleton> sessionProvider;

  public SwitcherViewModelFactory(Provider<SwitcherKibanaTracking> kibanaTrackingProvider,
      Provider<SwitcherSessionSingleton> sessionProvider) {
    this.kibanaTrackingProvider = kibanaTrackingProvider;
    this.sessionProvider = sessionProvider;
  }

  public static SwitcherViewModelFactory create(
      Provider<SwitcherKibanaTracking> kibanaTrackingProvider,
      Provider<SwitcherSessionSingleton> sessionProvider) {
    return new SwitcherViewModelFactory(kibanaTrackingProvider, sessionProvider);
  }

  @Override
  public SwitcherViewModel get() {
    // Tracking is passed first and the session second, matching the order of SwitcherViewModel's
    // parameters.
    return new SwitcherViewModel(kibanaTrackingProvider.get(), sessionProvider.get());
  }
}
