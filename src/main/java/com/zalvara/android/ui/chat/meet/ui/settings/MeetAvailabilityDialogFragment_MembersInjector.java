/*
 * Gives a MeetAvailabilityDialogFragment the ViewModelProvider.Factory it needs. The provider is
 * kept at construction and read only when injectMembers runs, which stores the result through
 * injectViewModelFactory.
 */
package com.zalvara.android.ui.chat.meet.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetAvailabilityDialogFragment_MembersInjector implements MembersInjector<MeetAvailabilityDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MeetAvailabilityDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MeetAvailabilityDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MeetAvailabilityDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Calls get once per injection, so each fragment instance receives whatever the bound provider
   * returns at that moment.
   */
  @Override
  public void injectMembers(MeetAvailabilityDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MeetAvailabilityDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
