/*
 * Creates a CoachMarkPreferences from a provided Context each time Dagger asks for one.
 */
package com.zalvara.android.ui.inbox.received.revamp;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InboxControllerFactory implements Factory<CoachMarkPreferences> {
  private final Provider<Context> contextProvider;

  public InboxControllerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static InboxControllerFactory create(Provider<Context> contextProvider) {
    return new InboxControllerFactory(contextProvider);
  }

  @Override
  public CoachMarkPreferences get() {
    // The Context is resolved on each get() rather than when the factory is built.
    return new CoachMarkPreferences(contextProvider.get());
  }
}
