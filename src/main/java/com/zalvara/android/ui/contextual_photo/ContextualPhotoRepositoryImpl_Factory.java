package com.zalvara.android.ui.contextual_photo;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.data.preference.IPreferenceHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory - dagger generated class: each get() builds a new ContextualPhotoRepositoryImpl from what its providers hand
 * out at that moment.
 */
public final class ContextualPhotoRepositoryImpl_Factory implements Factory<ContextualPhotoRepositoryImpl> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<ContextualPhotoApi> apiProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ContextualPhotoRepositoryImpl_Factory(Provider<IPreferenceHelper> preferenceHelperProvider, Provider<ContextualPhotoApi> apiProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.apiProvider = apiProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public ContextualPhotoRepositoryImpl get() {
    return newInstance(preferenceHelperProvider.get(), apiProvider.get(), appExecutorsProvider.get());
  }

  public static ContextualPhotoRepositoryImpl_Factory create(Provider<IPreferenceHelper> preferenceHelperProvider, Provider<ContextualPhotoApi> apiProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new ContextualPhotoRepositoryImpl_Factory(preferenceHelperProvider, apiProvider, appExecutorsProvider);
  }

  public static ContextualPhotoRepositoryImpl newInstance(IPreferenceHelper preferenceHelper, ContextualPhotoApi api, AppExecutors appExecutors) {
    return new ContextualPhotoRepositoryImpl(preferenceHelper, api, appExecutors);
  }
}
