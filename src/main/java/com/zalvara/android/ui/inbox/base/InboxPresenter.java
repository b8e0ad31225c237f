/*
 * Declares the presenter of an inbox listing: it loads and pages rows, runs the member actions a
 * row offers, and answers the adapter's questions about section headers. Most actions take the
 * row's MiniProfileData together with its adapter position. The adapter casts getView() to
 * InboxFragment to build header titles, so a presenter used with it needs that fragment as its
 * view.
 */
package com.zalvara.android.ui.inbox.base;

import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.parcelable_object.ServerDataState;
import com.zalvara.android.model.PaymentReferralModel;
import com.zalvara.android.ui.base.mvp.MvpPresenter;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

public interface InboxPresenter<V extends InboxView> extends MvpPresenter<V>{
    int getCount();

    void showEoiDialog(MiniProfileData mp, String actionSource, int position);

    void start();

    void fetch();

    String getSource();

    void cancelRequests();

    void showPaymentReferral(MiniProfileData mp, PaymentReferralModel referralModel);

    boolean isLoading();

    void showViewContactDialog(MiniProfileData mp, int position);

    void selectCategory(String category);


    /**
     * Here source comes before position and the message comes last. The five-argument sendInterest
     * below puts the message second and source last, so mixing up the overloads swaps the two
     * strings.
     */
    void sendInterest(MiniProfileData data, String source, boolean withMsg, int position, String msg, boolean fromPremiumPitch);

    /**
     * Takes a type name and no message; the five-argument sendReminder below takes a message and a
     * source instead.
     */
    void sendReminder(MiniProfileData data, String typeName, int adapterPosition);

    void cancelRequest(MiniProfileData data, String source, int adapterPosition);

    void declineRequest(MiniProfileData data, String source, int adapterPosition);

    void scheduleRemoval(String source);


    void trackAction(String profileId, String type);

    void loadNextPage();


    void removeItem(int position);

    void showAcceptDialog(MiniProfileData data, String typeName, int adapterPosition);

    /**
     * The adapter shows a header's action button only when this returns true for that header's
     * filter type.
     */
    boolean isSelected(String type);


    /**
     * True makes the adapter show the header icon, enable its button and set iconEnabled; false
     * hides the icon.
     */
    boolean isEnabled(String type);

    void sendEoi(MiniProfileData data, String type, int adapterPosition);

    void showPitch(MiniProfileData miniProfileData, String type, int position);

    void openChat(MiniProfileData miniProfileData,String type);

    ServerDataState getServerDataState();

    void setServerDataState(ServerDataState serverDataState);


    void showMessageDialog(MiniProfileData data, String typeName, int adapterPosition);


    void sendMessage(MiniProfileData data, String typeName, boolean withMsg, int adapterPosition, String msg) ;

    void sendAccept(MiniProfileData data, String typeName, boolean withMsg, int adapterPosition, String msg) ;




    void showBucketDialog(MiniProfileData miniProfileData, ExperimentBucket experimentBucket, String typeName);

    void clear();

    void reload();

    /** Called by the adapter once its last item has been removed. */
    void refresh();

    /** Resets the paging state of the listing, so the next load starts from its first page. */
    void reset();

    /** Resets the paging state and forgets the member last opened from the list. */
    void resetState();

    /** Drops in-flight work and the paging state before the listing is loaded afresh. */
    void resetData();

    void setSelectedMemberId(String memberId);

    String getEventReference();

    void refreshProfile(String profileId);

    void refreshProfile(String profileId, String category);

    /**
     * The message comes second and the source after the position, the same order as the
     * five-argument sendInterest.
     */
    void acceptMember(MiniProfileData data, String message, boolean withMsg, int adapterPosition, String source, boolean fromPremiumPitch);

    void sendInterest(MiniProfileData data, String message, boolean withMsg, int adapterPosition, String source);

    void sendInterest(MiniProfileData data, String source, int adapterPosition);

    void sendReminder(MiniProfileData data, String message, boolean withMsg, int adapterPosition, String source);

    void acceptInterest(MiniProfileData data, String source, int adapterPosition);

    void declineInterest(MiniProfileData data, String source, int adapterPosition);

    void ignoreInterest(MiniProfileData data, String source, int adapterPosition);

    void block(MiniProfileData data, String source, int adapterPosition);

    void viewContact(MiniProfileData data, String source);

    void viewContactPremium(MiniProfileData data, int adapterPosition);

    void writeMessage(MiniProfileData data, ExperimentBucket bucket, String source);

    void onPremiumCtaClicked(MiniProfileData data, String premiumIntent);

    void onUpgradeNowClicked(MiniProfileData data, PaymentReferralModel referralModel);

    void unhideProfile();

    void onBannerClose(int position);
}
