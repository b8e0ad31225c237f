package com.zalvara.android.chat.list.viewmodel;

import com.zalvara.android.data.prefs.MemberRepository2;
import com.zalvara.android.chat.repository.ChatMessageDataSource;
import com.zalvara.android.chat.calllist.CallMapper;
import com.zalvara.android.di.factory.simple.alt.ChatListFormatting;
import com.zalvara.android.chat.usecase.read.MarkMessagesReadUseCase;
import com.zalvara.android.repo.profile.decorators.ProfileDecorator2;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import dagger.internal.Factory;

/**
 * Supplies a ChatListViewModel wired from seven providers, resolving each one per get() call.
 */
public final class ProfileViewModelFactory implements Factory<ChatListViewModel> {
  private final m.a.a<ChatMessageDataSource> cacheDataSource;
  
  private final m.a.a<AppCoroutineDispatchers> dispatchers;
  
  private final m.a.a<ChatListFormatting> mapper;
  
  private final m.a.a<ProfileDecorator2> profileDecorator;
  
  private final m.a.a<CallMapper> useCase;
  
  private final m.a.a<MarkMessagesReadUseCase> validator;
  
  private final m.a.a<MemberRepository2> tracker;
  
  /**
   * Parameter order here fixes the argument order passed to ChatListViewModel; reordering it
   * without changing the view model constructor would mismatch same-typed slots only if types
   * coincide, so keep both in step.
   */
  public ProfileViewModelFactory(m.a.a<ProfileDecorator2> profileDecorator, m.a.a<ChatMessageDataSource> cacheDataSource, m.a.a<AppCoroutineDispatchers> dispatchers, m.a.a<CallMapper> useCase, m.a.a<ChatListFormatting> mapper, m.a.a<MarkMessagesReadUseCase> validator, m.a.a<MemberRepository2> tracker) {
    this.profileDecorator = profileDecorator;
    this.cacheDataSource = cacheDataSource;
    this.dispatchers = dispatchers;
    this.useCase = useCase;
    this.mapper = mapper;
    this.validator = validator;
    this.tracker = tracker;
  }
  
  /**
   * Takes the providers in the same order as the constructor and forwards them unchanged.
   */
  public static ProfileViewModelFactory create(m.a.a<ProfileDecorator2> paramProvider, m.a.a<ChatMessageDataSource> paramProvider1, m.a.a<AppCoroutineDispatchers> paramProvider2, m.a.a<CallMapper> paramProvider3, m.a.a<ChatListFormatting> paramProvider4, m.a.a<MarkMessagesReadUseCase> paramProvider5, m.a.a<MemberRepository2> paramProvider6) {
    return new ProfileViewModelFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6);
  }
  
  @Override
  public ChatListViewModel get() {
    // Every provider is called again for each view model, so no dependency instance is cached by
    // this factory.
    return new ChatListViewModel(this.profileDecorator.get(), this.cacheDataSource.get(), this.dispatchers.get(), this.useCase.get(), this.mapper.get(), this.validator.get(), this.tracker.get());
  }
}
