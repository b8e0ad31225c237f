/*
 * Supplies DetailInteractor instances for dependency injection. The constructor or the static
 * create() stores the four providers, and only get() resolves them. Each get() asks the detail
 * actions, dispatchers, PagerShouldLoadChecker and ProfileDependencies providers for a value and
 * builds a new DetailInteractor from the results. No interactor is cached, so two get() calls give
 * two objects, and whether they share dependencies depends on each provider's scope.
 */
package com.zalvara.android.injection.profile.detail.interactors;

import com.zalvara.android.di.factory.store.ProfileDependencies;
import com.zalvara.android.ui.profile.detail.PagerShouldLoadChecker;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import javax.inject.Provider;

public final class DetailInteractorFactory implements dagger.internal.Factory<DetailInteractor> {
    private final Provider<ProfileDetailActions> detailProvider;
    private final Provider<AppCoroutineDispatchers> dispatchersProvider;
    private final Provider<PagerShouldLoadChecker> navigatorProvider;
    private final Provider<ProfileDependencies> interactorProvider;

    public DetailInteractorFactory(Provider<ProfileDetailActions> detailProvider,
                                   Provider<AppCoroutineDispatchers> dispatchersProvider,
                                   Provider<PagerShouldLoadChecker> navigatorProvider,
                                   Provider<ProfileDependencies> interactorProvider) {
        this.detailProvider = detailProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.navigatorProvider = navigatorProvider;
        this.interactorProvider = interactorProvider;
    }

    public static  DetailInteractorFactory create(Provider<ProfileDetailActions> detailProvider,
                                                  Provider<AppCoroutineDispatchers> dispatchersProvider,
                                                  Provider<PagerShouldLoadChecker> navigatorProvider,
                                                  Provider<ProfileDependencies> interactorProvider) {
        return new DetailInteractorFactory(detailProvider, dispatchersProvider, navigatorProvider, interactorProvider);
    }

    @Override
    public DetailInteractor get() {
        // Arguments are evaluated left to right, so the providers resolve in this order. Each
        // position must keep matching the DetailInteractor constructor parameter of that type.
        return new DetailInteractor(detailProvider.get(), dispatchersProvider.get(), navigatorProvider.get(), interactorProvider.get());
    }
}
