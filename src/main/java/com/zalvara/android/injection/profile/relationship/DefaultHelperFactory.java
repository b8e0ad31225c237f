/*
 * Shares one stateless factory through getInstance(), yet every get() still constructs a new
 * DefaultHelper.
 */
package com.zalvara.android.injection.profile.relationship;

public final class DefaultHelperFactory implements dagger.internal.Factory<DefaultHelper> {
    private static final DefaultHelperFactory instance = new DefaultHelperFactory();

    public static  DefaultHelperFactory getInstance(){return instance;}

    @Override
    public DefaultHelper get() {
        return new DefaultHelper();
    }
}
