/*
 * Returns a new DietUseCaseImpl on every get(); with nothing to hold, one static INSTANCE is
 * shared and reached through getInstance().
 */
package com.zalvara.android.matchpool.options.rules;

import dagger.internal.Factory;

public final class MatchPoolHelperFactory implements Factory<DietUseCaseImpl> {

    private static final MatchPoolHelperFactory INSTANCE = new MatchPoolHelperFactory();

    public static MatchPoolHelperFactory getInstance() {
        return INSTANCE;
    }
    @Override
    public DietUseCaseImpl get() {
        return new DietUseCaseImpl();
    }
}
