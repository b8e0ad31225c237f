/*
 * Supplies AutoSubscriptionUseCase objects. Each get() resolves the preference helper provider and
 * the AutoSubscriptionApi provider once and hands both to a new use case. Whether two use cases
 * end up with the same API or helper object depends on what those providers return, not on this
 * class, which caches nothing.
 */
package com.zalvara.android.ui.setting.auto_subscription;

import com.zalvara.android.data.preference.IPreferenceHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the auto subscription use case over the member's preferences and the subscription API.
 */
public final class AutoSubscriptionRepoFactory implements Factory<AutoSubscriptionUseCase> {
  private final Provider<IPreferenceHelper> appPreferenceHelperProvider;

  private final Provider<AutoSubscriptionApi> autoSubscriptionApiProvider;

  public AutoSubscriptionRepoFactory(Provider<IPreferenceHelper> appPreferenceHelperProvider, Provider<AutoSubscriptionApi> autoSubscriptionApiProvider) {
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
    this.autoSubscriptionApiProvider = autoSubscriptionApiProvider;
  }

  @Override
  public AutoSubscriptionUseCase get() {
    // Arguments follow the constructor's order: the preference helper first, then the API.
    return newInstance(appPreferenceHelperProvider.get(), autoSubscriptionApiProvider.get());
  }

  public static AutoSubscriptionRepoFactory create(Provider<IPreferenceHelper> appPreferenceHelperProvider, Provider<AutoSubscriptionApi> autoSubscriptionApiProvider) {
    return new AutoSubscriptionRepoFactory(appPreferenceHelperProvider, autoSubscriptionApiProvider);
  }

  /**
   * Static, so a caller holding both objects can build the use case without creating this factory.
   */
  public static AutoSubscriptionUseCase newInstance(IPreferenceHelper appPreferenceHelper, AutoSubscriptionApi autoSubscriptionApi) {
    return new AutoSubscriptionUseCase(appPreferenceHelper, autoSubscriptionApi);
  }
}
