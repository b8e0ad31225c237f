package com.zalvara.android.feature.chat.presentation.toolbar.viewmodel;

import com.zalvara.android.data.prefs.MemberRepository2;
import com.zalvara.android.chat.repository.ChatMessageDataSource;
import com.zalvara.android.feature.chat.domain.toolbar.ChatToolbarUseCase;
import com.zalvara.android.repo.profile.decorators.ProfileDecorator2;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import dagger.internal.Factory;

/**
 * Supplies a ChatToolbarViewModel from five providers, creating a new instance on each get().
 */
public final class ProfileInteractorFactory implements Factory<ChatToolbarViewModel> {
  private final m.a.a<ChatMessageDataSource> cacheDataSource;
  
  private final m.a.a<AppCoroutineDispatchers> dispatchers;
  
  private final m.a.a<ChatToolbarUseCase> mapper;
  
  private final m.a.a<ProfileDecorator2> profileDecorator;
  
  private final m.a.a<MemberRepository2> trackerProvider;
  
  /**
   * This order, with the member repository second, must match both create and the
   * ChatToolbarViewModel constructor.
   */
  public ProfileInteractorFactory(m.a.a<ProfileDecorator2> profileDecorator, m.a.a<MemberRepository2> trackerProvider, m.a.a<AppCoroutineDispatchers> dispatchers, m.a.a<ChatMessageDataSource> cacheDataSource, m.a.a<ChatToolbarUseCase> mapper) {
    this.profileDecorator = profileDecorator;
    this.trackerProvider = trackerProvider;
    this.dispatchers = dispatchers;
    this.cacheDataSource = cacheDataSource;
    this.mapper = mapper;
  }
  
  public static ProfileInteractorFactory create(m.a.a<ProfileDecorator2> paramProvider, m.a.a<MemberRepository2> paramProvider1, m.a.a<AppCoroutineDispatchers> paramProvider2, m.a.a<ChatMessageDataSource> paramProvider3, m.a.a<ChatToolbarUseCase> paramProvider4) {
    return new ProfileInteractorFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4);
  }
  
  @Override
  public ChatToolbarViewModel get() {
    // Each provider is resolved per call, so this factory holds no instances between calls.
    return new ChatToolbarViewModel(this.profileDecorator.get(), this.trackerProvider.get(), this.dispatchers.get(), this.cacheDataSource.get(), this.mapper.get());
  }
}
