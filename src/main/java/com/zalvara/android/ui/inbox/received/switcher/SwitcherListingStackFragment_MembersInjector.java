/*
 * Each static method writes one dependency straight into a field of SwitcherListingStackFragment,
 * which is why those Kotlin fields are public lateinit rather than private. These are the fields
 * the inject call in onCreate must fill before the fragment builds its view model, and none of the
 * methods depends on another having run.
 */
package com.zalvara.android.ui.inbox.received.switcher;

import androidx.lifecycle.ViewModelProvider;
import com.zalvara.android.di.itsamatch.InboxDesignVisibility;
import com.zalvara.android.di.itsamatch.InboxSubTabPolicy;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestCase;
import com.zalvara.android.ui.inbox.received.revamp.InboxDesignCase;

/** Sets SwitcherListingStackFragment's injected fields. */
public final class SwitcherListingStackFragment_MembersInjector {
  /**
   * Private constructor: the class only holds static methods and is never instantiated.
   */
  private SwitcherListingStackFragment_MembersInjector() {
  }

  /**
   * A plain assignment, so a later call simply overwrites the factory the fragment will use.
   */
  public static void injectViewModelFactory(SwitcherListingStackFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectInboxDesignCase(SwitcherListingStackFragment instance, InboxDesignCase inboxDesignCase) {
    instance.inboxDesignCase = inboxDesignCase;
  }

  public static void injectExpiringInterestCase(SwitcherListingStackFragment instance, ExpiringInterestCase expiringInterestCase) {
    instance.expiringInterestCase = expiringInterestCase;
  }

  public static void injectInboxTabPositionUseCase(SwitcherListingStackFragment instance, InboxSubTabPolicy inboxTabPositionUseCase) {
    instance.inboxTabPositionUseCase = inboxTabPositionUseCase;
  }

  public static void injectFilterInInboxCase(SwitcherListingStackFragment instance, InboxDesignVisibility filterInInboxCase) {
    instance.filterInInboxCase = filterInInboxCase;
  }
}
