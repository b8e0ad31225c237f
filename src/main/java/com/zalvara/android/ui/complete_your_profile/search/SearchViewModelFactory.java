/*
 * Creates CompleteProfileSearchPresenter objects from three providers: the lookup repository, the
 * shared executors and the preference helper. Providers are held rather than resolved values, so
 * nothing is fetched until get() runs, and each get() builds a new presenter.
 */
package com.zalvara.android.ui.complete_your_profile.search;

import com.melvozo.helpers.executors.AppExecutors;
import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory<CompleteProfileSearchPresenter> {
    private final Provider<LookupRepository> apiProvider;
    private final Provider<AppExecutors> helperProvider;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;

    public SearchViewModelFactory(Provider<LookupRepository> apiProvider,
                                  Provider<AppExecutors> helperProvider,
                                  Provider<IPreferenceHelper> preferenceHelperProvider) {
        this.apiProvider = apiProvider;
        this.helperProvider = helperProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static SearchViewModelFactory create(Provider<LookupRepository> apiProvider3,
                                                Provider<AppExecutors> helperProvider4,
                                                Provider<IPreferenceHelper> preferenceHelperProvider6) {
        return new SearchViewModelFactory(apiProvider3, helperProvider4, preferenceHelperProvider6);
    }

    @Override
    public CompleteProfileSearchPresenter get() {
        // Argument order must match the presenter constructor: repository, executors, then
        // preferences. All three are resolved right here.
        return new CompleteProfileSearchPresenter(apiProvider.get(), helperProvider.get(), preferenceHelperProvider.get());
    }

}
