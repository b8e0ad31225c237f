/*
 * Dagger factory that keeps the providers for the dispatchers and the list controller and passes
 * their values, in the constructor's order, to the view model.
 */
package com.zalvara.android.modules.chat.activechat.presentation.viewmodel;

import com.zalvara.android.di.profiledetail.presenter.MultiProfileListController;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the active chats view model; each get() returns a new instance with freshly resolved
 * dependencies.
 */
public final class ActiveChatViewModel_Factory implements Factory<ActiveChatViewModel> {
  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  /**
   * The wildcard accepts a provider of any MultiProfileListController subtype.
   */
  private final Provider<? extends MultiProfileListController> listControllerProvider;

  public ActiveChatViewModel_Factory(Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<? extends MultiProfileListController> listControllerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.listControllerProvider = listControllerProvider;
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static ActiveChatViewModel_Factory create(
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<? extends MultiProfileListController> listControllerProvider) {
    return new ActiveChatViewModel_Factory(dispatchersProvider, listControllerProvider);
  }

  @Override
  public ActiveChatViewModel get() {
    // Both providers are queried on every call, so nothing is cached between view models.
    return new ActiveChatViewModel(dispatchersProvider.get(), listControllerProvider.get());
  }
}
