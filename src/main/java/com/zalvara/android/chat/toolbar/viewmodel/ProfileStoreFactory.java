/*
 * Produces a ChatToolbarViewModel from six providers, among them a CanViewContact provider and a
 * preferences helper. The providers are captured at construction and resolved only when get() is
 * called, and each call builds a separate view model.
 */
package com.zalvara.android.chat.toolbar.viewmodel;

import javax.inject.Provider;

import com.zalvara.android.data.prefs.MemberRepository2;
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper;
import com.zalvara.android.chat.repository.ChatMessageDataSource;
import com.zalvara.android.feature.chat.domain.usecase.CanViewContact;
import com.zalvara.android.repo.profile.decorators.ProfileDecorator2;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import dagger.internal.Factory;

/**
 * Supplies an ChatToolbarViewModel; it takes the same five providers as the plain toolbar
 * factory plus a preferences helper last.
 */
public final class ProfileStoreFactory implements Factory<ChatToolbarViewModel> {
  private final Provider<ChatMessageDataSource> cacheDataSource;
  
  private final Provider<AppCoroutineDispatchers> dispatchers;
  
  private final Provider<CanViewContact> mapper;
  
  private final Provider<IPersistablePreferencesHelper> preferencesHelper;
  
  private final Provider<ProfileDecorator2> profileDecorator;
  
  private final Provider<MemberRepository2> trackerProvider;
  
  /**
   * Constructor parameter order is profileDecorator, trackerProvider, dispatchers,
   * cacheDataSource, mapper, preferencesHelper. get() forwards the resolved values to
   * ChatToolbarViewModel in exactly that order.
   */
  public ProfileStoreFactory(Provider<ProfileDecorator2> profileDecorator, Provider<MemberRepository2> trackerProvider, Provider<AppCoroutineDispatchers> dispatchers, Provider<ChatMessageDataSource> cacheDataSource, Provider<CanViewContact> mapper, Provider<IPersistablePreferencesHelper> preferencesHelper) {
    this.profileDecorator = profileDecorator;
    this.trackerProvider = trackerProvider;
    this.dispatchers = dispatchers;
    this.cacheDataSource = cacheDataSource;
    this.mapper = mapper;
    this.preferencesHelper = preferencesHelper;
  }
  
  /**
   * Static entry point equivalent to the constructor. paramProvider through paramProvider5 are
   * taken in the same positional order.
   */
  public static ProfileStoreFactory create(Provider<ProfileDecorator2> paramProvider, Provider<MemberRepository2> paramProvider1, Provider<AppCoroutineDispatchers> paramProvider2, Provider<ChatMessageDataSource> paramProvider3, Provider<CanViewContact> paramProvider4, Provider<IPersistablePreferencesHelper> paramProvider5) {
    return new ProfileStoreFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5);
  }
  
  @Override
  public ChatToolbarViewModel get() {
    // All six providers are queried on every call, so no resolved dependency is kept between
    // calls. The mapper slot receives a CanViewContact instance, and the preferences helper is
    // passed last.
    return new ChatToolbarViewModel(this.profileDecorator.get(), this.trackerProvider.get(), this.dispatchers.get(), this.cacheDataSource.get(), this.mapper.get(), this.preferencesHelper.get());
  }
}
