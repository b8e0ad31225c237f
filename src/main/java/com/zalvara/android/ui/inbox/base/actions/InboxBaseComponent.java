/*
 * Renders inbox rows for profile entries in a RecyclerView. The outer class is a view-type
 * delegate that claims list entries whose value is a MiniProfileData, inflates item_inbox_profile
 * and hands each row to a ProfileViewHolder. On every bind the holder creates an
 * InboxItemPresenter and passes itself in as that presenter's InboxView, along with the shared
 * InboxPresenter and the experiment buckets. The holder's callbacks toggle banners, CTA buttons,
 * status text and the avatar. onBindData hides those views again so a recycled row starts blank.
 * User actions are routed back to the shared or row presenter, open payment, photo or login
 * screens, or send a photo request whose success marks the profile as photo_request_sent both in
 * memory and in the local MiniProfileData table.
 */
package com.zalvara.android.ui.inbox.base.actions;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.zalvara.android.data.Dao.AbstractDao;
import com.zalvara.android.data.Dao.MiniProfileDataDao;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.models.Metadata;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.RequestSendPhotoPasswordModel;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.network.models.SaveRequestReqModel.Message;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveReqDataModel;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveRequestRawReqestModel;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceManager;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.di.EncodedValueStore;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.model.PaymentReferralModel;
import com.zalvara.android.model.profile.menu.ProfileMenu;
import com.zalvara.android.model.relationship.PremiumIntent;
import com.zalvara.android.ui.base.BaseViewHolder;
import com.zalvara.android.ui.base.delegate.ViewTypeDelegate;
import com.zalvara.android.ui.chat.chat.db.DatabaseManager;
import com.zalvara.android.ui.inbox.base.InboxItem;
import com.zalvara.android.ui.inbox.base.InboxPresenter;
import com.zalvara.android.ui.photo.MyPhotosActivity;
import com.zalvara.android.ui.profile.detail.data.GenderEnum;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.shared.list.ListItem;
import com.zalvara.android.utils.CallToAction;
import com.zalvara.android.utils.DateUtil;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.tooltip.ToolTip;
import com.zalvara.android.utils.tracking.FirebaseTracking;
import com.zalvara.android.utils.transformation.CircleCropTransformation;
import com.sikhshaadi.android.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds the shared inbox presenter, referral model and experiment buckets. Every ProfileViewHolder
 * it creates reads these through the enclosing instance, so all rows of one list share them.
 */
public class InboxBaseComponent implements ViewTypeDelegate<List<InboxItem>> {
    private final Logger logger = Logger.getLogger(InboxBaseComponent.class.getName());
    InboxPresenter inboxPresenter;

    /**
     * Not assigned by this class's constructor. Whatever value it holds is forwarded unchanged to
     * each InboxItemPresenter in bind.
     */
    ExperimentBucket bucketWriteMessage;

    private final Context context;
    private final PreferenceUtil preferenceUtil;
    /**
     * bucketInterest picks the tracking event on a two-party-pay tap, and bucketMessage picks a
     * toast or a tooltip in showProgress. All three, plus bucketWriteMessage, are also forwarded
     * to every row presenter.
     */
    private final ExperimentBucket bucketInterest, bucketMessage, bucketRecommendation;
    private final PaymentReferralModel paymentReferralModel;

    public InboxBaseComponent(Context context, InboxPresenter iPresenter, PaymentReferralModel paymentReferralModel, ExperimentBucket bucketInterest, ExperimentBucket bucketMessage, ExperimentBucket bucketRecommendation) {
        this.inboxPresenter = iPresenter;
        this.context = context;
        this.preferenceUtil = PreferenceUtil.getInstance(context);
        this.paymentReferralModel = paymentReferralModel;
        this.bucketInterest = bucketInterest;
        this.bucketMessage = bucketMessage;
        this.bucketRecommendation = bucketRecommendation;
        // Injection runs last, after every constructor argument has been stored on the instance.
        InjectorHolder.injector.inject(this);
    }

    @Override
    public int getViewType() {
        // The view type id is whatever getCount returns. That is 0 here, so a subclass overriding
        // getCount changes the id this delegate reports to the adapter.
        return getCount();
    }

    @Override
    public boolean isForViewType(List<InboxItem> items, int position) {
        // The position must be a valid index into items, otherwise List.get throws
        // IndexOutOfBoundsException. A null value fails instanceof, so that entry is left to
        // another delegate.
        return items.get(position).getValue() instanceof MiniProfileData;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.item_inbox_profile, parent, false);
        return new ProfileViewHolder(view);
    }

    @Override
    public void bindViewHolder(List<InboxItem> items, int position, RecyclerView.ViewHolder holder) {
        // The holder must come from createViewHolder, or this cast throws ClassCastException.
        ProfileViewHolder profileHolder = (ProfileViewHolder) holder;
        // The item is looked up by the holder's adapter position, while bind below receives the
        // position argument.
        InboxItem inboxItem = items.get(holder.getAdapterPosition());
        // The value must also be a ListItem and the header a String or null, otherwise these casts
        // throw. bind later casts the same value to MiniProfileData.
        profileHolder.bind(position, (ListItem) inboxItem.getValue(), (String) inboxItem.getHeader());
    }

    /**
     * Base count of 0, used only as the view type id above.
     */
    public int getCount() {
        return 0;
    }

    /**
     * One inbox row. It implements InboxView so its InboxItemPresenter can switch the row between
     * states. It also acts as the click listener for the views registered in its constructor.
     */
    public class ProfileViewHolder extends BaseViewHolder implements InboxView, View.OnClickListener {

        public ImageView avatar;
        private final TextView activeDurationView;

        public TextView button1, button2, twoPartyPayMessage;
        public TextView nameView;
        public ImageView membershipTag;
        public AppCompatImageView recentlyJoinedBadge;
        public RelativeLayout parentLayout;
        public RelativeLayout premiumMessageLayout;
        private final RelativeLayout twoPartyPay;

        /**
         * Replaced with a fresh presenter on each bind. onBindData hides its loading state and
         * clears it to null.
         */
        protected InboxCallbacks itemPresenter;
        public TextView messageInfoView;
        public ViewGroup twoButtons;
        public View actionButtons, ctaGroup, whatsappContainer;
        private final View dropDownOptions;

        private final TextView button4, casteView, locationView, professionView;

        private final LinearLayout headerClickContainer;
        private final TextView headerText;
        private final TextView clickableText;

        private final View ctaWhatsapp, ctaWriteMessage, ctaViewContact;

        private final TextView premiumMessage;
        private final TextView upgradeNow;
        private final TextView facebook;
        private final TextView photoRequestText, photoRequestBg;

        /**
         * Stops sendInterest from opening a second add-photo dialog while one is already up. The
         * add and cancel button handlers clear it.
         */
        boolean dialogShown = false;

        public ProfileViewHolder(View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.item_inbox_profile_rl_parent);

            actionButtons = itemView.findViewById(R.id.item_inbox_profile_include_action_buttons);
            premiumMessage = itemView.findViewById(R.id.item_inbox_profile_tv_premium_message);
            twoButtons = itemView.findViewById(R.id.item_invite_cta_ll_two_buttons);
            premiumMessageLayout = itemView.findViewById(R.id.item_inbox_profile_rl_premium_message);
            dropDownOptions = itemView.findViewById(R.id.drop_down_options);

            avatar = itemView.findViewById(R.id.item_inbox_profile_iv_avatar);
            membershipTag = itemView.findViewById(R.id.item_inbox_profile_iv_membership_tag);
            recentlyJoinedBadge = itemView.findViewById(R.id.iv_recently_joined_badge);
            nameView = itemView.findViewById(R.id.item_inbox_profile_tv_name);
            casteView = itemView.findViewById(R.id.item_inbox_profile_tv_physical_caste_detail);
            locationView = itemView.findViewById(R.id.item_inbox_profile_tv_location_education);
            professionView = itemView.findViewById(R.id.item_inbox_profile_tv_profession_earning);
            twoPartyPay = itemView.findViewById(R.id.item_inbox_profile_rl_two_party_pay);
            twoPartyPayMessage = itemView.findViewById(R.id.item_inbox_profile_rl_two_party_pay_message);
            activeDurationView = itemView.findViewById(R.id.item_inbox_profile_tv_active_duration);
            button1 = itemView.findViewById(R.id.item_invite_cta_tv_button1);
            button2 = itemView.findViewById(R.id.item_invite_cta_tv_button2);
            button4 = itemView.findViewById(R.id.item_invite_cta_tv_button4);
            headerClickContainer = itemView.findViewById(R.id.item_invite_cta_ll_header_with_text_click);
            headerText = itemView.findViewById(R.id.item_invite_cta_tv_header);
            clickableText = itemView.findViewById(R.id.item_invite_cta_tv_clickable_text);
            messageInfoView = itemView.findViewById(R.id.item_inbox_profile_tv_message_info_layer);

            ctaGroup = itemView.findViewById(R.id.group_cta_with_context_msg);
            upgradeNow = itemView.findViewById(R.id.item_inbox_profile_tv_upgrade_now);
            facebook = itemView.findViewById(R.id.item_inbox_profile_tv_facebook);
            photoRequestText = itemView.findViewById(R.id.tv_pht_request);
            photoRequestBg = itemView.findViewById(R.id.tv_pht_bg);

            whatsappContainer = itemView.findViewById(R.id.inbox_whatsapp_cta_container);
            ctaWhatsapp = itemView.findViewById(R.id.ctaWhatsapp);
            ctaWriteMessage= itemView.findViewById(R.id.ctaWriteMessage);
            ctaViewContact = itemView.findViewById(R.id.ctaViewContact);

            // These four views share onClick and are dispatched by view id. Other buttons get
            // their own lambdas later, from the show methods.
            parentLayout.setOnClickListener(this);
            clickableText.setOnClickListener(this);
            upgradeNow.setOnClickListener(this);
            facebook.setOnClickListener(this);
        }

        private void onAddPhotoClicked(DialogInterface dialog, int i) {
            // Opens MyPhotosActivity from the row's context, then allows the add-photo dialog to
            // be shown again.
            Intent photosIntent = new Intent(context, MyPhotosActivity.class);
            context.startActivity(photosIntent);
            dialogShown = false;
        }

        private void onCancelPhotoClicked(DialogInterface dialog, int i) {
            dialogShown = false;
        }

        private void onUnhideClicked(View v) {
            inboxPresenter.unhideProfile();
        }

        /**
         * The bundle carries only profileid. So buildMetadata finds no se, from_action, evt_loc or
         * evt_ref: se is set from a missing key (null), and the other three are skipped.
         */
        private void onPhotoRequestClicked(View v) {
            Bundle b = new Bundle();
            b.putString("profileid", itemPresenter.getProfile().getMemberlogin());
            requestPhotoFromApi(itemPresenter.getProfile(), b);
        }

        /**
         * The message parameter receives the profileId passed into showNameMessage. The tracking
         * event is the A variant only when bucketInterest is A; any other bucket, including null,
         * logs the B event.
         */
        private void onTwoPartyPayClicked(String message, View v) {
            if(bucketInterest == ExperimentBucket.A) {
                FirebaseTracking.INSTANCE.trackEvent(FirebaseTracking.InboxCTAActionExperimentA.PAYMENT.toString());
            } else {
                FirebaseTracking.INSTANCE.trackEvent(FirebaseTracking.InboxCTAActionExperimentB.PAYMENT.toString());
            }
            ZalvaraUtils.showPaymentActivityReferral(context, "app_2waypay_invitation", message, paymentReferralModel);
        }

        private void onFacebookClicked(View v) {
            // Requires the row's context to be an Activity, otherwise the cast throws
            // ClassCastException.
            LoginManager.getInstance().logInWithReadPermissions((Activity) context, Arrays.asList("public_profile", "user_friends"));
        }

        private void onWhatsappClicked(View v) {
            // Each of the three premium CTAs passes the row presenter, cast to MiniProfileData,
            // together with an intent label to the shared presenter.
            inboxPresenter.onPremiumCtaClicked((MiniProfileData) getPresenter(), PremiumIntent.app_premiumcta_whatsapp.toString());
        }

        private void onWriteMessageClicked(View v) {
            inboxPresenter.onPremiumCtaClicked((MiniProfileData) getPresenter(), PremiumIntent.app_premiumcta_whatsapp.toString());
        }

        private void onCallClicked(View v) {
            inboxPresenter.onPremiumCtaClicked((MiniProfileData) getPresenter(), PremiumIntent.app_premiumcta_call.toString());
        }

        private void onDropDownClicked(Map<ProfileMenu, MenuAction> menuAction, View v) {
            // Shows the profile menu anchored to dropDownOptions, built from the map that
            // showProfileMenus captured in its lambda.
            InboxMenuBuilder.showProfileMenu(dropDownOptions, menuAction, context);
        }

        @Override
        public void showEmptyState() {
            messageInfoView.setVisibility(View.VISIBLE);
            // Fills both placeholders with partner pronouns taken from PreferenceManager.
            messageInfoView.setText(context.getString(R.string.inbox_msg_cancelled_your_invitation, PreferenceManager.getHeSheUpperCasePartner(context), PreferenceManager.getHisHerPartner(context)));
        }

        @Override
        public void hideEmptyState() {
            messageInfoView.setVisibility(View.VISIBLE);
            String experimentInboxDeclineButtonName = AppPreferenceHelper.getInstance(context).getExperimentInfo().getExperimentInboxDeclineButtonName();
            // "B".equals is null-safe. A missing experiment value, or anything other than "B",
            // picks the declined wording, and only "B" picks the ignored wording.
            messageInfoView.setText(context.getString("B".equals(experimentInboxDeclineButtonName) ? R.string.inbox_msg_you_ignored_invitation : R.string.inbox_msg_you_declined_invitation,
                    PreferenceManager.getHisHerPartner(context)));
        }

        @Override
        public void showProfileMenu(int icon, int actionBtn1Text, MenuAction action) {
            // Single-CTA state: shows button1 and hides the menu, the CTA container and the
            // context-message group. The label is resolved by CallToAction from the given text id.
            twoButtons.setVisibility(View.VISIBLE);
            button1.setVisibility(View.VISIBLE);
            dropDownOptions.setVisibility(View.GONE);
            whatsappContainer.setVisibility(View.GONE);
            ctaGroup.setVisibility(View.GONE);
            button1.setText(CallToAction.getCTALabel(actionBtn1Text, context));
            // icon must be a valid drawable resource id. The drawable is placed above the label.
            button1.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(icon), null, null);
            // setOnClickListener replaces any earlier listener, so a recycled row runs only the
            // action from its latest bind.
            button1.setOnClickListener(v -> action.execute());
        }

        /**
         * Builds a "photo" save request from the bundle and sends it through
         * ZalvaraNetworkManager. The result comes back through the three listener methods. Any
         * exception thrown while building the manager or the request is caught and logged.
         */
        void requestPhotoFromApi(final MiniProfileData profile, final Bundle b) {
            try {
                ZalvaraNetworkManager zalvaraNetworkManager = new ZalvaraNetworkManager(preferenceUtil,
                        new ZalvaraNetworkManager.RetrofitResponseListener() {
                            @Override
                            public void onSuccessResponse(Object data) {
                                // Builds a RequestSendPhotoPasswordModel with status "200" and a
                                // header and message. The message placeholders are filled for this
                                // profile by updateErrorMsg.
                                Object response;
                                response = new RequestSendPhotoPasswordModel();
                                ((RequestSendPhotoPasswordModel) response).setStatus("200");
                                RequestSendPhotoPasswordModel fakeResponse = (RequestSendPhotoPasswordModel) response;
                                RequestSendPhotoPasswordModel.PhotoRequestData data1 = fakeResponse.new PhotoRequestData();
                                data1.setStatus_header("Photo Request Sent");
                                data1.setStatus_message(
                                        ZalvaraUtils.updateErrorMsg("Your photo request has been sent to {display_name_profile} and {he_she} has been added to your Photo Request Sent list. We will send you an email once {he_she} has added photo(s).", profile));
                                fakeResponse.setData(data1);
                                // On success the profile is flagged as photo_request_sent in
                                // memory, the row shows its sent label, and the cached database
                                // row is updated.
                                markPhotoRequestSent(profile);
                            }

                            @Override
                            public void onApiFailed(Throwable t) {
                            }

                            @Override
                            public void onFailureResponse(SOARecommendationModel.Error error) {
                                // A null error is ignored. Otherwise the row presenter shows the
                                // error for this profile.
                                if (error != null) {
                                    itemPresenter.showError(error, profile);
                                }
                            }
                        });

                SaveRequestRawReqestModel saveRequestRawReqestModel = buildSaveRequest(b, "photo");
                zalvaraNetworkManager.saveRequest(saveRequestRawReqestModel);
            } catch (Exception e) {
                // Only a fixed text is logged; the caught exception itself is not passed to the
                // logger.
                logger.log(Level.SEVERE, "Exception while calling request photo api");
            }
        }

        @Override
        public void showMenuDialog(int icon, int actionBtn2Text, MenuAction action) {
            // Same layout as showProfileMenu but drives button2. button1's visibility is left as
            // it was.
            twoButtons.setVisibility(View.VISIBLE);
            dropDownOptions.setVisibility(View.GONE);
            whatsappContainer.setVisibility(View.GONE);
            button2.setVisibility(View.VISIBLE);
            ctaGroup.setVisibility(View.GONE);
            button2.setText(CallToAction.getCTALabel(actionBtn2Text, context));
            button2.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(icon), null, null);
            button2.setOnClickListener(v -> action.execute());
        }

        @Override
        public void showProgress() {
            // Bucket B gets a short toast. Any other bucket, including null, gets a tooltip
            // anchored to button2 that closes when the row is touched outside it.
            if (bucketMessage == ExperimentBucket.B) {
                Toast.makeText(context, context.getString(R.string.tooltip_reminder), Toast.LENGTH_SHORT).show();
            } else {
                String reminder = context.getString(R.string.tooltip_reminder);
                new ToolTip(context).setLayoutResourceId(R.layout.layout_tip_image_text, reminder).setGravity(Gravity.NO_GRAVITY)
                        .setBackgroundColor(ContextCompat.getColor(context, in.dortarix.hypersdk.R.color.colorTextPrimary))
                        .setLocationByAttachedView(button2)
                        .setTouchOutsideDismiss(true, itemView).setMatchParent(false).setMarginLeftAndRight(24, 14)
                        .show();
            }
        }

        @Override
        public String getCurrentUserId() {
            // Reads the stored preference under this key on each call, through a fresh
            // PreferenceUtil lookup.
            return PreferenceUtil.getInstance(context).getPreference("is_member_nri_plus");
        }

        @Override
        public void showMessage(String message) {
            messageInfoView.setVisibility(View.VISIBLE);
            messageInfoView.setText(message);
        }
        @Override
        public void showWarning(String gender) {
            // Clears the current drawable, then shows the gender placeholder without loading a
            // remote image. Only "Female", in any case, gets the female placeholder; any other
            // value, including null, gets the male one.
            avatar.setImageDrawable(null);
            if ("Female".equalsIgnoreCase(gender)) {
                avatar.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
            } else {
                avatar.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
            }
        }

        @Override
        public void onPaymentClicked() {
            button2.setAlpha(0.2f);
        }

        @Override
        public void onBackPressed() {
            // Converts the profile's action date from the yyyyMMddHHmmss pattern into day and
            // short month for display.
            String formattedDate = DateUtil.formattedDateFromString("yyyyMMddHHmmss", "dd MMM", itemPresenter.getProfile().getActionDate());
            String requestedMessage = null;

            // The request type picks the wording: "photo" and "contact" are matched
            // case-insensitively. Any other value, or null, leaves requestedMessage null, and null
            // is then passed as a format argument.
            if (itemPresenter.getProfile().getRequestType() != null && itemPresenter.getProfile().getRequestType().equalsIgnoreCase("photo")) {
                requestedMessage = context.getString(R.string.inbox_request_add_photo);
            } else if (itemPresenter.getProfile().getRequestType() != null && itemPresenter.getProfile().getRequestType().equalsIgnoreCase("contact")) {
                requestedMessage = context.getString(R.string.inbox_requested_verify_phone);
            }

            String declineMessage = context.getString(R.string.inbox_msg_requested_sent,
                    PreferenceManager.getHimHerPartner(context), requestedMessage, formattedDate
            );

            messageInfoView.setVisibility(View.VISIBLE);
            // Unlike showMessage, this also switches the info layer to the blue invite background.
            messageInfoView.setBackgroundResource(R.drawable.invite_cases_bg_blue);
            messageInfoView.setText(declineMessage);
        }

        @Override
        public void showUpgradeBanner() {
            // Shows the request-photo label over its background view. Tapping it sends a photo
            // request for this row's profile.
            photoRequestText.setVisibility(View.VISIBLE);
            photoRequestBg.setVisibility(View.VISIBLE);
            photoRequestText.setText(R.string.inbox_action_request_photo);
            photoRequestText.setTextColor(Color.parseColor("#22c3d9"));
            photoRequestText.setOnClickListener(v -> onPhotoRequestClicked(v));
        }

        @Override
        public void hideUpgradeBanner() {
            messageInfoView.setVisibility(View.VISIBLE);
            String experimentInboxDeclineButtonName = AppPreferenceHelper.getInstance(context).getExperimentInfo().getExperimentInboxDeclineButtonName();
            // Same null-safe experiment check as hideEmptyState, but with the wording for the
            // other party ignoring or declining the invitation.
            messageInfoView.setText(context.getString("B".equals(experimentInboxDeclineButtonName) ?
                            R.string.inbox_msg_ignored_your_invitation : R.string.inbox_msg_decline_your_invitation,
                    PreferenceManager.getHeSheUpperCasePartner(context)));
        }

        @Override
        @SuppressLint("StringFormatInvalid")
        public void updateAction(final String message, boolean hasProfilePage) {
            // Shows the premium message. The leading "I" in each spannable is a placeholder that
            // the ImageSpan replaces with the invite icon.
            premiumMessageLayout.setVisibility(View.VISIBLE);
            premiumMessage.setVisibility(View.VISIBLE);
            if (hasProfilePage) {
                // The message is cut to its first 75 characters before formatting, so it must be
                // at least that long.
                final SpannableString starts = new SpannableString("I" + Html.fromHtml(context.getString(R.string.inbox_view_profile, truncate(message, 75))));
                premiumMessage.setText(Html.fromHtml(context.getString(R.string.inbox_view_profile, truncate(message, 75))));
                starts.setSpan(new ImageSpan(context, R.drawable.wrapped_invite_msg_14dp), 0, 2, 0);
                // The formatted string must contain "View Profile" exactly. Otherwise indexOf
                // returns -1 and setSpan throws IndexOutOfBoundsException.
                int indexTxtViewProfile = starts.toString().indexOf("View Profile");
                starts.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blue_4)), indexTxtViewProfile, indexTxtViewProfile + "View Profile".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                premiumMessage.setText(starts);
            } else {
                SpannableString message_photo_request = new SpannableString("I\"" + message + "\"");
                message_photo_request.setSpan(new ImageSpan(context, R.drawable.wrapped_invite_msg_14dp), 0, 2, 0);
                premiumMessage.setText(message_photo_request);
            }
        }

        @Override
        public void showDialog(int icon, int actionBtn3Text, MenuAction action) {
            // Context-message state: hides button2 and the CTA container and shows ctaGroup. The
            // action goes to button4, whose own visibility is not changed here.
            twoButtons.setVisibility(View.VISIBLE);
            dropDownOptions.setVisibility(View.GONE);
            whatsappContainer.setVisibility(View.GONE);
            button2.setVisibility(View.GONE);
            ctaGroup.setVisibility(View.VISIBLE);
            button4.setText(CallToAction.getCTALabel(actionBtn3Text, context));
            button4.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(icon), null, null);
            button4.setOnClickListener(v -> action.execute());
        }

        @Override
        public void onClick(View view) {
            // Dispatches by view id for the four views registered in the constructor. Once
            // showNameMessage has run, upgradeNow and facebook carry their own lambdas, so their
            // cases here fire only before that.
            switch (view.getId()) {
                case R.id.item_invite_cta_tv_clickable_text: {
                    InboxBaseComponent.this.inboxPresenter.unhideProfile();
                    break;
                }
                case R.id.item_inbox_profile_rl_parent: {
                    // Tapping anywhere on the row body asks the row presenter to refresh.
                    itemPresenter.onRefresh();
                    break;
                }
                case R.id.item_inbox_profile_tv_upgrade_now: {
                    InboxBaseComponent.this.inboxPresenter.onUpgradeNowClicked(itemPresenter.getProfile(), paymentReferralModel);
                    break;
                }
                case R.id.item_inbox_profile_tv_facebook: {
                    onFacebookClicked(view);
                    break;
                }
                default: {
                    break;
                }
            }
        }

        @Override
        public void showNameMessage(String userName, String profileId, String message) {
            // An empty or null userName leaves the row unchanged. Otherwise the premium message is
            // hidden and the two-party-pay block is shown.
            if (!TextUtils.isEmpty(userName)) {
                premiumMessageLayout.setVisibility(View.GONE);
                premiumMessage.setVisibility(View.GONE);
                twoPartyPay.setVisibility(View.VISIBLE);
                final SpannableString starts = new SpannableString("I" + message);

                if (message.contains(userName)) {
                    // Indexes are found in message but applied to starts, which has one extra
                    // leading character. For message "Asha sent" and userName "Asha", the range is
                    // 0..5, which in "IAsha sent" spans "IAsha": the icon slot plus the name.
                    int startIndex = message.indexOf(userName);
                    int endIndex = startIndex + userName.length() + 1;
                    // Change to bold
                    starts.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                // Replaces only the leading "I" with the lock icon.
                starts.setSpan(new ImageSpan(context, R.drawable.svg_invite_lock), 0, 1, 0);
                twoPartyPayMessage.setText(starts);
                // These lambdas replace the constructor's onClick registration for the two views,
                // so payment receives this profileId.
                upgradeNow.setOnClickListener(v -> onTwoPartyPayClicked(profileId, v));
                facebook.setOnClickListener(v -> onFacebookClicked(v));
            }
        }

        @Override
        public boolean canShowPhoto() {
            // Photo visibility depends only on the viewer's premium status, not on the row's
            // profile.
            return AppConstants.isPremium(context);
        }

        @Override
        public void openProfileDetail(String duration) {
            // onBindData hides this view, so a row shows an active duration only when this runs
            // for it.
            activeDurationView.setText(duration);
            activeDurationView.setVisibility(View.VISIBLE);
        }

        @Override
        public void setUserAvatar(String gender, String url) {
            // Shows the gender placeholder first so nothing stale is visible while Picasso loads
            // the URL. Only "Female", in any case, selects the female branch.
            avatar.setImageDrawable(null);
            if ("Female".equalsIgnoreCase(gender)) {
                avatar.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
                RequestCreator requestCreator = Picasso.with(context).load(url);
                // The URL is loaded with CircleCropTransformation(200, 1) into avatar. On a load
                // error the same gender placeholder is put back; on success the loaded image
                // stays.
                requestCreator.transform(new CircleCropTransformation(200, 1));
                requestCreator.into(avatar, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {
                        avatar.setImageResource(R.drawable.wrapped_ic_female_round_placeholder);
                    }
                });
            } else {
                avatar.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
                RequestCreator requestCreator = Picasso.with(context).load(url);
                requestCreator.transform(new CircleCropTransformation(200, 1));
                requestCreator.into(avatar, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {
                        avatar.setImageResource(R.drawable.wrapped_ic_male_round_placeholder);
                    }
                });
            }
        }

        @Override
        public void clearInbox() {
            // Converts the accepted date from the same yyyyMMddHHmmss pattern as onBackPressed.
            // The request type wording defaults to the photo text and switches to the phone text
            // only for "contact".
            String formattedDate = DateUtil.formattedDateFromString("yyyyMMddHHmmss", "dd MMM", itemPresenter.getProfile().getAcceptedDate());
            String requestType = context.getString(R.string.inbox_accepted_photo);
            String message = null;
            if ("contact".equalsIgnoreCase(itemPresenter.getProfile().getRequestType())) {
                requestType = context.getString(R.string.inbox_accepted_phone);
            }

            String memberlogin = PreferenceUtil.getInstance(context).getPreference("memberlogin");

            // Compares the logged-in member first with the profile's getTo value (member
            // accepted), then with getFrom (profile accepted). If neither matches, message stays
            // null and the info layer is shown with no text.
            String from = itemPresenter.getProfile().getTo();
            if (memberlogin.equalsIgnoreCase(from)) {
                message = context.getString(R.string.inbox_msg_member_accepted_request,
                        PreferenceManager.getHisHerPartner(context), requestType, formattedDate);
            } else {
                String to = itemPresenter.getProfile().getFrom();
                if (memberlogin.equalsIgnoreCase(to)) {
                    message = context.getString(R.string.inbox_msg_profile_accepted_request,
                            PreferenceManager.getHeSheUpperCasePartner(context), requestType, formattedDate);
                }
            }

            messageInfoView.setVisibility(View.VISIBLE);
            messageInfoView.setBackgroundResource(R.drawable.invite_cases_bg_blue);
            messageInfoView.setText(message);
        }

        @Override
        public void onResume() {
            // Hides the info layer that the message-showing callbacks make visible.
            messageInfoView.setVisibility(View.GONE);
        }

        @Override
        public void setRefreshing(boolean enable) {
        }

        @Override
        public void showGenderMessage(String from, String to, GenderEnum gender) {
        }

        @Override
        protected void onBindData() {
            // Stops the previous row presenter's loading state and drops it, so its later
            // callbacks no longer reach this holder through the field.
            if (itemPresenter != null) {
                itemPresenter.hideLoading();
                itemPresenter = null;
            }

            // Hides every optional block and clears the profession text, so a recycled row starts
            // blank. casteView, locationView, nameView and the avatar are not reset here.
            twoPartyPay.setVisibility(View.GONE);
            messageInfoView.setVisibility(View.GONE);
            ctaGroup.setVisibility(View.GONE);
            premiumMessageLayout.setVisibility(View.GONE);
            activeDurationView.setVisibility(View.GONE);
            photoRequestText.setVisibility(View.GONE);
            photoRequestBg.setVisibility(View.GONE);
            professionView.setText("");
            professionView.setVisibility(View.GONE);
            twoButtons.setVisibility(View.GONE);
            button1.setVisibility(View.GONE);
            button2.setVisibility(View.GONE);
            headerClickContainer.setVisibility(View.GONE);
            whatsappContainer.setVisibility(View.GONE);
            dropDownOptions.setVisibility(View.GONE);

            // Undoes the 0.2 alpha that onPaymentClicked may have set on button2.
            button2.setAlpha(1.0f);
            button1.setAlpha(1.0f);
        }

        @Override
        public void bind(int position, ListItem item, String header) {
            super.bind(position, item, header);
            // Each bind creates a new presenter for this position and casts the item to
            // MiniProfileData. showLoading starts that presenter's work for the row.
            itemPresenter = new InboxItemPresenter(position, inboxPresenter, (MiniProfileData) item, this, header, bucketInterest, bucketWriteMessage, bucketMessage, bucketRecommendation);
            itemPresenter.showLoading();
        }

        @Override
        public void showInfo(String username) {
            nameView.setText(username);
        }

        /**
         * Assembles request metadata from the bundle. se is copied as is, from_action only when
         * present, and evt_loc or evt_ref only when non-empty. Each of those is written to both of
         * its paired fields, and the channel and platform are fixed.
         */
        protected Metadata buildMetadata(Bundle b, int actionType) {
            Metadata metadata = new Metadata();
            metadata.setSe(b.getString("se"));
            if (b.getString("from_action") != null) {
                metadata.setFrom_action(b.getString("from_action"));
            }
            metadata.setChannel("mobile_profile");
            String matri_id = "";
            if (!TextUtils.isEmpty(matri_id)) {
                switch (actionType) {
                    case 101:
                        metadata.setActionSource(matri_id);
                        break;
                    case 100:
                        metadata.setSource(matri_id);
                        break;
                    default:
                        break;
                }
            }
            // The entry point comes from the shared EncodedValueStore singleton, not from the
            // bundle.
            metadata.setEntryPoint(EncodedValueStore.INSTANCE.getValue());
            if (hasValue("evt_loc", b)) {
                String loc = b.getString("evt_loc");
                if (loc != null && !loc.equalsIgnoreCase("")) {
                    metadata.setEvtLoc(loc);
                    metadata.setEventLoc(loc);
                }
            }

            if (hasValue("evt_ref", b)) {
                String ref = b.getString("evt_ref");
                if (ref != null && !ref.equalsIgnoreCase("")) {
                    metadata.setEvtRef(ref);
                    metadata.setEventReferrer(ref);
                }
            }
            metadata.setPlatform(AppConstants.OS);
            return metadata;
        }

        protected SaveRequestRawReqestModel buildSaveRequest(Bundle b, String type) {
            // The sender is read from the stored logger_memberlogin preference, and the recipient
            // is the bundle's profileid.
            final String memberlogin = PreferenceUtil.getInstance(context).getPreference("logger_memberlogin");
            SaveRequestRawReqestModel saveAct = new SaveRequestRawReqestModel();
            SaveReqDataModel dataModel = new SaveReqDataModel();
            dataModel.setType(type);
            dataModel.setFrom(memberlogin);
            dataModel.setTo(b.getString("profileid"));
            // A message block is attached only when the bundle carries personalisedmessage.
            // Otherwise the request has data and metadata only.
            if (b.getString("personalisedmessage") != null) {
                Message saveRequestMessageModel = new Message();
                saveRequestMessageModel.setPersonalizedMessage(b.getString("personalisedmessage"));
                saveAct.setMessage(saveRequestMessageModel);
            }
            saveAct.setData(dataModel);
            // Metadata is always built with action type 100 for save requests.
            saveAct.setMetadata(buildMetadata(b, 100));
            return saveAct;
        }

        boolean hasValue(String key, Bundle b) {
            // True only when the key exists and maps to a non-null, non-empty string. For example,
            // "evt_loc" mapped to "" returns false, and so does a missing key.
            if (b.containsKey(key)) {
                if (b.getString(key) != null && !b.getString(key).equalsIgnoreCase(""))
                    return true;
                else return false;
            } else return false;
        }

        public String truncate(String input, int maxCharacters) {
            // Returns the first maxCharacters characters. A shorter input throws
            // StringIndexOutOfBoundsException, and a null input throws NullPointerException.
            return input.substring(0, maxCharacters);
        }

        protected boolean markPhotoRequestSent(MiniProfileData profile) {

            // update cache
            profile.setPhotograph_status("photo_request_sent");
            // Shows the "request sent" label on the row before the database write, so the screen
            // updates even if the write fails.
            onRetry();

            try {
                MiniProfileDataDao miniProfileDataDao = new MiniProfileDataDao(DatabaseManager.getInstance().getDB(), MiniProfileDataDao.class);
                // Looks up cached profiles by MEMBERLOGIN. Only the first match is updated, then
                // the whole result list is written back in one transaction.
                List<MiniProfileData> result = miniProfileDataDao.queryDeep(new AbstractDao.ColumnPair<String>("MEMBERLOGIN", profile.getMemberlogin()));
                if (result.size() > 0) {
                    MiniProfileData dbprofile = result.get(0);
                    dbprofile.setPhotograph_status("photo_request_sent");
                    miniProfileDataDao.insertInTx(result, true);
                }
            } catch (Exception e) {
                // Database errors are printed and swallowed, so the method returns true whether or
                // not the cache was updated.
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public String getSessionId() {
            // Reads the stored logger_photograph_status preference on each call.
            return PreferenceUtil.getInstance(context).getPreference("logger_photograph_status");
        }

        @Override
        public void showRemovedItem(String from_action) {
            // onBindData blanks and hides professionView, so this is what makes it reappear with
            // the given text.
            professionView.setVisibility(View.VISIBLE);
            professionView.setText(from_action);
        }

        @Override
        public void showToast(String from_action) {
            // Writes the given text into locationView and shows it. onBindData does not hide this
            // view.
            locationView.setVisibility(View.VISIBLE);
            locationView.setText(from_action);
        }

        @Override
        public void showProfile(MiniProfileData item) {

            // A recently joined profile shows its badge instead of the membership tag. Otherwise
            // ZalvaraUtils chooses the tag for the profile.
            if (item.isRecentlyJoined()) {
                recentlyJoinedBadge.setVisibility(View.VISIBLE);
                membershipTag.setVisibility(View.GONE);
            } else {
                recentlyJoinedBadge.setVisibility(View.GONE);
                ZalvaraUtils.setMemberShipTag(item, membershipTag);
            }
        }

        @Override
        public void showProfileMenus(Map<ProfileMenu, MenuAction> menus) {
            // Menu state: replaces the two-button and context-message layouts with the CTA
            // container and the drop-down. All four click listeners are replaced on each call.
            twoButtons.setVisibility(View.GONE);
            ctaGroup.setVisibility(View.GONE);
            whatsappContainer.setVisibility(View.VISIBLE);
            dropDownOptions.setVisibility(View.VISIBLE);
            dropDownOptions.setOnClickListener(v -> onDropDownClicked(menus, v));
            ctaWhatsapp.setOnClickListener(v -> onWhatsappClicked(v));
            ctaWriteMessage.setOnClickListener(v -> onWriteMessageClicked(v));
            ctaViewContact.setOnClickListener(v -> onCallClicked(v));
        }

        @Override
        public void openChat(String name) {
            // Shows the given text on the blue invite background, the same style used by
            // onBackPressed and clearInbox.
            messageInfoView.setVisibility(View.VISIBLE);
            messageInfoView.setBackgroundResource(R.drawable.invite_cases_bg_blue);
            messageInfoView.setText(name);
        }

        @Override
        public void sendInterest(String title, String message, MiniProfileData profile) {
            // While a dialog from this holder is open, further calls do nothing. An empty or null
            // title or message falls back to the add-photo texts, with the profile's display name
            // in the message.
            if (!dialogShown) {
                if (TextUtils.isEmpty(title)) {
                    title = context.getResources().getString(R.string.dialog_addPhotoTitle);
                }
                if (TextUtils.isEmpty(message)) {
                    message = context.getResources().getString(R.string.dialog_message_add_photo, profile.getDisplay_name());
                }
                // Set before the dialog is built so a second call cannot slip through. The add and
                // cancel handlers set it back to false.
                dialogShown = true;
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                dialogBuilder.setTitle(title);
                dialogBuilder.setMessage(message);
                dialogBuilder.setPositiveButton(R.string.dialog_btn_add_photo, (dialog, i) -> onAddPhotoClicked(dialog, i));
                dialogBuilder.setNegativeButton(R.string.dialog_btn_cancel, (dialog, i) -> onCancelPhotoClicked(dialog, i));

                AlertDialog dialog = dialogBuilder.create();
                dialog.show();
            }
        }

        @Override
        public void hideProgress() {
            // Fades the row background from the blue background color to white over 5000 ms.
            // ArgbEvaluator blends each ARGB channel as the animation runs.
            int colorFrom = context.getResources().getColor(R.color.blueBackground);
            int colorTo = context.getResources().getColor(in.dortarix.hypersdk.R.color.white);
            final int duration = 5000;

            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
            colorAnimation.setDuration(duration);
            colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    // setBackgroundColor replaces any drawable set by updateProfile, so the row
                    // ends on plain white until updateProfile runs again.
                    parentLayout.setBackgroundColor((int) animator.getAnimatedValue());
                }

            });
            colorAnimation.start();
        }

        @Override
        public void showHighlight() {
            // A highlighted row is marked by the blue background fading back to white.
            hideProgress();
        }

        @Override
        public void onRetry() {
            // Reuses the photo request label to show the sent state in a different fixed text
            // color. Its click listener is not changed here.
            photoRequestText.setVisibility(View.VISIBLE);
            photoRequestBg.setVisibility(View.VISIBLE);
            photoRequestText.setText(R.string.inbox_msg_request_sent);
            photoRequestText.setTextColor(Color.parseColor("#51505d"));
        }

        @Override
        public void showErrorText(String error) {
            // Shows the given text in casteView. onBindData does not reset this view.
            casteView.setVisibility(View.VISIBLE);
            casteView.setText(error);
        }

        @Override
        public void refreshInbox() {
            // Hidden-profile state: swaps the buttons for a header with an unhide link. Both the
            // container's listener and onClick's clickable-text case call unhideProfile.
            headerClickContainer.setVisibility(View.VISIBLE);
            twoButtons.setVisibility(View.GONE);
            headerText.setText(R.string.inbox_msg_hidden_profile);
            clickableText.setText(R.string.inbox_event_unhide_now);
            headerClickContainer.setOnClickListener(v -> onUnhideClicked(v));
        }

        @Override
        public void updateProfile(MiniProfileData item) {
            // Spotlight takes precedence, so a profile flagged as both spotlight and bold listing
            // gets the spotlight background.
            if (item.isIs_spotlight()) {
                parentLayout.setBackgroundResource(R.drawable.rl_spotlight);
            } else if (item.isIs_bold_listing()) {
                parentLayout.setBackgroundResource(R.drawable.rl_boldlisting);
            } else {
                parentLayout.setBackgroundResource(R.drawable.rl_round_shape);
            }
        }

        @Override
        public void showAcceptedMembers() {
            // Sets only the text, so the info layer keeps whatever background an earlier callback
            // gave it.
            messageInfoView.setVisibility(View.VISIBLE);
            messageInfoView.setText(R.string.inbox_msg_you_cancelled_invitation);
        }

        @Override
        public void sendRequest(String title, String message, MiniProfileData data, boolean showRequest) {
            // Passes the title, message, profile and flag to ZalvaraUtils.handleErrorResponse with
            // this row's context.
            ZalvaraUtils.handleErrorResponse(context, title, message, data, showRequest);
        }

        @Override
        public boolean isLoggedIn() {
            // Result comes from ZalvaraUtils.isMemberHidden for this context.
            return ZalvaraUtils.isMemberHidden(context);
        }

    }

    /**
     * Action run by the CTA buttons and by the profile menu entries passed to showProfileMenus.
     */
    public interface MenuAction {
        void execute();
    }
}
