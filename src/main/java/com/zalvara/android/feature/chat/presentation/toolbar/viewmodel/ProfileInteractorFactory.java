/*
 * Supplies a ChatToolbarViewModel from five providers, the last being a ChatToolbarUseCase. The
 * providers are stored at construction, through the constructor or create(), and get() resolves
 * all of them to build each view model.
 */
package com.zalvara.android.feature.chat.presentation.toolbar.viewmodel;

import javax.inject.Provider;

import com.zalvara.android.data.prefs.MemberRepository2;
import com.zalvara.android.chat.repository.ChatMessageDataSource;
import com.zalvara.android.feature.chat.domain.toolbar.ChatToolbarUseCase;
import com.zalvara.android.repo.profile.decorators.ProfileDecorator2;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import dagger.internal.Factory;

public final class ProfileInteractorFactory implements Factory<ChatToolbarViewModel> {
  private final Provider<ChatMessageDataSource> cacheDataSource;
  
  private final Provider<AppCoroutineDispatchers> dispatchers;
  
  private final Provider<ChatToolbarUseCase> mapper;
  
  private final Provider<ProfileDecorator2> profileDecorator;
  
  private final Provider<MemberRepository2> trackerProvider;
  
  /**
   * This argument order sets the order in which get() passes dependencies to ChatToolbarViewModel.
   * Keep the two in step when adding a parameter.
   */
  public ProfileInteractorFactory(Provider<ProfileDecorator2> profileDecorator, Provider<MemberRepository2> trackerProvider, Provider<AppCoroutineDispatchers> dispatchers, Provider<ChatMessageDataSource> cacheDataSource, Provider<ChatToolbarUseCase> mapper) {
    this.profileDecorator = profileDecorator;
    this.trackerProvider = trackerProvider;
    this.dispatchers = dispatchers;
    this.cacheDataSource = cacheDataSource;
    this.mapper = mapper;
  }
  
  /**
   * Arguments map by position, so paramProvider4 becomes the ChatToolbarUseCase provider held in
   * mapper.
   */
  public static ProfileInteractorFactory create(Provider<ProfileDecorator2> paramProvider, Provider<MemberRepository2> paramProvider1, Provider<AppCoroutineDispatchers> paramProvider2, Provider<ChatMessageDataSource> paramProvider3, Provider<ChatToolbarUseCase> paramProvider4) {
    return new ProfileInteractorFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4);
  }
  
  @Override
  public ChatToolbarViewModel get() {
    // Returns a new view model on each call. The mapper field's ChatToolbarUseCase is passed last,
    // after the cached message source.
    return new ChatToolbarViewModel(this.profileDecorator.get(), this.trackerProvider.get(), this.dispatchers.get(), this.cacheDataSource.get(), this.mapper.get());
  }
}
