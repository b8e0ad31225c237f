/*
 * Dagger factory for ChatProfileDecorator. get resolves both providers on each call and passes the
 * results in constructor order to newInstance. newInstance can also be called directly with ready
 * instances, bypassing the providers.
 */
package com.zalvara.android.chat.profile;

import com.zalvara.android.chat.recent.repository.local.ProfileLocalSource;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the chat profile decorator over the chat profile DAO and the profile detail actions.
 */
public final class ChatProfileDecorator_Factory implements Factory<ChatProfileDecorator> {
  /**
   * Supplies the ProfileLocalSource that becomes the decorator's first constructor argument.
   */
  private final Provider<ProfileLocalSource> chatProfileDaoProvider;

  /**
   * Supplies the ProfileDetailActions that becomes the decorator's second constructor argument.
   */
  private final Provider<ProfileDetailActions> profileDetailRepoProvider;

  public ChatProfileDecorator_Factory(Provider<ProfileLocalSource> chatProfileDaoProvider, Provider<ProfileDetailActions> profileDetailRepoProvider) {
    this.chatProfileDaoProvider = chatProfileDaoProvider;
    this.profileDetailRepoProvider = profileDetailRepoProvider;
  }

  @Override
  public ChatProfileDecorator get() {
    // Each call asks both providers again, so whether instances are shared depends on the
    // providers' scopes, not on this factory.
    return newInstance(chatProfileDaoProvider.get(), profileDetailRepoProvider.get());
  }

  /**
   * create only wraps the providers; nothing is resolved until get is called.
   */
  public static ChatProfileDecorator_Factory create(Provider<ProfileLocalSource> chatProfileDaoProvider, Provider<ProfileDetailActions> profileDetailRepoProvider) {
    return new ChatProfileDecorator_Factory(chatProfileDaoProvider, profileDetailRepoProvider);
  }

  public static ChatProfileDecorator newInstance(ProfileLocalSource chatProfileDao, ProfileDetailActions profileDetailRepo) {
    return new ChatProfileDecorator(chatProfileDao, profileDetailRepo);
  }
}
