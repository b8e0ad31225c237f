/*
 * Static setters that write the activity's injected fields directly, with no checks; the private
 * constructor keeps the class from being instantiated, and the AppExecutors passed as toastHelper
 * is stored in progressHelper.
 */
package com.zalvara.android.ui.account_deletion.views;

import androidx.lifecycle.ViewModelProvider;
import com.melvozo.helpers.executors.AppExecutors;

/** Sets the fields of AccountDeleteActivity that the component injects. */
public final class AccountDeleteActivity_MembersInjector {
  private AccountDeleteActivity_MembersInjector() {
  }

  public static void injectToastHelper(AccountDeleteActivity instance, AppExecutors toastHelper) {
    instance.progressHelper = toastHelper;
  }

  public static void injectViewModelFactory(AccountDeleteActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
