/*
 * Writes a ProfileDetailActions into the repo field of a
 * MiniProfileCardDelegate.ProfileViewHolder.
 */
package com.zalvara.android.ui.matches.more.delegates;

import com.zalvara.android.ui.profile.detail.ProfileDetailActions;

public final class DelegateMembersInjector {

    public static void injectDetailTarget(MiniProfileCardDelegate.ProfileViewHolder profileViewHolder, ProfileDetailActions profileDetailActions) {
        profileViewHolder.repo = profileDetailActions;
    }
}
