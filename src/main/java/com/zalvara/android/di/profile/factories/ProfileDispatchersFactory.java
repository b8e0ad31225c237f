/*
 * Connects ActiveChatViewModel to its two dependencies. Both providers are held as given and
 * resolved only on demand.
 */
package com.zalvara.android.di.profile.factories;

import javax.inject.Provider;

import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.android.di.profiledetail.presenter.MultiProfileListController;
import com.zalvara.android.modules.chat.activechat.presentation.viewmodel.ActiveChatViewModel;
import dagger.internal.Factory;

/**
 * Builds a new ActiveChatViewModel from a dispatchers provider and a controller provider each
 * time get() is called.
 */
public final class ProfileDispatchersFactory implements Factory<ActiveChatViewModel> {
  private final Provider<AppCoroutineDispatchers> dispatchers;

  /**
   * The repository field carries the MultiProfileListController provider, which get() passes as
   * the view model's second argument.
   */
  private final Provider<MultiProfileListController> repository;

  /**
   * paramProvider becomes dispatchers and paramProvider1 becomes repository. Their types differ,
   * so swapping them fails to compile.
   */
  public ProfileDispatchersFactory(Provider<AppCoroutineDispatchers> paramProvider,
      Provider<MultiProfileListController> paramProvider1) {
    this.dispatchers = paramProvider;
    this.repository = paramProvider1;
  }

  public static ProfileDispatchersFactory create(Provider<AppCoroutineDispatchers> paramProvider, Provider<MultiProfileListController> paramProvider1) {
    return new ProfileDispatchersFactory(paramProvider, paramProvider1);
  }

  @Override
  public ActiveChatViewModel get() {
    // Dispatchers are resolved before the controller, which matches the ActiveChatViewModel
    // constructor's argument order.
    return new ActiveChatViewModel(this.dispatchers.get(), this.repository.get());
  }
}
