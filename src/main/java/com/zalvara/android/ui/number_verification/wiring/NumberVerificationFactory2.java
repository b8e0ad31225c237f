/*
 * Builds a NumberVerificationPresenter for Dagger by handing five resolved dependencies to the
 * module's createNumberVerificationPresenter. get() pulls a value from each provider and passes
 * them to the static provideNumberVerification. That method rejects a null result with a
 * NullPointerException through Preconditions.checkNotNull. create() is a static alternative to the
 * constructor and keeps the same argument order.
 */
package com.zalvara.android.ui.number_verification.wiring;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.api.ErrorLabelRepository;
import com.zalvara.android.ui.number_verification.NumberVerificationPresenter;
import com.zalvara.android.ui.number_verification.NumberVerificationRepository;
import com.zalvara.android.ui.rog.ROGOverviewApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps the module instance and providers only. No presenter is cached, so each get() call builds
 * a new one through the module.
 */
public final class NumberVerificationFactory2 implements Factory<NumberVerificationPresenter> {
  private final NumberVerificationFactory module;

  /**
   * Supplies the NumberVerificationRepository passed as the first presenter argument.
   */
  private final Provider<NumberVerificationRepository> presenterProvider;

  private final Provider<ROGOverviewApi> rogProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<com.melvozo.helpers.executors.AppExecutors> helperProvider;

  /**
   * Supplies the ErrorLabelRepository passed as the last presenter argument.
   */
  private final Provider<ErrorLabelRepository> sessionProvider;

  public NumberVerificationFactory2(NumberVerificationFactory module,
      Provider<NumberVerificationRepository> presenterProvider,
      Provider<ROGOverviewApi> rogProvider, Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<com.melvozo.helpers.executors.AppExecutors> helperProvider, Provider<ErrorLabelRepository> sessionProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.rogProvider = rogProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.helperProvider = helperProvider;
    this.sessionProvider = sessionProvider;
  }

  public static NumberVerificationFactory2 create(NumberVerificationFactory module,
      Provider<NumberVerificationRepository> presenterProvider,
      Provider<ROGOverviewApi> rogProvider, Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<com.melvozo.helpers.executors.AppExecutors> helperProvider, Provider<ErrorLabelRepository> sessionProvider) {
    return new NumberVerificationFactory2(module, presenterProvider, rogProvider, preferenceHelperProvider, helperProvider, sessionProvider);
  }

  /**
   * Static, so it can be called without a factory instance once the dependencies are already
   * resolved. Its argument order must match createNumberVerificationPresenter's parameter order.
   */
  public static NumberVerificationPresenter provideNumberVerification(
      NumberVerificationFactory instance, NumberVerificationRepository presenter,
      ROGOverviewApi rog, IPreferenceHelper preferenceHelper, com.melvozo.helpers.executors.AppExecutors helper,
      ErrorLabelRepository session) {
    return Preconditions.checkNotNull(instance.createNumberVerificationPresenter(presenter, rog, preferenceHelper, helper, session), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NumberVerificationPresenter get() {
    // Calls get() on every provider each time. Whether those dependencies are shared between
    // presenters depends on the providers' own scopes.
    return provideNumberVerification(module, presenterProvider.get(), rogProvider.get(), preferenceHelperProvider.get(), helperProvider.get(), sessionProvider.get());
  }
}
