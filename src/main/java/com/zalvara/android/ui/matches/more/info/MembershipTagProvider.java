/*
 * Provides a MembershipTagEnum by asking MatchPreferenceHelper to read it from a PreferenceUtil.
 * The helper instance is fixed at construction, and the PreferenceUtil is taken from its provider
 * on each get(). A null tag throws a NullPointerException instead of being returned.
 */
package com.zalvara.android.ui.matches.more.info;

import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.model.relationship.MembershipTagEnum;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MembershipTagProvider implements Factory<MembershipTagEnum> {
    private final MatchPreferenceHelper matchPreferenceHelper;
    /**
     * The type is written out in full even though PreferenceUtil is also imported; both spellings
     * name the same class.
     */
    private final Provider<com.zalvara.android.data.preference.PreferenceUtil> preferenceUtilProvider;


    public MembershipTagProvider(MatchPreferenceHelper matchPreferenceHelper, Provider<com.zalvara.android.data.preference.PreferenceUtil> provider) {
        this.matchPreferenceHelper = matchPreferenceHelper;
        this.preferenceUtilProvider = provider;
    }

    public static MembershipTagProvider create(MatchPreferenceHelper matchPreferenceHelper, Provider<com.zalvara.android.data.preference.PreferenceUtil> provider) {
        return new MembershipTagProvider(matchPreferenceHelper, provider);
    }

    /**
     * Can be called directly without a provider and applies the same rule, throwing when
     * getMembershipTag returns null.
     */
    public static MembershipTagEnum provideMembershipTag(MatchPreferenceHelper matchPreferenceHelper, PreferenceUtil preferenceUtil) {
        return Preconditions.checkNotNull(matchPreferenceHelper.getMembershipTag(preferenceUtil), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MembershipTagEnum get() {
        // Resolves a PreferenceUtil on each call, so the tag reflects whatever that provider
        // returns at the time of the call.
        return provideMembershipTag(this.matchPreferenceHelper, this.preferenceUtilProvider.get());
    }
}
