/*
 * Builds CountRemoteDataProvider instances for Dagger from six providers: the batch remote source,
 * the preference helper, the count store, the count repository, the item identifier and the
 * coroutine dispatcher. The providers are kept as given and asked only inside get(), so no
 * dependency is created while the factory itself is built.
 */
package com.zalvara.android.repo.counts;

import com.zalvara.android.authentication.repo.BatchRemoteSource;
import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for CountRemoteDataProvider; each get() builds a new one from the providers.
 */
public final class CountRemoteDataProviderFactory implements Factory<CountRemoteDataProvider> {
    private final Provider<BatchRemoteSource> batchApiProvider;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;
    private final Provider<ProfileListCountRepo> localProvider;
    private final Provider<CountRepository> countRepositoryProvider;
    private final Provider<CountItemIdentifier> identifierProvider;
    private final Provider<CoroutineDispatcher> dispatcherProvider;

    /**
     * Only stores the providers; nothing is requested from them here.
     */
    public CountRemoteDataProviderFactory(Provider<BatchRemoteSource> batchApiProvider,
            Provider<IPreferenceHelper> preferenceHelperProvider, Provider<ProfileListCountRepo> localProvider,
            Provider<CountRepository> countRepositoryProvider, Provider<CountItemIdentifier> identifierProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        this.batchApiProvider = batchApiProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.localProvider = localProvider;
        this.countRepositoryProvider = countRepositoryProvider;
        this.identifierProvider = identifierProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public CountRemoteDataProvider get() {
        // Arguments go in the order of CountRemoteDataProvider's constructor; each provider is
        // asked once per get(), so a scoped one hands back its shared instance and an unscoped one
        // a new object.
        return new CountRemoteDataProvider(batchApiProvider.get(), preferenceHelperProvider.get(), localProvider.get(),
                countRepositoryProvider.get(), identifierProvider.get(), dispatcherProvider.get());
    }

    public static CountRemoteDataProviderFactory create(Provider<BatchRemoteSource> batchApiProvider,
            Provider<IPreferenceHelper> preferenceHelperProvider, Provider<ProfileListCountRepo> localProvider,
            Provider<CountRepository> countRepositoryProvider, Provider<CountItemIdentifier> identifierProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        // Same as the constructor, with the providers in the same order.
        return new CountRemoteDataProviderFactory(batchApiProvider, preferenceHelperProvider, localProvider,
                countRepositoryProvider, identifierProvider, dispatcherProvider);
    }
}
