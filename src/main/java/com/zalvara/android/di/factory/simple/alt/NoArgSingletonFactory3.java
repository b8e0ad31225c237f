/*
 * Supplies ChatListFormatting objects from a dependency-free factory shared through getInstance.
 */
package com.zalvara.android.di.factory.simple.alt;

import dagger.internal.Factory;

public final class NoArgSingletonFactory3 implements Factory<ChatListFormatting> {

    /**
     * Created once when the class initializes, so getInstance always returns the same object.
     */
    private static final NoArgSingletonFactory3 instance = new NoArgSingletonFactory3();

    public static NoArgSingletonFactory3 getInstance() {
        return instance;
    }

    @Override
    public ChatListFormatting get() {
        // Each call builds a new ChatListFormatting.
        return new ChatListFormatting();
    }
}
