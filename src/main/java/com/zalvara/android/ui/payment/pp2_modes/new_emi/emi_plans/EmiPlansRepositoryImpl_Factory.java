/*
 * Adapts two providers into a supplier of EmiPlansRepositoryImpl: get() reads one value from each
 * provider and passes both to newInstance, which calls the constructor. create() wraps the
 * providers, and newInstance() builds a repository from dependencies already in hand.
 */
package com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.ui.payment.pp2_modes.emi.EmiDetailsApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the EMI plans repository over the EMI details API and the member's preferences.
 */
public final class EmiPlansRepositoryImpl_Factory implements Factory<EmiPlansRepositoryImpl> {
  private final Provider<EmiDetailsApi> apiProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public EmiPlansRepositoryImpl_Factory(Provider<EmiDetailsApi> apiProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.apiProvider = apiProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public EmiPlansRepositoryImpl get() {
    // Nothing is cached here. Each call queries both providers and builds a new repository, so any
    // sharing of the API or the helper comes from the providers themselves.
    return newInstance(apiProvider.get(), preferenceHelperProvider.get());
  }

  public static EmiPlansRepositoryImpl_Factory create(Provider<EmiDetailsApi> apiProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new EmiPlansRepositoryImpl_Factory(apiProvider, preferenceHelperProvider);
  }

  public static EmiPlansRepositoryImpl newInstance(EmiDetailsApi api, IPreferenceHelper preferenceHelper) {
    return new EmiPlansRepositoryImpl(api, preferenceHelper);
  }
}
