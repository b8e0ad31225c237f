/*
 * Injects one ViewModelProvider.Factory into an AudioVideoAvailabilityDialogFragment:
 * injectMembers reads the provider once and passes the value to the static setter.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the single ViewModelProvider.Factory factory on AudioVideoAvailabilityDialogFragment; the target field is named
 * factory, not viewModelFactory.
 */
public final class AudioVideoAvailabilityDialogFragmentMembersInjector implements MembersInjector<AudioVideoAvailabilityDialogFragment> {
  /**
   * Named factoryProvider, but its value ends up in the fragment's viewModelFactory field.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public AudioVideoAvailabilityDialogFragmentMembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(AudioVideoAvailabilityDialogFragment instance) {
    injectViewModelFactory(instance, factoryProvider.get());
  }

  public static void injectViewModelFactory(AudioVideoAvailabilityDialogFragment instance,
      ViewModelProvider.Factory factory) {
    // Only the parameter is called factory; the write goes to viewModelFactory and replaces any
    // earlier value.
    instance.viewModelFactory = factory;
  }
}
