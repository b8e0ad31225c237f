/*
 * Injects one ViewModelProvider.Factory into an AudioVideoPreferencesDialogFragment, the same way
 * as the availability dialog's injector apart from the provider's name.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the single ViewModelProvider.Factory factory on AudioVideoPreferencesDialogFragment, stored in its
 * viewModelFactory field.
 */
public final class AudioVideoPreferencesDialogFragmentMembersInjector implements MembersInjector<AudioVideoPreferencesDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AudioVideoPreferencesDialogFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(AudioVideoPreferencesDialogFragment instance) {
    // Reads the provider once per injection, so a second injectMembers call replaces the factory
    // with a new provider value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so the factory can be set without a provider; no null check is made.
   */
  public static void injectViewModelFactory(AudioVideoPreferencesDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
