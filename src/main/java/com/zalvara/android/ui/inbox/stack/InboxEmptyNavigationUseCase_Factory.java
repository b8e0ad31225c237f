/*
 * The count repository is the use case's only dependency. Each get asks the provider for it and
 * passes it through newInstance, which a caller that already has a repository can also use
 * directly.
 */
package com.zalvara.android.ui.inbox.stack;

import com.zalvara.android.repo.counts.ProfileListCountRepo;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory - dagger generated class: each get() builds a new InboxEmptyNavigationUseCase from what its providers hand
 * out at that moment.
 */
public final class InboxEmptyNavigationUseCase_Factory implements Factory<InboxEmptyNavigationUseCase> {
  /**
   * Held as a provider, so whether every use case shares one repository depends entirely on what
   * the provider returns.
   */
  private final Provider<ProfileListCountRepo> profileCountRepoProvider;

  public InboxEmptyNavigationUseCase_Factory(Provider<ProfileListCountRepo> profileCountRepoProvider) {
    this.profileCountRepoProvider = profileCountRepoProvider;
  }

  @Override
  public InboxEmptyNavigationUseCase get() {
    return newInstance(profileCountRepoProvider.get());
  }

  public static InboxEmptyNavigationUseCase_Factory create(Provider<ProfileListCountRepo> profileCountRepoProvider) {
    return new InboxEmptyNavigationUseCase_Factory(profileCountRepoProvider);
  }

  /**
   * The only place that calls the constructor; both get and any direct caller go through here.
   */
  public static InboxEmptyNavigationUseCase newInstance(ProfileListCountRepo profileCountRepo) {
    return new InboxEmptyNavigationUseCase(profileCountRepo);
  }
}
