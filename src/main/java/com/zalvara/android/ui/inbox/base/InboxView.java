/*
 * Declares what an inbox screen offers its presenter: progress and empty-state display, list
 * updates, dialogs for member actions, navigation to profiles and chat, and error handling. Rows
 * pass as InboxItem lists or single items, and member actions carry MiniProfileData plus an
 * adapter position.
 */
package com.zalvara.android.ui.inbox.base;

import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.parcelable_object.ServerDataState;
import com.zalvara.android.model.PaymentReferralModel;
import com.zalvara.android.ui.base.mvp.MvpView;

import java.util.List;

public interface InboxView extends MvpView {

    void showEoiDialog(MiniProfileData mpd, String type, int adapterPosition);

    void showErrorText(String errorText);

    boolean isRefreshing();

    void scrollToCategoryLater(String currentSectionType);

    void updateList(List<InboxItem> items);

    boolean isListEmpty();

    void openProfileDetail(ServerDataState state);

    void showMessageRes(int messageRes);

    /**
     * Returns a raw List, so callers must cast its elements themselves.
     */
    List getItemsList();

    void showEmptyState();


    void removeItemAt(int position);

    void showProgress();


    void acceptPremium(int position, MiniProfileData miniProfileData, String type);

    /**
     * Takes the item before the index, the reverse of the adapter's insertItem(index, item).
     */
    void insertItem(InboxItem item, int index);

    void showPitchDialog(String title, String tags, String desc, String typeName);

    void handleError(String errorMessage, String errorStatusCode, MiniProfileData item,
                     boolean offerRetry);

    /**
     * Yields profiles as MiniProfileData, the same element type as the adapter's getMiniProfiles.
     */
    List<MiniProfileData> getProfiles();

    void showViewContactDialog(MiniProfileData mpd, int adapterPosition);

    void openPrivateChat(MiniProfileData miniProfileData);

    void acceptMatch(MiniProfileData miniProfileData);

    void showAcceptDialog(MiniProfileData data, String typeName, int adapterPosition);

    void sendReminderDialog(MiniProfileData data, String typeName, int adapterPosition);


    void onCtaAction(MiniProfileData miniProfileData, int actionType, int adapterPosition, String source);

    void hideEmptyState();

    void showPaymentReferral(MiniProfileData mp, PaymentReferralModel referralModel);


    void showPremiumPitch(MiniProfileData miniProfileData, String origin_flow_name);

    void hideProgress();


    int findPosition(String memberlogin, String originFlowName);

    void onItemPositionChanged(int itemPosition);

    boolean is24HoursElapsedForAcceptBanner();

    boolean isAcceptCelebrationBannerCaseA();

    void openChatFromPremium(MiniProfileData data, PaymentReferralModel model);

    void openHideProfileScreen();

    /** The session ended (the server answered 401): the screen signs the member out. */
    void logout();

    void onProfileActionDone(String memberLogin);
}
