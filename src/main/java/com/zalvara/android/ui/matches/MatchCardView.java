/*
 * Display operations a match card offers to MatchCardPresenter: setters for the avatar, name and
 * subtitle, plus one show method for each call-to-action state, the hidden-profile and no-action
 * states, and the profile extras. Most of them receive the whole profile.
 */
package com.zalvara.android.ui.matches;

import com.zalvara.android.data.network.models.MiniProfileData;

public interface MatchCardView {
    void setUserAvatar(String gender, String avatarPath);

    void setName(String name);

    void setSubtitle(String text);

    void showPlaceholderAvatar(String gender);

    void showLimitedAction(MiniProfileData data);

    void showAcceptAction(MiniProfileData data);

    void showInterestAction(MiniProfileData data);

    void showViewProfileAction(MiniProfileData data);

    void showMessageAction(MiniProfileData data);

    void showDefaultAction(MiniProfileData data);

    void showPendingAction(MiniProfileData data);

    void showCancelAction(MiniProfileData data);

    void showProfileExtras(MiniProfileData data);

    void showNoAction(MiniProfileData data);

    void showHiddenProfile(MiniProfileData data);
}
