/*
 * Supplies ViewModelFactory to the component. create stores a provider of the ViewModel provider
 * map, get reads that provider, and newInstance calls ViewModelFactory's constructor directly with
 * the map.
 */
package com.melvozo.helpers.di;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import java.util.Map;
import javax.inject.Provider;

/**
 * Dagger factory of ViewModelFactory: each get() builds a factory over the current map of
 * ViewModel providers.
 */
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    public ViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public ViewModelFactory get() {
        // There is no caching here, so two get calls give two ViewModelFactory objects despite the
        // @Singleton annotation. Keeping a single instance is left to whoever holds this factory.
        return newInstance(creatorsProvider.get());
    }

    public static ViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        return new ViewModelFactory_Factory(creatorsProvider);
    }

    public static ViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        return new ViewModelFactory(creators);
    }
}
