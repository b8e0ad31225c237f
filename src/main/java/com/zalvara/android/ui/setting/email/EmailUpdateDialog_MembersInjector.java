/*
 * Puts a view model factory into an EmailUpdateDialog. injectMembers asks the provider for a
 * factory on each call and passes it to the static setter, which writes the dialog's field
 * directly, so the factory must be set before the dialog reaches onViewCreated.
 */
package com.zalvara.android.ui.setting.email;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view model factory that EmailUpdateDialog reads in onViewCreated.
 */
public final class EmailUpdateDialog_MembersInjector implements MembersInjector<EmailUpdateDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EmailUpdateDialog_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EmailUpdateDialog> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EmailUpdateDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EmailUpdateDialog instance) {
    // get() is called once per injection, so whether two dialogs share a factory depends on how
    // the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EmailUpdateDialog instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
