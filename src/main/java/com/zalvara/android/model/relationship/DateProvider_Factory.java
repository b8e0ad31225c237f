/*
 * Supplies DateProvider objects through Dagger's Factory interface; create() always returns the
 * single shared factory, while get() and newInstance() each build a new DateProvider.
 */
package com.zalvara.android.model.relationship;

import dagger.internal.Factory;

public final class DateProvider_Factory implements Factory<DateProvider> {
    private static final DateProvider_Factory INSTANCE = new DateProvider_Factory();

    public static DateProvider_Factory create() {
        return INSTANCE;
    }

    public static DateProvider newInstance() {
        return new DateProvider();
    }

    @Override
    public DateProvider get() {
        return new DateProvider();
    }
}
