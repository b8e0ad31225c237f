/*
 * Supplies OptionBasedProfileRemovalCondition objects through Dagger's Factory interface, from one
 * shared factory object, because the condition's no-argument constructor needs no dependencies.
 */
package com.zalvara.android.model.profile.menu;

import dagger.internal.Factory;

public final class OptionBasedProfileRemovalCondition_Factory implements Factory<OptionBasedProfileRemovalCondition> {
    /**
     * One stateless factory is enough, so create() returns this same object every time, while
     * get() still builds a new condition on each call.
     */
    private static final OptionBasedProfileRemovalCondition_Factory INSTANCE = new OptionBasedProfileRemovalCondition_Factory();

    public static OptionBasedProfileRemovalCondition_Factory create() {
        return INSTANCE;
    }

    public static OptionBasedProfileRemovalCondition newInstance() {
        return new OptionBasedProfileRemovalCondition();
    }

    @Override
    public OptionBasedProfileRemovalCondition get() {
        return new OptionBasedProfileRemovalCondition();
    }
}
