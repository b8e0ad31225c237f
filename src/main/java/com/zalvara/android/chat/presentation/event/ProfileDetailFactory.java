package com.zalvara.android.chat.presentation.event;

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
 * Supplies a ChatWindowViewModel built from thirteen providers; each get() yields a new view
 * model.
 */
public final class ProfileDetailFactory implements Factory<ChatWindowViewModel> {
  private final m.a.a<CanSendChatUseCase> canSendChatUseCase;
  
  private final m.a.a<ChatMessageDataSource> cacheDataSource;
  
  private final m.a.a<SendTypingStatusUseCase> sendTypingStatusUseCase;
  
  private final m.a.a<BlockProfileUseCase> blockProfileUseCase;
  
  private final m.a.a<MemberRepository2> memberRepository;
  
  private final m.a.a<AppCoroutineDispatchers> dispatchers;
  
  private final m.a.a<ProfileDecorator2> profileDecorator;
  
  private final m.a.a<ChatCodeUIUpdateUseCase> chatCodeUIUpdateUseCase;
  
  private final m.a.a<NewChatMessageUseCase> newChatMessageUseCase;
  
  private final m.a.a<ChatProfileDecorator> chatProfileDecorator;
  
  private final m.a.a<ChatErrorCodeMessagesUseCase> errorCodeMessagesUseCase;
  
  private final m.a.a<ProfileDetailActions> profileDetailActions;
  
  private final m.a.a<IPersistablePreferencesHelper> preferencesHelper;
  
  /**
   * The parameter order differs from the field declaration order; the constructor order is the one
   * that must match the create method and the ChatWindowViewModel constructor.
   */
  public ProfileDetailFactory(m.a.a<ProfileDecorator2> profileDecorator, m.a.a<AppCoroutineDispatchers> dispatchers, m.a.a<CanSendChatUseCase> canSendChatUseCase, m.a.a<ChatCodeUIUpdateUseCase> chatCodeUIUpdateUseCase, m.a.a<NewChatMessageUseCase> newChatMessageUseCase, m.a.a<SendTypingStatusUseCase> sendTypingStatusUseCase, m.a.a<ChatProfileDecorator> chatProfileDecorator, m.a.a<MemberRepository2> memberRepository, m.a.a<BlockProfileUseCase> blockProfileUseCase, m.a.a<ChatErrorCodeMessagesUseCase> errorCodeMessagesUseCase, m.a.a<ChatMessageDataSource> cacheDataSource, m.a.a<ProfileDetailActions> profileDetailActions, m.a.a<IPersistablePreferencesHelper> preferencesHelper) {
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
   * Forwards the thirteen providers positionally, so paramProvider through paramProvider12 follow
   * the constructor order exactly.
   */
  public static ProfileDetailFactory create(m.a.a<ProfileDecorator2> paramProvider, m.a.a<AppCoroutineDispatchers> paramProvider1, m.a.a<CanSendChatUseCase> paramProvider2, m.a.a<ChatCodeUIUpdateUseCase> paramProvider3, m.a.a<NewChatMessageUseCase> paramProvider4, m.a.a<SendTypingStatusUseCase> paramProvider5, m.a.a<ChatProfileDecorator> paramProvider6, m.a.a<MemberRepository2> paramProvider7, m.a.a<BlockProfileUseCase> paramProvider8, m.a.a<ChatErrorCodeMessagesUseCase> paramProvider9, m.a.a<ChatMessageDataSource> paramProvider10, m.a.a<ProfileDetailActions> paramProvider11, m.a.a<IPersistablePreferencesHelper> paramProvider12) {
    return new ProfileDetailFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6, paramProvider7, paramProvider8, paramProvider9, paramProvider10, paramProvider11, paramProvider12);
  }
  
  @Override
  public ChatWindowViewModel get() {
    // Arguments follow the constructor parameter order, not the field order above; each provider
    // is resolved on every call, so scoping depends on how the providers were bound.
    return new ChatWindowViewModel(this.profileDecorator.get(), this.dispatchers.get(), this.canSendChatUseCase.get(), this.chatCodeUIUpdateUseCase.get(), this.newChatMessageUseCase.get(), this.sendTypingStatusUseCase.get(), this.chatProfileDecorator.get(), this.memberRepository.get(), this.blockProfileUseCase.get(), this.errorCodeMessagesUseCase.get(), this.cacheDataSource.get(), this.profileDetailActions.get(), this.preferencesHelper.get());
  }
}
