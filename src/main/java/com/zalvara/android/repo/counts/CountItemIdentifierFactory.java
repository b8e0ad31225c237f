package com.zalvara.android.repo.counts;

import dagger.internal.Factory;

/**
 * Dagger factory for CountItemIdentifier, which needs nothing; each get() builds a new one.
 */
public final class CountItemIdentifierFactory implements Factory<CountItemIdentifier> {
    @Override
    public CountItemIdentifier get() {
        return new CountItemIdentifier();
    }

    public static CountItemIdentifierFactory create() {
        return new CountItemIdentifierFactory();
    }
}
