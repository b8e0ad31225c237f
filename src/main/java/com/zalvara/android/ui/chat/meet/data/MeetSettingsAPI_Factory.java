/*
 * Lets Dagger create MeetSettingsAPI from a Retrofit instance and a preference helper, both taken
 * from their providers when get runs.
 */
package com.zalvara.android.ui.chat.meet.data;

import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MeetSettingsAPI_Factory implements Factory<MeetSettingsAPI> {
  private final Provider<Retrofit> soaRetrofitProvider;

  private final Provider<IPreferenceHelper> iPreferenceHelperProvider;

  public MeetSettingsAPI_Factory(
      Provider<Retrofit> soaRetrofitProvider,
      Provider<IPreferenceHelper> iPreferenceHelperProvider) {
    this.soaRetrofitProvider = soaRetrofitProvider;
    this.iPreferenceHelperProvider = iPreferenceHelperProvider;
  }

  @Override
  public MeetSettingsAPI get() {
    // Retrofit goes first, then the preference helper, matching the MeetSettingsAPI constructor;
    // each call yields a new object.
    return newInstance(soaRetrofitProvider.get(), iPreferenceHelperProvider.get());
  }

  public static MeetSettingsAPI_Factory create(Provider<Retrofit> soaRetrofitProvider,
      Provider<IPreferenceHelper> iPreferenceHelperProvider) {
    return new MeetSettingsAPI_Factory(soaRetrofitProvider, iPreferenceHelperProvider);
  }

  /**
   * Builds the API object from ready values, with no providers involved.
   */
  public static MeetSettingsAPI newInstance(Retrofit soaRetrofit,
      IPreferenceHelper iPreferenceHelper) {
    return new MeetSettingsAPI(soaRetrofit, iPreferenceHelper);
  }
}
