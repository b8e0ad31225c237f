/*
 * A Dagger Factory that builds ResetPasswordLogicImpl from a single ResetPasswordRepo provider.
 */
package com.zalvara.android.ui.forgot_password.reset_password;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResetPasswordPresenterFactory implements Factory<ResetPasswordLogicImpl> {
  private final Provider<ResetPasswordRepo> interactorProvider;

  public ResetPasswordPresenterFactory(Provider<ResetPasswordRepo> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static ResetPasswordPresenterFactory create(Provider<ResetPasswordRepo> interactorProvider) {
    return new ResetPasswordPresenterFactory(interactorProvider);
  }

  @Override
  public ResetPasswordLogicImpl get() {
    // Each call creates a new logic object around whatever repository the provider returns at that
    // moment.
    return new ResetPasswordLogicImpl(interactorProvider.get());
  }
}
