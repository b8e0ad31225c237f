/*
 * Supplies FakeOnboardingPostLoginApi objects to the Dagger graph through one shared factory that
 * holds no state. Each get or newInstance call builds a fresh API object that needs no
 * dependencies.
 */
package com.zalvara.android.repo.onboarding;

import dagger.internal.Factory;

public final class FakeOnboardingPostLoginApi_Factory implements Factory<FakeOnboardingPostLoginApi> {
    /**
     * One shared instance is enough because the factory keeps no fields, so create returns this
     * same object every time.
     */
    private static final FakeOnboardingPostLoginApi_Factory INSTANCE = new FakeOnboardingPostLoginApi_Factory();

    public static FakeOnboardingPostLoginApi_Factory create() {
        return INSTANCE;
    }

    public static FakeOnboardingPostLoginApi newInstance() {
        return new FakeOnboardingPostLoginApi();
    }

    @Override
    public FakeOnboardingPostLoginApi get() {
        return new FakeOnboardingPostLoginApi();
    }
}
