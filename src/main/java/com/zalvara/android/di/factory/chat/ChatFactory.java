/*
 * Builds a ProfileOptionRepoImpl from ten dependencies. Among them are a ProfileDetailRepo (the
 * type ScreenViewModelFactory produces), a ProfilePagingCache, two DAOs, a ChatCodeSender, and the
 * executor and preference helpers. The providers are kept unresolved until get(). get() queries
 * each one once and passes the results in constructor order, returning a new repository on every
 * call.
 */
package com.zalvara.android.di.factory.chat;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.api.ErrorLabelRepository;
import com.zalvara.android.di.factory.ProfileDetailRepo;
import com.zalvara.android.di.factory.ProfilePagingCache;
import com.zalvara.android.di.factory.ProfileTypeRepository;
import com.zalvara.android.feature.chat.usecase.send_chat_code_packet.ChatCodeSender;
import com.zalvara.android.ui.profile.detail.dao.ProfileDao;
import com.zalvara.android.ui.profile.detail.dao.RelationshipDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatFactory implements Factory<ProfileOptionRepoImpl> {
  private final Provider<ProfileTypeRepository> storeProvider;

  /**
   * PreferenceRetrofitFactory in this package builds a ProfileIntentRepoImpl. Whether that object
   * backs this provider is decided by the binding, not here.
   */
  private final Provider<ProfileIntentRepo> cacheProvider;

  private final Provider<AppExecutors> helperProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  /**
   * Supplies a ProfileDetailRepo, the type ScreenViewModelFactory builds. How costly resolving it
   * is in get() depends on that binding.
   */
  private final Provider<ProfileDetailRepo> countsProvider;

  private final Provider<RelationshipDao> profileViewProvider;

  private final Provider<ChatCodeSender> sendChatCodeUseCaseProvider;

  private final Provider<ErrorLabelRepository> utilityProvider;

  private final Provider<ProfileDao> detailViewModelProvider;

  private final Provider<ProfilePagingCache> repositoryProvider;

  /**
   * Captures all ten providers as-is, with no resolution or null checks, so any failure shows up
   * only in get().
   */
  public ChatFactory(
      Provider<ProfileTypeRepository> storeProvider,
      Provider<ProfileIntentRepo> cacheProvider,
      Provider<AppExecutors> helperProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ProfileDetailRepo> countsProvider,
      Provider<RelationshipDao> profileViewProvider,
      Provider<ChatCodeSender> sendChatCodeUseCaseProvider,
      Provider<ErrorLabelRepository> utilityProvider,
      Provider<ProfileDao> detailViewModelProvider,
      Provider<ProfilePagingCache> repositoryProvider) {
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
    this.helperProvider = helperProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.countsProvider = countsProvider;
    this.profileViewProvider = profileViewProvider;
    this.sendChatCodeUseCaseProvider = sendChatCodeUseCaseProvider;
    this.utilityProvider = utilityProvider;
    this.detailViewModelProvider = detailViewModelProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the parameters in identical order.
   */
  public static ChatFactory create(
      Provider<ProfileTypeRepository> storeProvider,
      Provider<ProfileIntentRepo> cacheProvider,
      Provider<AppExecutors> helperProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<ProfileDetailRepo> countsProvider,
      Provider<RelationshipDao> profileViewProvider,
      Provider<ChatCodeSender> sendChatCodeUseCaseProvider,
      Provider<ErrorLabelRepository> utilityProvider,
      Provider<ProfileDao> detailViewModelProvider,
      Provider<ProfilePagingCache> repositoryProvider) {
    return new ChatFactory(storeProvider, cacheProvider, helperProvider, preferenceHelperProvider, countsProvider, profileViewProvider, sendChatCodeUseCaseProvider, utilityProvider, detailViewModelProvider, repositoryProvider);
  }

  @Override
  public ProfileOptionRepoImpl get() {
    // Arguments are evaluated left to right, so storeProvider is resolved first and
    // repositoryProvider last. An exception from any provider aborts construction before the later
    // providers run.
    return new ProfileOptionRepoImpl(storeProvider.get(), cacheProvider.get(), helperProvider.get(), preferenceHelperProvider.get(), countsProvider.get(), profileViewProvider.get(), sendChatCodeUseCaseProvider.get(), utilityProvider.get(), detailViewModelProvider.get(), repositoryProvider.get());
  }
}
