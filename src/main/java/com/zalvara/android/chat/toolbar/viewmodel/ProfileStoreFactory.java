package com.zalvara.android.chat.toolbar.viewmodel;

import com.zalvara.android.data.prefs.MemberRepository2;
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper;
import com.zalvara.android.chat.repository.ChatMessageDataSource;
import com.zalvara.android.feature.chat.domain.toolbar.ChatToolbarUseCase;
import com.zalvara.android.repo.profile.decorators.ProfileDecorator2;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import dagger.internal.Factory;

/**
 * Supplies an ExtendedChatToolbarViewModel; it takes the same five providers as the plain toolbar
 * factory plus a preferences helper last.
 */
public final class ProfileStoreFactory implements Factory<ExtendedChatToolbarViewModel> {
  private final m.a.a<ChatMessageDataSource> cacheDataSource;
  
  private final m.a.a<AppCoroutineDispatchers> dispatchers;
  
  private final m.a.a<ChatToolbarUseCase> mapper;
  
  private final m.a.a<IPersistablePreferencesHelper> preferencesHelper;
  
  private final m.a.a<ProfileDecorator2> profileDecorator;
  
  private final m.a.a<MemberRepository2> trackerProvider;
  
  /**
   * The first five parameters keep the same order as in the plain toolbar factory, with the
   * preferences helper appended at the end.
   */
  public ProfileStoreFactory(m.a.a<ProfileDecorator2> profileDecorator, m.a.a<MemberRepository2> trackerProvider, m.a.a<AppCoroutineDispatchers> dispatchers, m.a.a<ChatMessageDataSource> cacheDataSource, m.a.a<ChatToolbarUseCase> mapper, m.a.a<IPersistablePreferencesHelper> preferencesHelper) {
    this.profileDecorator = profileDecorator;
    this.trackerProvider = trackerProvider;
    this.dispatchers = dispatchers;
    this.cacheDataSource = cacheDataSource;
    this.mapper = mapper;
    this.preferencesHelper = preferencesHelper;
  }
  
  public static ProfileStoreFactory create(m.a.a<ProfileDecorator2> paramProvider, m.a.a<MemberRepository2> paramProvider1, m.a.a<AppCoroutineDispatchers> paramProvider2, m.a.a<ChatMessageDataSource> paramProvider3, m.a.a<ChatToolbarUseCase> paramProvider4, m.a.a<IPersistablePreferencesHelper> paramProvider5) {
    return new ProfileStoreFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5);
  }
  
  @Override
  public ExtendedChatToolbarViewModel get() {
    // Providers are resolved on each call and passed in constructor order, so a new view model is
    // built every time.
    return new ExtendedChatToolbarViewModel(this.profileDecorator.get(), this.trackerProvider.get(), this.dispatchers.get(), this.cacheDataSource.get(), this.mapper.get(), this.preferencesHelper.get());
  }
}
