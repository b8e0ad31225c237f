/*
 * Supplies a fresh PendingAction on each get() call through one shared, stateless factory object
 * returned by getInstance().
 */
package com.zalvara.android.ui.profile;

import dagger.internal.Factory;

public final class PendingActionFactory implements Factory<PendingAction> {
  private static final PendingActionFactory instance = new PendingActionFactory();

  public static PendingActionFactory getInstance() {
    return instance;
  }

  @Override
  public PendingAction get() {
    return new PendingAction();
  }
}
