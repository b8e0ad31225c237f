/*
 * Supplies a MeetPreferencesDialogFragment with its ViewModelProvider.Factory. The flow is
 * provider, then get inside injectMembers, then a direct field assignment.
 */
package com.zalvara.android.ui.chat.meet.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetPreferencesDialogFragment_MembersInjector implements MembersInjector<MeetPreferencesDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MeetPreferencesDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MeetPreferencesDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MeetPreferencesDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MeetPreferencesDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes straight to viewModelFactory, so that field must stay non-private. The fragment should
   * not read it before injectMembers has run.
   */
  public static void injectViewModelFactory(MeetPreferencesDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
