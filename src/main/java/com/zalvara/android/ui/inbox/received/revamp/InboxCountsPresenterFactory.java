/*
 * Hands Dagger a fresh InboxCountsUpdater per request, wired to a ProfileListCountRepo obtained
 * from its provider.
 */
package com.zalvara.android.ui.inbox.received.revamp;

import com.zalvara.android.repo.counts.ProfileListCountRepo;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InboxCountsPresenterFactory implements Factory<InboxCountsUpdater> {
  private final Provider<ProfileListCountRepo> countRepoProvider;

  public InboxCountsPresenterFactory(Provider<ProfileListCountRepo> countRepoProvider) {
    this.countRepoProvider = countRepoProvider;
  }

  public static InboxCountsPresenterFactory create(
      Provider<ProfileListCountRepo> countRepoProvider) {
    return new InboxCountsPresenterFactory(countRepoProvider);
  }

  @Override
  public InboxCountsUpdater get() {
    // The repository is fetched from the provider on each call, so its lifetime follows that
    // provider's scope, not this factory.
    return new InboxCountsUpdater(countRepoProvider.get());
  }
}
