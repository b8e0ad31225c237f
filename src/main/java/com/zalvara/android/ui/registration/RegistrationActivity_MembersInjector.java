/*
 * Injects an AuthSession into a RegistrationActivity by assigning it straight to the activity's
 * authViewModel field, with no checks.
 */
package com.zalvara.android.ui.registration;

import com.zalvara.android.authentication.repo.AuthSession;

public final class RegistrationActivity_MembersInjector {
  public static void injectRegistrationDependency(RegistrationActivity instance,
      AuthSession registrationDependency) {
    instance.authViewModel = registrationDependency;
  }
}
