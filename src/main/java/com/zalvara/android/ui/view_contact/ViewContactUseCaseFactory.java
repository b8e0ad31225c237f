/*
 * Dagger factory that produces a ViewContactViewModel, whatever its name suggests. Every get()
 * resolves a ViewContactUseCase from the provider and constructs a new view model around it, so no
 * view model instance is shared between calls.
 */
package com.zalvara.android.ui.view_contact;

import com.zalvara.android.model.view_contact.ViewContactUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewContactUseCaseFactory implements Factory<ViewContactViewModel> {
  private final Provider<ViewContactUseCase> viewContactUseCaseProvider;

  public ViewContactUseCaseFactory(Provider<ViewContactUseCase> viewContactUseCaseProvider) {
    this.viewContactUseCaseProvider = viewContactUseCaseProvider;
  }

  @Override
  public ViewContactViewModel get() {
    return new ViewContactViewModel(viewContactUseCaseProvider.get());
  }

  public static ViewContactUseCaseFactory create(
      Provider<ViewContactUseCase> viewContactUseCaseProvider) {
    return new ViewContactUseCaseFactory(viewContactUseCaseProvider);
  }
}
