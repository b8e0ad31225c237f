/*
 * Dagger factory that supplies a ChatAllowApi chosen by ChatAllowApiSelector.selectAllowChatApi
 * from an ExperimentBucket and two candidate implementations, an AllowChatApi and an
 * AllowChatSoaApi. Each get() resolves all three providers and passes the values to the static
 * provide method, which runs the selector and rejects a null result. The static create builds the
 * factory from a module and the three providers.
 */
package com.zalvara.android.chat.di.allowchat;

import com.zalvara.android.injection.data.preferences.AllowChatApi;
import com.zalvara.android.injection.data.preferences.AllowChatSoaApi;
import com.zalvara.android.injection.data.preferences.ChatAllowApi;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItsAMatchProviderFactory implements Factory<ChatAllowApi> {
  private final ChatAllowApiSelector module;

  private final Provider<ExperimentBucket> experimentBucketProvider;

  private final Provider<AllowChatApi> itsAMatchDataSourceProvider;

  private final Provider<AllowChatSoaApi> itsAMatchRepositoryProvider;

  public ItsAMatchProviderFactory(ChatAllowApiSelector module,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<AllowChatApi> itsAMatchDataSourceProvider,
      Provider<AllowChatSoaApi> itsAMatchRepositoryProvider) {
    this.module = module;
    this.experimentBucketProvider = experimentBucketProvider;
    this.itsAMatchDataSourceProvider = itsAMatchDataSourceProvider;
    this.itsAMatchRepositoryProvider = itsAMatchRepositoryProvider;
  }

  @Override
  public ChatAllowApi get() {
    // All three providers are resolved on every call before the selector runs, so both candidate
    // APIs are requested from their providers whatever the selector then picks.
    return provideChatAllowApi(module, experimentBucketProvider.get(), itsAMatchDataSourceProvider.get(), itsAMatchRepositoryProvider.get());
  }

  public static ItsAMatchProviderFactory create(ChatAllowApiSelector module,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<AllowChatApi> itsAMatchDataSourceProvider,
      Provider<AllowChatSoaApi> itsAMatchRepositoryProvider) {
    return new ItsAMatchProviderFactory(module, experimentBucketProvider, itsAMatchDataSourceProvider, itsAMatchRepositoryProvider);
  }

  public static ChatAllowApi provideChatAllowApi(ChatAllowApiSelector module,
      ExperimentBucket experimentBucket, AllowChatApi itsAMatchDataSource,
      AllowChatSoaApi itsAMatchRepository) {
    // The selector's choice is returned as is; if it returns null, this throws a
    // NullPointerException with the given message instead of injecting a null ChatAllowApi.
    return Preconditions.checkNotNull(module.selectAllowChatApi(experimentBucket, itsAMatchDataSource, itsAMatchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
