/*
 * Assembles a DecoratedProfileRepo for Dagger from a preference helper, a PreferenceUtil and the
 * set of ProfileDecorator objects. The factory keeps only the three providers. Each get call
 * resolves all three and constructs a new repo from them.
 */
package com.zalvara.android.repo.profile.decorators;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class PreferenceDecoratorFactory implements Factory<DecoratedProfileRepo> {
    private final Provider<Set<ProfileDecorator>> decoratorsProvider;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;
    private final Provider<PreferenceUtil> preferenceUtilProvider;

    /**
     * The parameter order is helper, util, then decorator set, which differs from the order the
     * fields are declared in. Both create and direct callers must pass the providers in this
     * parameter order.
     */
    public PreferenceDecoratorFactory(Provider<IPreferenceHelper> provider, Provider<PreferenceUtil> provider2, Provider<Set<ProfileDecorator>> provider3) {
        this.preferenceHelperProvider = provider;
        this.preferenceUtilProvider = provider2;
        this.decoratorsProvider = provider3;
    }

    public static PreferenceDecoratorFactory create(Provider<IPreferenceHelper> provider, Provider<PreferenceUtil> provider2, Provider<Set<ProfileDecorator>> provider3) {
        return new PreferenceDecoratorFactory(provider, provider2, provider3);
    }

    @Override
    public DecoratedProfileRepo get() {
        // The repo constructor receives helper, util and decorator set in that order. The set is
        // whatever the multibinding provider returns at call time, and it may be empty.
        return new DecoratedProfileRepo(preferenceHelperProvider.get(), preferenceUtilProvider.get(), decoratorsProvider.get());
    }
}
