/*
 * Shared-instance factory: create always returns the same static NoArgsFactory, while get builds a
 * new PitchTypeState on every call.
 */
package com.zalvara.android.ui.matches.upgrade_to_premium;

import dagger.internal.Factory;

public final class NoArgsFactory implements Factory<PitchTypeState> {

    private static final NoArgsFactory instance = new NoArgsFactory();

    public static NoArgsFactory create() {
        return instance;
    }

    @Override
    public PitchTypeState get() {
        return new PitchTypeState();
    }
}
