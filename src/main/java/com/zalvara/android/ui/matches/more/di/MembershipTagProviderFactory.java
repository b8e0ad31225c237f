/*
 * Supplies the membership tag as a Dagger Factory built from a helper and a PreferenceUtil
 * provider. On each get() it asks the provider for a PreferenceUtil and has the helper read the
 * tag again, keeping no cached result.
 */
package com.zalvara.android.ui.matches.more.di;

import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.model.relationship.MembershipTagEnum;
import com.zalvara.android.ui.matches.more.info.MatchPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The member's own membership tag, read from the stored preferences on every get().
 */
public final class MembershipTagProviderFactory implements Factory<MembershipTagEnum> {
    private final MatchPreferenceHelper matchPreferenceHelper;
    private final Provider<PreferenceUtil> preferenceUtilProvider;

    public MembershipTagProviderFactory(MatchPreferenceHelper matchPreferenceHelper, Provider<PreferenceUtil> preferenceUtilProvider) {
        this.matchPreferenceHelper = matchPreferenceHelper;
        this.preferenceUtilProvider = preferenceUtilProvider;
    }

    public static MembershipTagProviderFactory create(MatchPreferenceHelper matchPreferenceHelper, Provider<PreferenceUtil> preferenceUtilProvider) {
        return new MembershipTagProviderFactory(matchPreferenceHelper, preferenceUtilProvider);
    }

    /**
     * Static form that works without a factory instance; get() delegates to it.
     */
    public static MembershipTagEnum provideMembershipTag(MatchPreferenceHelper matchPreferenceHelper, PreferenceUtil preferenceUtil) {
        // A null tag from the helper fails here with a NullPointerException carrying this message,
        // instead of reaching the injected field.
        return Preconditions.checkNotNull(matchPreferenceHelper.getMembershipTag(preferenceUtil), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MembershipTagEnum get() {
        return provideMembershipTag(this.matchPreferenceHelper, this.preferenceUtilProvider.get());
    }
}
