/*
 * Static setters for the activity's two @Inject fields, viewModelFactory and
 * regPageIntentSelector; each writes the given object straight into its field, and the activity
 * reads both in onCreate after its inject call.
 */
package com.zalvara.android.ui.achivement_splash;

import androidx.lifecycle.ViewModelProvider;

/** Sets AchievementSplashActivity's injected fields. */
public final class AchievementSplashActivity_MembersInjector {
  private AchievementSplashActivity_MembersInjector() {
  }

  public static void injectViewModelFactory(AchievementSplashActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRegPageIntentSelector(AchievementSplashActivity instance,
      com.zalvara.android.registration.selection.RegistrationIntentFactory regPageIntentSelector) {
    instance.regPageIntentSelector = regPageIntentSelector;
  }
}
