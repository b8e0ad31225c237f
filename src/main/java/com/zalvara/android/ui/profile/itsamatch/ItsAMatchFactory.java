/*
 * Builds an ItsAMatchUseCase2 from seven providers: each get() resolves every provider once, in
 * constructor order, and passes the results to a new use case. The fields are declared in a
 * different order from the constructor parameters, so the constructor and get() are what fix which
 * provider feeds which argument.
 */
package com.zalvara.android.ui.profile.itsamatch;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.model.relationship.IDateProvider;
import com.zalvara.android.model.relationship.MembershipTagEnum;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ItsAMatchFactory implements Factory<ItsAMatchUseCase2> {
    private final Provider<IDateProvider> dateProvider;
    private final Provider<CoroutineDispatcher> dispatcherProvider;
    private final Provider<ProfileDetailActions> detailProvider;
    private final Provider<ExperimentBucket> experimentBucketProvider;
    private final Provider<MembershipTagEnum> membershipTagProvider;
    private final Provider<PreferenceUtil> preferenceUtilProvider;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;

    /**
     * Parameter positions matter: provider supplies the IPreferenceHelper, provider2 the
     * IDateProvider, and so on through provider7 for the CoroutineDispatcher, matching the use
     * case's constructor.
     */
    public ItsAMatchFactory(Provider<IPreferenceHelper> provider, Provider<IDateProvider> provider2, Provider<MembershipTagEnum> provider3, Provider<ExperimentBucket> provider4, Provider<PreferenceUtil> provider5, Provider<ProfileDetailActions> provider6, Provider<CoroutineDispatcher> provider7) {
        this.preferenceHelperProvider = provider;
        this.dateProvider = provider2;
        this.membershipTagProvider = provider3;
        this.experimentBucketProvider = provider4;
        this.preferenceUtilProvider = provider5;
        this.detailProvider = provider6;
        this.dispatcherProvider = provider7;
    }

    public static ItsAMatchFactory create(Provider<IPreferenceHelper> provider, Provider<IDateProvider> provider2, Provider<MembershipTagEnum> provider3, Provider<ExperimentBucket> provider4, Provider<PreferenceUtil> provider5, Provider<ProfileDetailActions> provider6, Provider<CoroutineDispatcher> provider7) {
        return new ItsAMatchFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    @Override
    public ItsAMatchUseCase2 get() {
        // Each call makes a fresh use case, and its dependencies are shared with other instances
        // only if their providers reuse instances. A provider that throws stops construction
        // before any later provider is consulted.
        return new ItsAMatchUseCase2(this.preferenceHelperProvider.get(), this.dateProvider.get(), this.membershipTagProvider.get(), this.experimentBucketProvider.get(), this.preferenceUtilProvider.get(), this.detailProvider.get(), this.dispatcherProvider.get());
    }
}
