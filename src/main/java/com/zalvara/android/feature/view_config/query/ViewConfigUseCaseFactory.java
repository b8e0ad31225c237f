/*
 * Creates a ViewConfigQueryHandlerImpl around a ViewConfigRepository taken from its provider on
 * each get.
 */
package com.zalvara.android.feature.view_config.query;

import com.zalvara.android.feature.view_config.data.ViewConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewConfigUseCaseFactory implements Factory<ViewConfigQueryHandlerImpl> {
  /**
   * Typed to the ViewConfigRepository interface, so whichever implementation is bound there
   * reaches the handler.
   */
  private final Provider<ViewConfigRepository> viewConfigRepositoryProvider;

  public ViewConfigUseCaseFactory(Provider<ViewConfigRepository> viewConfigRepositoryProvider) {
    this.viewConfigRepositoryProvider = viewConfigRepositoryProvider;
  }

  @Override
  public ViewConfigQueryHandlerImpl get() {
    // Builds a new handler per call; whether the repository it receives is shared depends on the
    // provider.
    return new ViewConfigQueryHandlerImpl(viewConfigRepositoryProvider.get());
  }

  public static ViewConfigUseCaseFactory create(
      Provider<ViewConfigRepository> viewConfigRepositoryProvider) {
    return new ViewConfigUseCaseFactory(viewConfigRepositoryProvider);
  }
}
