/*
 * Dagger Factory for MatchesPresenter that asks interactorProvider for a MatchesInteractor on each
 * get() and wraps it in a new presenter, so the two are built together on demand.
 */
package com.zalvara.android.ui.matches.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchesScreenPresenterFactory implements Factory<MatchesPresenter> {
  private final Provider<MatchesInteractor> interactorProvider;

  public MatchesScreenPresenterFactory(Provider<MatchesInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MatchesScreenPresenterFactory create(Provider<MatchesInteractor> interactorProvider) {
    return new MatchesScreenPresenterFactory(interactorProvider);
  }

  @Override
  public MatchesPresenter get() {
    return new MatchesPresenter(interactorProvider.get());
  }
}
