/*
 * Dagger factory that builds a new ChatProfileDecorator on each get(), resolving a
 * ProfileLocalSource and a ProfileDetailActions from their providers at that moment. The static
 * create builds the factory from the two providers.
 */
package com.zalvara.android.chat.profile;

import com.zalvara.android.chat.recent.repository.local.ProfileLocalSource;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDetailFactory implements Factory<ChatProfileDecorator> {
  private final Provider<ProfileLocalSource> repositoryProvider;

  private final Provider<ProfileDetailActions> detailControllerProvider;

  public ProfileDetailFactory(Provider<ProfileLocalSource> repositoryProvider,
      Provider<ProfileDetailActions> detailControllerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.detailControllerProvider = detailControllerProvider;
  }

  @Override
  public ChatProfileDecorator get() {
    // Both dependencies are resolved in constructor order, the local profile source first and the
    // detail actions second.
    return new ChatProfileDecorator(repositoryProvider.get(), detailControllerProvider.get());
  }

  public static ProfileDetailFactory create(Provider<ProfileLocalSource> repositoryProvider,
      Provider<ProfileDetailActions> detailControllerProvider) {
    return new ProfileDetailFactory(repositoryProvider, detailControllerProvider);
  }
}
