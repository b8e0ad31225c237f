/*
 * Supplies ProfileModel instances from an EmailRepo provider and an EmailValidator provider.
 * create stores the providers, get() reads one value from each, and newInstance hands the pair to
 * the ProfileModel constructor.
 */
package com.zalvara.android.model;

import com.zalvara.android.ui.setting.email.EmailRepo;
import com.zalvara.android.ui.setting.email.EmailValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileModel_Factory implements Factory<ProfileModel> {
  private final Provider<EmailRepo> repoProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  public ProfileModel_Factory(Provider<EmailRepo> repoProvider,
      Provider<EmailValidator> emailValidatorProvider) {
    this.repoProvider = repoProvider;
    this.emailValidatorProvider = emailValidatorProvider;
  }

  /**
   * Providers are read on every call rather than cached here, so any scoping of EmailRepo or
   * EmailValidator is decided by the bindings that feed this factory.
   */
  @Override
  public ProfileModel get() {
    return newInstance(repoProvider.get(), emailValidatorProvider.get());
  }

  public static ProfileModel_Factory create(Provider<EmailRepo> repoProvider,
      Provider<EmailValidator> emailValidatorProvider) {
    return new ProfileModel_Factory(repoProvider, emailValidatorProvider);
  }

  public static ProfileModel newInstance(EmailRepo repo, EmailValidator emailValidator) {
    return new ProfileModel(repo, emailValidator);
  }
}
