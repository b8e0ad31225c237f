/*
 * Dagger factory that builds a new RecentChatRemoteRepository on each get() from six dependencies:
 * Retrofit, the header map, PreferenceUtil, a RecentChatStore cache, an ExperimentBucket and an
 * IPreferenceHelper. Five providers are resolved at get() time, while the header-map provider is
 * handed over unresolved so the repository can obtain the map whenever it asks. The static create
 * builds the factory from the six providers in the same order.
 */
package com.zalvara.android.chat.recent.repository.remote;

import com.zalvara.android.chat.recent.repository.RecentChatStore;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ItsAMatchFactory implements Factory<RecentChatRemoteRepository> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Map<String, String>> headersProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  /**
   * Typed as the RecentChatStore interface, so the repository receives whichever implementation
   * the graph binds for it.
   */
  private final Provider<RecentChatStore> chatCacheProvider;

  private final Provider<ExperimentBucket> experimentBucketProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public ItsAMatchFactory(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> headersProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<RecentChatStore> chatCacheProvider,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.retrofitProvider = retrofitProvider;
    this.headersProvider = headersProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.chatCacheProvider = chatCacheProvider;
    this.experimentBucketProvider = experimentBucketProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public RecentChatRemoteRepository get() {
    // The argument order must match the repository constructor; headersProvider alone is passed as
    // a Provider, so its map is obtained later by the repository rather than here.
    return new RecentChatRemoteRepository(retrofitProvider.get(), headersProvider, preferenceUtilProvider.get(), chatCacheProvider.get(), experimentBucketProvider.get(), preferenceHelperProvider.get());
  }

  public static ItsAMatchFactory create(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> headersProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<RecentChatStore> chatCacheProvider,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new ItsAMatchFactory(retrofitProvider, headersProvider, preferenceUtilProvider, chatCacheProvider, experimentBucketProvider, preferenceHelperProvider);
  }
}
