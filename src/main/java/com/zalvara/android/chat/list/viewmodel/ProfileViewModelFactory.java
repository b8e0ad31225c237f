/*
 * Builds a ChatListViewModel on demand from seven dependency providers. The providers are stored
 * once, through the constructor or create(). They are resolved only when get() runs, so no
 * dependency is fetched until a view model is requested.
 */
package com.zalvara.android.chat.list.viewmodel;

import javax.inject.Provider;

import com.zalvara.android.data.prefs.MemberRepository2;
import com.zalvara.android.chat.repository.ChatMessageDataSource;
import com.zalvara.android.chat.calllist.CallMapper;
import com.zalvara.android.di.factory.simple.alt.ChatListFormatting;
import com.zalvara.android.chat.usecase.read.MarkMessagesReadUseCase;
import com.zalvara.android.repo.profile.decorators.ProfileDecorator2;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import dagger.internal.Factory;

public final class ProfileViewModelFactory implements Factory<ChatListViewModel> {
  private final Provider<ChatMessageDataSource> cacheDataSource;
  
  private final Provider<AppCoroutineDispatchers> dispatchers;
  
  private final Provider<ChatListFormatting> mapper;
  
  private final Provider<ProfileDecorator2> profileDecorator;
  
  private final Provider<CallMapper> useCase;
  
  private final Provider<MarkMessagesReadUseCase> validator;
  
  private final Provider<MemberRepository2> tracker;
  
  /**
   * Parameter order is what matters, not field declaration order. get() passes the resolved values
   * to ChatListViewModel in this same order, so a reorder here must be mirrored there.
   */
  public ProfileViewModelFactory(Provider<ProfileDecorator2> profileDecorator, Provider<ChatMessageDataSource> cacheDataSource, Provider<AppCoroutineDispatchers> dispatchers, Provider<CallMapper> useCase, Provider<ChatListFormatting> mapper, Provider<MarkMessagesReadUseCase> validator, Provider<MemberRepository2> tracker) {
    this.profileDecorator = profileDecorator;
    this.cacheDataSource = cacheDataSource;
    this.dispatchers = dispatchers;
    this.useCase = useCase;
    this.mapper = mapper;
    this.validator = validator;
    this.tracker = tracker;
  }
  
  public static ProfileViewModelFactory create(Provider<ProfileDecorator2> paramProvider, Provider<ChatMessageDataSource> paramProvider1, Provider<AppCoroutineDispatchers> paramProvider2, Provider<CallMapper> paramProvider3, Provider<ChatListFormatting> paramProvider4, Provider<MarkMessagesReadUseCase> paramProvider5, Provider<MemberRepository2> paramProvider6) {
    return new ProfileViewModelFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6);
  }
  
  @Override
  public ChatListViewModel get() {
    // Each call builds a new ChatListViewModel and calls get() on all seven providers, so every
    // dependency is fetched again for each view model. If any provider throws, the exception
    // propagates and no view model is returned.
    return new ChatListViewModel(this.profileDecorator.get(), this.cacheDataSource.get(), this.dispatchers.get(), this.useCase.get(), this.mapper.get(), this.validator.get(), this.tracker.get());
  }
}
