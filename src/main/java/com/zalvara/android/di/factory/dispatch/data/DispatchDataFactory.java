/*
 * Supplies MyZalvaraViewModel with AppCoroutineDispatchers and a GlobalBroadcast through two
 * providers that stay unresolved until get. The static create and the public constructor do the
 * same thing, so either can be used to wire the factory.
 */
package com.zalvara.android.di.factory.dispatch.data;

import com.zalvara.android.factory.GlobalBroadcast;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispatchDataFactory implements Factory<MyZalvaraViewModel> {

    private final Provider<AppCoroutineDispatchers> dispatchersProvider;
    /**
     * Holds the GlobalBroadcast, which is the second constructor argument.
     */
    private final Provider<GlobalBroadcast> dataProvider;

    /**
     * Construction only stores the provider references and resolves neither of them.
     */
    public DispatchDataFactory(Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<GlobalBroadcast> dataProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.dataProvider = dataProvider;
    }

    public static DispatchDataFactory create(Provider<AppCoroutineDispatchers> dispatchers, Provider<GlobalBroadcast> data) {
        return new DispatchDataFactory(dispatchers, data);
    }

    @Override
    public MyZalvaraViewModel get() {
        // Each call makes a new MyZalvaraViewModel with freshly resolved dispatchers and broadcast.
        return new MyZalvaraViewModel(dispatchersProvider.get(), dataProvider.get());
    }
}
