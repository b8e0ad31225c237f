/*
 * Defines everything inbox logic can ask of its screen. This covers empty state, progress and
 * refresh indicators, and toasts, info, warning and error text. It also covers menus and dialogs
 * that carry an InboxBaseComponent.MenuAction, profile display and updates, interest and request
 * sending, chat, payment and the upgrade banner. Session, user id, login and photo-permission
 * queries let the caller decide what to do before it issues display calls. Every method is
 * abstract, so the ordering and threading rules come from whichever class implements it.
 */
package com.zalvara.android.ui.inbox.base.actions;

import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.model.profile.menu.ProfileMenu;
import com.zalvara.android.ui.profile.detail.data.GenderEnum;

import java.util.Map;

public interface InboxView {

    void showEmptyState();

    void hideEmptyState();

    void showProfileMenu(int menuRes, int position, InboxBaseComponent.MenuAction action);

    void showToast(String message);

    void showMenuDialog(int title, int messageId, InboxBaseComponent.MenuAction action);

    void showProgress();

    String getCurrentUserId();

    void showProfile(MiniProfileData profileData);

    void sendInterest(String currentUserId, String visitorId, MiniProfileData profile);

    void hideProgress();

    void showMessage(String message);

    void onRetry();

    /**
     * Takes each menu entry already paired with its action, unlike showProfileMenu, which takes a
     * menu resource, a list position and a single action.
     */
    void showProfileMenus(Map<ProfileMenu, InboxBaseComponent.MenuAction> menuMap);

    void openChat(String displayName);

    void updateProfile(MiniProfileData profile);

    void showAcceptedMembers();

    void refreshInbox();

    void showInfo(String message);

    void showWarning(String message);

    void showErrorText(String message);

    String getSessionId();

    void setRefreshing(boolean refreshing);

    /**
     * The visitor's session id and id are passed along with the profile, and the boolean picks
     * which answer to the request is sent.
     */
    void sendRequest(String visitorSessionId, String visitorId, MiniProfileData profile, boolean accept);

    boolean isLoggedIn();

    void onPaymentClicked();

    void onBackPressed();

    void showUpgradeBanner();

    void hideUpgradeBanner();

    void updateAction(String profileId,boolean sent);

    void showDialog(int title, int messageId, InboxBaseComponent.MenuAction action);

    void showGenderMessage(String info, String iexpand, GenderEnum gender);

    void showNameMessage(String info, String iexpand, String displayName);

    boolean canShowPhoto();

    void openProfileDetail(String profileId);

    void setUserAvatar(String profileIamgeUrl, String userGender);

    void showRemovedItem(String profileId);

    void clearInbox();

    void onResume();

    void showHighlight();

}
