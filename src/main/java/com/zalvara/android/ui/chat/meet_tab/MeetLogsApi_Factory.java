/*
 * Supplies MeetLogsApi instances to the dependency graph. create() only stores the three
 * providers. get() resolves the Retrofit and preference helper providers and passes them, with the
 * map provider itself, to newInstance, which calls the MeetLogsApi constructor.
 */
package com.zalvara.android.ui.chat.meet_tab;

import com.zalvara.android.data.preference.IPreferenceHelper;
import dagger.internal.Factory;
import java.util.Map;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Factory - dagger generated class: each get() builds a new MeetLogsApi from what its providers hand
 * out at that moment.
 */
public final class MeetLogsApi_Factory implements Factory<MeetLogsApi> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * This provider is handed to MeetLogsApi unresolved, not as a map, so the map is looked up by
   * MeetLogsApi whenever it asks, not by this factory.
   */
  private final Provider<Map<String, String>> soaBundleProvider;

  private final Provider<IPreferenceHelper> appPreferenceHelperProvider;

  public MeetLogsApi_Factory(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> soaBundleProvider, Provider<IPreferenceHelper> appPreferenceHelperProvider) {
    this.retrofitProvider = retrofitProvider;
    this.soaBundleProvider = soaBundleProvider;
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
  }

  @Override
  public MeetLogsApi get() {
    return newInstance(retrofitProvider.get(), soaBundleProvider, appPreferenceHelperProvider.get());
  }

  public static MeetLogsApi_Factory create(Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> soaBundleProvider, Provider<IPreferenceHelper> appPreferenceHelperProvider) {
    return new MeetLogsApi_Factory(retrofitProvider, soaBundleProvider, appPreferenceHelperProvider);
  }

  /**
   * Builds from values the caller already holds, without the stored providers.
   */
  public static MeetLogsApi newInstance(Retrofit retrofit, Provider<Map<String, String>> soaBundle, IPreferenceHelper appPreferenceHelper) {
    return new MeetLogsApi(retrofit, soaBundle, appPreferenceHelper);
  }
}
