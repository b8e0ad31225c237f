/*
 * Assembles a ChatWindowViewModel from thirteen providers covering profile decoration, coroutine
 * dispatchers, chat permission checks, message sending, typing status, blocking, error-code
 * messages, cached messages, profile detail actions and persisted preferences. The factory only
 * stores the providers, and each dependency is resolved inside get(). That lets a caller keep one
 * factory and produce view models repeatedly. create() is a static shortcut to the constructor and
 * takes identical arguments.
 */
package com.zalvara.android.chat.presentation.event;

import javax.inject.Provider;

import com.zalvara.android.data.prefs.MemberRepository2;
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper;
import com.zalvara.android.chat.repository.ChatMessageDataSource;
import com.zalvara.android.chat.profile.ChatProfileDecorator;
import com.zalvara.android.injection.profile.options.BlockProfileUseCase;
import com.zalvara.android.di.factory.simple.ChatCodeUIUpdateUseCase;
import com.zalvara.android.injection.profile.relationship.CanSendChatUseCase;
import com.zalvara.android.di.factory.withdeps.ChatErrorCodeMessagesUseCase;
import com.zalvara.android.chat.usecase.send.NewChatMessageUseCase;
import com.zalvara.android.di.factory.prefs.SendTypingStatusUseCase;
import com.zalvara.android.repo.profile.decorators.ProfileDecorator2;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import dagger.internal.Factory;

/**
 * Holds no state beyond thirteen final provider references, so one instance can be shared and
 * get() called any number of times.
 */
public final class ProfileDetailFactory implements Factory<ChatWindowViewModel> {
  /**
   * Fields are declared in a different order from the constructor parameters. Only the constructor
   * and get() ordering affects wiring.
   */
  private final Provider<CanSendChatUseCase> canSendChatUseCase;
  
  private final Provider<ChatMessageDataSource> cacheDataSource;
  
  private final Provider<SendTypingStatusUseCase> sendTypingStatusUseCase;
  
  private final Provider<BlockProfileUseCase> blockProfileUseCase;
  
  private final Provider<MemberRepository2> memberRepository;
  
  private final Provider<AppCoroutineDispatchers> dispatchers;
  
  private final Provider<ProfileDecorator2> profileDecorator;
  
  private final Provider<ChatCodeUIUpdateUseCase> chatCodeUIUpdateUseCase;
  
  private final Provider<NewChatMessageUseCase> newChatMessageUseCase;
  
  private final Provider<ChatProfileDecorator> chatProfileDecorator;
  
  private final Provider<ChatErrorCodeMessagesUseCase> errorCodeMessagesUseCase;
  
  private final Provider<ProfileDetailActions> profileDetailActions;
  
  private final Provider<IPersistablePreferencesHelper> preferencesHelper;
  
  /**
   * get() calls the ChatWindowViewModel constructor in this same parameter order: profileDecorator
   * first, preferencesHelper last, and cacheDataSource eleventh.
   */
  public ProfileDetailFactory(Provider<ProfileDecorator2> profileDecorator, Provider<AppCoroutineDispatchers> dispatchers, Provider<CanSendChatUseCase> canSendChatUseCase, Provider<ChatCodeUIUpdateUseCase> chatCodeUIUpdateUseCase, Provider<NewChatMessageUseCase> newChatMessageUseCase, Provider<SendTypingStatusUseCase> sendTypingStatusUseCase, Provider<ChatProfileDecorator> chatProfileDecorator, Provider<MemberRepository2> memberRepository, Provider<BlockProfileUseCase> blockProfileUseCase, Provider<ChatErrorCodeMessagesUseCase> errorCodeMessagesUseCase, Provider<ChatMessageDataSource> cacheDataSource, Provider<ProfileDetailActions> profileDetailActions, Provider<IPersistablePreferencesHelper> preferencesHelper) {
    this.profileDecorator = profileDecorator;
    this.dispatchers = dispatchers;
    this.canSendChatUseCase = canSendChatUseCase;
    this.chatCodeUIUpdateUseCase = chatCodeUIUpdateUseCase;
    this.newChatMessageUseCase = newChatMessageUseCase;
    this.sendTypingStatusUseCase = sendTypingStatusUseCase;
    this.chatProfileDecorator = chatProfileDecorator;
    this.memberRepository = memberRepository;
    this.blockProfileUseCase = blockProfileUseCase;
    this.errorCodeMessagesUseCase = errorCodeMessagesUseCase;
    this.cacheDataSource = cacheDataSource;
    this.profileDetailActions = profileDetailActions;
    this.preferencesHelper = preferencesHelper;
  }
  
  /**
   * Arguments map by position: paramProvider becomes profileDecorator and paramProvider12 becomes
   * preferencesHelper, so, for example, paramProvider10 is the ChatMessageDataSource provider.
   * Every type argument differs, so passing two providers in swapped positions is a compile error.
   */
  public static ProfileDetailFactory create(Provider<ProfileDecorator2> paramProvider, Provider<AppCoroutineDispatchers> paramProvider1, Provider<CanSendChatUseCase> paramProvider2, Provider<ChatCodeUIUpdateUseCase> paramProvider3, Provider<NewChatMessageUseCase> paramProvider4, Provider<SendTypingStatusUseCase> paramProvider5, Provider<ChatProfileDecorator> paramProvider6, Provider<MemberRepository2> paramProvider7, Provider<BlockProfileUseCase> paramProvider8, Provider<ChatErrorCodeMessagesUseCase> paramProvider9, Provider<ChatMessageDataSource> paramProvider10, Provider<ProfileDetailActions> paramProvider11, Provider<IPersistablePreferencesHelper> paramProvider12) {
    return new ProfileDetailFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6, paramProvider7, paramProvider8, paramProvider9, paramProvider10, paramProvider11, paramProvider12);
  }
  
  @Override
  public ChatWindowViewModel get() {
    // Resolves all thirteen providers in constructor order and returns a new ChatWindowViewModel
    // on each call. If a provider throws, the exception propagates and no view model is built,
    // though the providers before it have already been asked for their values.
    return new ChatWindowViewModel(this.profileDecorator.get(), this.dispatchers.get(), this.canSendChatUseCase.get(), this.chatCodeUIUpdateUseCase.get(), this.newChatMessageUseCase.get(), this.sendTypingStatusUseCase.get(), this.chatProfileDecorator.get(), this.memberRepository.get(), this.blockProfileUseCase.get(), this.errorCodeMessagesUseCase.get(), this.cacheDataSource.get(), this.profileDetailActions.get(), this.preferencesHelper.get());
  }
}
