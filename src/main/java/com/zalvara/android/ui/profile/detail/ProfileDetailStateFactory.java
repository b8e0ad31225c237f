/*
 * Supplies a new PagerShouldLoadChecker on every get() call through one shared, stateless factory
 * object reached by getInstance().
 */
package com.zalvara.android.ui.profile.detail;

import dagger.internal.Factory;

public final class ProfileDetailStateFactory implements Factory<PagerShouldLoadChecker> {
  private static final ProfileDetailStateFactory instance = new ProfileDetailStateFactory();

  public static ProfileDetailStateFactory getInstance() {
    return instance;
  }

  @Override
  public PagerShouldLoadChecker get() {
    return new PagerShouldLoadChecker();
  }
}
