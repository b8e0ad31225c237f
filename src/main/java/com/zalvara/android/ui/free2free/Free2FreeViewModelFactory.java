/*
 * A Dagger Factory that builds a Free2FreeViewModel from three providers: a draft-settings
 * repository, a MemberRepository2 and AppCoroutineDispatchers. The providers are stored untouched
 * and read only in get(). Unlike the forgot-password view models, this one takes coroutine
 * dispatchers instead of AppExecutors.
 */
package com.zalvara.android.ui.free2free;

import com.zalvara.android.data.prefs.MemberRepository2;
import com.zalvara.android.ui.setting.draft.IDraftSettings;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class Free2FreeViewModelFactory implements Factory<Free2FreeViewModel> {
  private final Provider<IDraftSettings.Repo> draftRepositoryProvider;

  /**
   * Despite its name, this supplies the MemberRepository2 instance, which is the view model's
   * second argument.
   */
  private final Provider<MemberRepository2> dataSourceProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public Free2FreeViewModelFactory(Provider<IDraftSettings.Repo> draftRepositoryProvider,
      Provider<MemberRepository2> dataSourceProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.draftRepositoryProvider = draftRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static Free2FreeViewModelFactory create(Provider<IDraftSettings.Repo> draftRepositoryProvider,
      Provider<MemberRepository2> dataSourceProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new Free2FreeViewModelFactory(draftRepositoryProvider, dataSourceProvider, dispatchersProvider);
  }

  @Override
  public Free2FreeViewModel get() {
    // Every call produces a new view model, with arguments in the order draft repository, member
    // repository, dispatchers.
    return new Free2FreeViewModel(draftRepositoryProvider.get(), dataSourceProvider.get(), dispatchersProvider.get());
  }
}
