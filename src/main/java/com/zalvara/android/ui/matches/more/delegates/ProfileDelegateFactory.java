/*
 * A single shared factory instance whose get() returns a new ProfileTypeMapper on every call, so
 * callers never share a mapper through this factory.
 */
package com.zalvara.android.ui.matches.more.delegates;

import dagger.internal.Factory;

public final class ProfileDelegateFactory implements Factory<ProfileTypeMapper> {
    private static final ProfileDelegateFactory INSTANCE = new ProfileDelegateFactory();

    public static ProfileDelegateFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public ProfileTypeMapper get() {
        return new ProfileTypeMapper();
    }
}
