package com.zalvara.android.ui.inbox.received.switcher;

import dagger.internal.Factory;

/**
 * Dagger factory of the switcher session; the component wraps it in DoubleCheck, so the session
 * is one for the app's run.
 */
public final class SwitcherSessionFactory implements Factory<SwitcherSessionSingleton> {
  private static final SwitcherSessionFactory INSTANCE = new SwitcherSessionFactory();

  public static SwitcherSessionFactory create() {
    return INSTANCE;
  }

  @Override
  public SwitcherSessionSingleton get() {
    return new SwitcherSessionSingleton();
  }
}
