/*
 * Supplies AutoSubscriptionViewModel objects from two providers: the AutoSubscriptionUseCase and
 * the AppCoroutineDispatchers. Both are resolved again on every get(). create() only stores the
 * providers. newInstance() is the one place that calls the constructor, so get() and any caller
 * holding the two objects build the view model the same way.
 */
package com.zalvara.android.ui.setting.auto_subscription.state;

import com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionUseCase;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the auto subscription view model; each get() returns a new instance.
 */
public final class AutoSubscriptionViewModelFactory implements Factory<AutoSubscriptionViewModel> {
  /**
   * Called once for each get(), so each view model receives whatever use case this provider
   * returns at that call.
   */
  private final Provider<AutoSubscriptionUseCase> autoSubscriptionUseCaseProvider;

  private final Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;

  public AutoSubscriptionViewModelFactory(Provider<AutoSubscriptionUseCase> autoSubscriptionUseCaseProvider, Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    this.autoSubscriptionUseCaseProvider = autoSubscriptionUseCaseProvider;
    this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
  }

  @Override
  public AutoSubscriptionViewModel get() {
    // The use case comes before the dispatchers, matching AutoSubscriptionViewModel's constructor.
    return newInstance(autoSubscriptionUseCaseProvider.get(), appCoroutineDispatchersProvider.get());
  }

  public static AutoSubscriptionViewModelFactory create(Provider<AutoSubscriptionUseCase> autoSubscriptionUseCaseProvider, Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    return new AutoSubscriptionViewModelFactory(autoSubscriptionUseCaseProvider, appCoroutineDispatchersProvider);
  }

  /**
   * Static, so no factory instance is needed when both dependencies are already at hand.
   */
  public static AutoSubscriptionViewModel newInstance(AutoSubscriptionUseCase autoSubscriptionUseCase, AppCoroutineDispatchers appCoroutineDispatchers) {
    return new AutoSubscriptionViewModel(autoSubscriptionUseCase, appCoroutineDispatchers);
  }
}
