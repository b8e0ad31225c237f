/*
 * Builds ProfileChatListItemViewModel with Dagger. It keeps one Provider for each constructor
 * dependency and resolves them only when get() is called. create() wraps the providers in a
 * factory. newInstance() takes values that are already resolved, for callers that have their own
 * instances, and passes them straight to the constructor.
 */
package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel;

import com.zalvara.android.chat.repository.ChatMessageDataSource;
import com.zalvara.android.data.prefs.MemberRepository2;
import com.zalvara.android.injection.profile.options.BlockProfileUseCase;
import com.zalvara.android.repo.profile.decorators.ProfileDecorator2;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the chat list item view model; each get() returns a new instance over freshly resolved dependencies.
 */
public final class ProfileChatListItemViewModel_Factory implements Factory<ProfileChatListItemViewModel> {
  /**
   * Provider fields are not resolved when the factory is built, so creating the factory triggers
   * no dependency work.
   */
  private final Provider<ProfileDecorator2> profileDecoratorProvider;

  private final Provider<ChatMessageDataSource> chatMessageRepositoryProvider;

  private final Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;

  private final Provider<MemberRepository2> memberRepoProvider;

  private final Provider<BlockProfileUseCase> blockProfileProvider;

  public ProfileChatListItemViewModel_Factory(Provider<ProfileDecorator2> profileDecoratorProvider, Provider<ChatMessageDataSource> chatMessageRepositoryProvider, Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider, Provider<MemberRepository2> memberRepoProvider, Provider<BlockProfileUseCase> blockProfileProvider) {
    this.profileDecoratorProvider = profileDecoratorProvider;
    this.chatMessageRepositoryProvider = chatMessageRepositoryProvider;
    this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
    this.memberRepoProvider = memberRepoProvider;
    this.blockProfileProvider = blockProfileProvider;
  }

  /**
   * Each provider's get() runs once per call, in constructor parameter order; whether it returns a
   * shared or a new object depends on that provider's binding.
   */
  @Override
  public ProfileChatListItemViewModel get() {
    return newInstance(profileDecoratorProvider.get(), chatMessageRepositoryProvider.get(), appCoroutineDispatchersProvider.get(), memberRepoProvider.get(), blockProfileProvider.get());
  }

  /**
   * Does the same as the constructor; it is kept as a static entry point for callers that build
   * the factory.
   */
  public static ProfileChatListItemViewModel_Factory create(Provider<ProfileDecorator2> profileDecoratorProvider, Provider<ChatMessageDataSource> chatMessageRepositoryProvider, Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider, Provider<MemberRepository2> memberRepoProvider, Provider<BlockProfileUseCase> blockProfileProvider) {
    return new ProfileChatListItemViewModel_Factory(profileDecoratorProvider, chatMessageRepositoryProvider, appCoroutineDispatchersProvider, memberRepoProvider, blockProfileProvider);
  }

  /**
   * The parameter order must match the view model constructor; since all five types differ, a
   * mismatch fails to compile.
   */
  public static ProfileChatListItemViewModel newInstance(ProfileDecorator2 profileDecorator, ChatMessageDataSource chatMessageRepository, AppCoroutineDispatchers appCoroutineDispatchers, MemberRepository2 memberRepo, BlockProfileUseCase blockProfile) {
    return new ProfileChatListItemViewModel(profileDecorator, chatMessageRepository, appCoroutineDispatchers, memberRepo, blockProfile);
  }
}
