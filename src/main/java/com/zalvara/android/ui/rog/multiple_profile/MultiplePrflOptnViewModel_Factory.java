/*
 * Builds MultiplePrflOptnViewModel instances for Dagger: the factory keeps two providers and, on
 * each get, takes one repository and one dispatchers value from them and passes both to the view
 * model constructor.
 */
package com.zalvara.android.ui.rog.multiple_profile;

import com.zalvara.android.ui.rog.di.ROGRepository;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import javax.inject.Provider;

public final class MultiplePrflOptnViewModel_Factory implements dagger.internal.Factory<MultiplePrflOptnViewModel> {
  private final Provider<ROGRepository> repositoryProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public MultiplePrflOptnViewModel_Factory(Provider<ROGRepository> repositoryProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MultiplePrflOptnViewModel get() {
    // Both providers are asked again on every call, so whether successive view models share a
    // repository or dispatchers depends on how those providers are scoped.
    return new MultiplePrflOptnViewModel(repositoryProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static MultiplePrflOptnViewModel_Factory create(
      Provider<ROGRepository> repositoryProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new MultiplePrflOptnViewModel_Factory(repositoryProvider, dispatchersProvider);
  }
}
