/*
 * Supplies MenuViewModel instances for dependency injection. Each get() resolves the ChatAllowApi
 * provider at that call and passes the result to a new MenuViewModel, keeping no view model of its
 * own.
 */
package com.zalvara.android.injection.profile.menu.viewmodels;

import com.zalvara.android.injection.data.preferences.ChatAllowApi;

import javax.inject.Provider;

public final class MenuViewModelFactory implements dagger.internal.Factory<MenuViewModel> {
    private final Provider<ChatAllowApi> localStoreProvider;

    public MenuViewModelFactory(Provider<ChatAllowApi> localStoreProvider) {
        this.localStoreProvider = localStoreProvider;
    }

    public static  MenuViewModelFactory create(Provider<ChatAllowApi> localStoreProvider) {
        return new MenuViewModelFactory(localStoreProvider);
    }

    @Override
    public MenuViewModel get() {
        return new MenuViewModel(localStoreProvider.get());
    }
}
