/*
 * Binds an inbox profile card: 59 id-mapped views and a LinearLayout root, fed from an
 * InboxProfileCardData item and two click handlers. Each setter stores its variable, sets its own
 * dirty bit (0x1, 0x2 or 0x4) and requests a rebind. invalidateAll sets 0x8. executeBindings
 * copies the item's texts, badges and photo into the views when 0x2 or 0x8 is set, and attaches
 * five PositionClickListeners only on 0x8. onItemClick maps the listener ids to section events on
 * profileDetailItem or to a menu update on profileCardItem.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.github.florent37.shapeofview.shapes.ArcView;
import com.sikhshaadi.android.R;
import android.text.TextUtils;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalvara.android.BR;
import com.zalvara.android.binding.ImageBindings;
import com.zalvara.android.binding.MembershipBadgeBinder;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.inbox.received.revamp.InboxProfileCardData;
import com.zalvara.android.ui.profile.detail.data.BorderType;
import com.zalvara.android.ui.profile.detail.data.GenderEnum;
import com.zalvara.android.ui.profile.detail.data.PhotoStatus;
import com.zalvara.android.ui.profile.card.ProfileCardListener;
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;
import com.zalvara.android.ui.relationship.views.CustomCTAView;
import com.zalvara.android.utils.CircleImageView;

public class InboxListCardBinding2 extends InboxListCardBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the cast order in the constructor, where slot n is the
        // nth view handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_root, 1);
        sViewsWithIds.put(R.id.card_layout, 2);
        sViewsWithIds.put(R.id.actionButton, 3);
        sViewsWithIds.put(R.id.name_text, 4);
        sViewsWithIds.put(R.id.third_action_button, 5);
        sViewsWithIds.put(R.id.second_action_button, 6);
        sViewsWithIds.put(R.id.photoImage, 7);
        sViewsWithIds.put(R.id.age_text, 8);
        sViewsWithIds.put(R.id.height_text, 9);
        sViewsWithIds.put(R.id.extra_label, 10);
        sViewsWithIds.put(R.id.profession_text, 11);
        sViewsWithIds.put(R.id.location_text, 12);
        sViewsWithIds.put(R.id.ctaView, 13);
        sViewsWithIds.put(R.id.cta_button, 14);
        sViewsWithIds.put(R.id.photo_arc, 15);
        sViewsWithIds.put(R.id.status_image, 16);
        sViewsWithIds.put(R.id.photo_container, 17);
        sViewsWithIds.put(R.id.card_container, 18);
        sViewsWithIds.put(R.id.photo_card, 19);
        sViewsWithIds.put(R.id.circle_photo, 20);
        sViewsWithIds.put(R.id.verified_image, 21);
        sViewsWithIds.put(R.id.details_layout, 22);
        sViewsWithIds.put(R.id.actions_layout, 23);
        sViewsWithIds.put(R.id.top_row, 24);
        sViewsWithIds.put(R.id.middle_row, 25);
        sViewsWithIds.put(R.id.bottom_row, 26);
        sViewsWithIds.put(R.id.time_text, 27);
        sViewsWithIds.put(R.id.time_stamp_text, 28);
        sViewsWithIds.put(R.id.tag_text, 29);
        sViewsWithIds.put(R.id.statusText, 30);
        sViewsWithIds.put(R.id.count_text, 31);
        sViewsWithIds.put(R.id.badge_text, 32);
        sViewsWithIds.put(R.id.star_image, 33);
        sViewsWithIds.put(R.id.name_barrier, 34);
        sViewsWithIds.put(R.id.content_layout, 35);
        sViewsWithIds.put(R.id.footer_layout, 36);
        sViewsWithIds.put(R.id.footerText, 37);
        sViewsWithIds.put(R.id.extra_text, 38);
        sViewsWithIds.put(R.id.extra_text_two, 39);
        sViewsWithIds.put(R.id.extra_text_three, 40);
        sViewsWithIds.put(R.id.extra_text_four, 41);
        sViewsWithIds.put(R.id.extra_text_five, 42);
        sViewsWithIds.put(R.id.bottom_layout, 43);
        sViewsWithIds.put(R.id.bottom_text, 44);
        sViewsWithIds.put(R.id.banner_container, 45);
        sViewsWithIds.put(R.id.item_inbox_profile_cv_parent, 46);
        sViewsWithIds.put(R.id.iv_recently_joined_badge, 47);
        sViewsWithIds.put(R.id.item_inbox_profile_rl_parent, 48);
        sViewsWithIds.put(R.id.item_inbox_profile_ll_user_quick_info, 49);
        sViewsWithIds.put(R.id.item_inbox_profile_rl_two_party_pay, 50);
        sViewsWithIds.put(R.id.tag_and_duration_parent, 51);
        sViewsWithIds.put(R.id.item_inbox_profile_rl_premium_message, 52);
        sViewsWithIds.put(R.id.tv_info, 53);
        sViewsWithIds.put(R.id.card_banner_personalized_img_avatar, 54);
        sViewsWithIds.put(R.id.card_banner_personalized_txt_name, 55);
        sViewsWithIds.put(R.id.card_banner_personalized_txt_contact_title, 56);
        sViewsWithIds.put(R.id.card_banner_personalized_txt_contact, 57);
        sViewsWithIds.put(R.id.card_banner_personalized_txt_offer, 58);
        sViewsWithIds.put(R.id.card_banner_personalized_btn_view_plans, 59);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // the two-party-pay offer's button (the abstract keeps no field for it)
    @NonNull
    private final Button mThirdActionButton;
    // clicks: 1 open the profile (photo, name), 2 the message's view-profile action, 3 the
    // two-party-pay action, 4 request photo, 5 the options menu
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback5;

    public InboxListCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 60 slots: the root at 0 plus ids mapped to slots 1 to 59.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private InboxListCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (Button) bindings[3]
            , (TextView) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (CustomCTAView) bindings[13]
            , (Button) bindings[14]
            , (ArcView) bindings[15]
            , (ImageView) bindings[16]
            , (FrameLayout) bindings[17]
            , (ConstraintLayout) bindings[18]
            , (CardView) bindings[19]
            , (CircleImageView) bindings[20]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[23]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[25]
            , (RelativeLayout) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (AppCompatImageView) bindings[33]
            , (Barrier) bindings[34]
            , (ConstraintLayout) bindings[35]
            , (RelativeLayout) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (ConstraintLayout) bindings[43]
            , (TextView) bindings[44]
            , (FrameLayout) bindings[45]
            , (CardView) bindings[46]
            , (ImageView) bindings[47]
            , (RelativeLayout) bindings[48]
            , (LinearLayout) bindings[49]
            , (RelativeLayout) bindings[50]
            , (LinearLayout) bindings[51]
            , (RelativeLayout) bindings[52]
            , (TextView) bindings[53]
            , (ImageView) bindings[54]
            , (TextView) bindings[55]
            , (TextView) bindings[56]
            , (TextView) bindings[57]
            , (TextView) bindings[58]
            , (Button) bindings[59]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5 (third_action_button) is both passed to the superclass and kept in this field, so
        // both references point to the same Button.
        this.mThirdActionButton = (Button) bindings[5];
        setRootTag(root);
        // Source ids 1 to 5 are the case labels onItemClick switches on.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 sets the bit that triggers both the text block (through mask 0xa)
                // and the listener block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A set bit stays pending until executeBindings copies and clears the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three ids are accepted, each cast to its own type; a mismatched value throws
        // ClassCastException, and an unknown id returns false.
        if (BR.profileDetailItem == variableId) {
            setProfileDetailItem((SectionActionListener) variable);
        }
        else if (BR.inboxItem == variableId) {
            setInboxItem((InboxProfileCardData) variable);
        }
        else if (BR.profileCardItem == variableId) {
            setProfileCardItem((ProfileCardListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileDetailItem(@Nullable SectionActionListener profileDetailItem) {
        this.mProfileDetailItem = profileDetailItem;
        synchronized(this) {
            // Bit 0x1 is outside both masks that executeBindings tests, so a new detail handler
            // triggers no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profileDetailItem);
        super.requestRebind();
    }

    public void setInboxItem(@Nullable InboxProfileCardData inboxItem) {
        this.mInboxItem = inboxItem;
        synchronized(this) {
            // Bit 0x2 is inside mask 0xa, so a new item refreshes every text, badge and photo on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inboxItem);
        super.requestRebind();
    }

    public void setProfileCardItem(@Nullable ProfileCardListener profileCardItem) {
        this.mProfileCardItem = profileCardItem;
        synchronized(this) {
            // Bit 0x4 is outside both masks, so the menu handler is read only when the click
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.profileCardItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock keeps any bit set during this
            // pass for the following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local so that every getter in the pass reads the same item.
        InboxProfileCardData inboxItem = mInboxItem;
        // The defaults stand in for a null item: null texts, no status, not recently joined, not
        // male.
        String displayName = null;
        String subInfo = null;
        String timestampText = null;
        String message = null;
        String twoPartyPay = null;
        String profileInfoText = null;
        String displayPicture = null;
        String membershipTag = null;
        BorderType borderType = null;
        PhotoStatus photoRequestStatus = null;
        boolean recentlyJoined = false;
        boolean male = false;

        // The handlers (0x1, 0x4) are read at click time; the card's texts follow the item (0x2).
        if ((dirtyFlags & 0xaL) != 0) {
            // The mask 0xa is 0x2 | 0x8. For example, flags 0x2 give 0x2 & 0xa = 0x2, so the views
            // refresh; flags 0x4 give 0, so nothing here runs. With a null item, every text view
            // below is emptied and hidden, and the female placeholder is chosen.
            if (inboxItem != null) {
                displayName = inboxItem.getDisplayName();
                subInfo = inboxItem.getSubInfo();
                timestampText = inboxItem.getTimestampText();
                message = inboxItem.getMessage();
                twoPartyPay = inboxItem.getTwoPartyPay();
                profileInfoText = inboxItem.getProfileInfoText();
                displayPicture = inboxItem.getDisplayPicture();
                membershipTag = inboxItem.getMembershipTag();
                borderType = inboxItem.getBorderType();
                photoRequestStatus = inboxItem.getPhotoRequestStatus();
                recentlyJoined = inboxItem.isRecentlyJoined();
                // male is true only for GenderEnum.MALE; any other value, including null, selects
                // the female placeholder.
                male = inboxItem.getGender() == GenderEnum.MALE;
            }
            // The drawable is resolved from the root view's context on each pass through this
            // block.
            android.graphics.drawable.Drawable placeholder = ContextCompat.getDrawable(getRoot().getContext(),
                    male ? R.drawable.wrapped_ic_male_round_placeholder : R.drawable.wrapped_ic_female_round_placeholder);

            TextViewBindingAdapter.setText(this.nameText, displayName);
            TextViewBindingAdapter.setText(this.ageText, subInfo);
            // Text and visibility move together: an empty or null subInfo clears the view and sets
            // it to GONE, so it takes no space.
            this.ageText.setVisibility(TextUtils.isEmpty(subInfo) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.timeStampText, timestampText);
            this.timeStampText.setVisibility(TextUtils.isEmpty(timestampText) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.tvInfo, profileInfoText);
            this.tvInfo.setVisibility(TextUtils.isEmpty(profileInfoText) ? View.GONE : View.VISIBLE);
            // The invitation's view-profile message and the two-party-pay offer are buttons in their rows.
            TextViewBindingAdapter.setText(this.actionButton, message);
            // The message sets the action button's text, but the visibility is set on its whole
            // row, so an empty message hides the row along with the button.
            this.itemInboxProfileRlPremiumMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.mThirdActionButton, twoPartyPay);
            this.itemInboxProfileRlTwoPartyPay.setVisibility(TextUtils.isEmpty(twoPartyPay) ? View.GONE : View.VISIBLE);
            // The two status views are mutually exclusive. photo_request shows the request button,
            // photo_request_sent shows the status text, and any other status or null hides both.
            this.secondActionButton.setVisibility(photoRequestStatus == PhotoStatus.photo_request ? View.VISIBLE : View.GONE);
            this.statusText.setVisibility(photoRequestStatus == PhotoStatus.photo_request_sent ? View.VISIBLE : View.GONE);
            // recentlyJoined also goes to both badge binders below, so one flag drives three
            // views.
            this.ivRecentlyJoinedBadge.setVisibility(recentlyJoined ? View.VISIBLE : View.GONE);
            // Both binders receive the same border type, tag and recently-joined flag, and each
            // decides what to show in its own image view.
            MembershipBadgeBinder.setMembershipTag(this.statusImage, borderType, membershipTag, recentlyJoined);
            MembershipBadgeBinder.setBoldListingBadge(this.starImage, borderType, membershipTag, recentlyJoined);
            // The same URL and placeholder feed both the rectangular and the circular photo views,
            // with the placeholder passed in two positions of each call.
            ImageBindings.loadImageWithCallback(this.photoImage, displayPicture, null, placeholder, placeholder, null, null);
            ImageBindings.loadCircleImage(this.circlePhoto, displayPicture, null, placeholder, placeholder, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are set only on 0x8, because the handlers are read at click time and need
            // no rebinding when they change. Source 1 is shared by the photo card and the
            // quick-info row.
            this.photoCard.setOnClickListener(mCallback1);
            this.itemInboxProfileLlUserQuickInfo.setOnClickListener(mCallback1);
            this.actionButton.setOnClickListener(mCallback2);
            this.mThirdActionButton.setOnClickListener(mCallback3);
            this.secondActionButton.setOnClickListener(mCallback4);
            this.ctaButton.setOnClickListener(mCallback5);
        }
    }

    // The section actions go to profileDetailItem (InboxListViewModel.onSectionAction), the menu
    // to profileCardItem; a null handler makes the click a no-op.
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Read once into a local so that every case checks and calls the same handler.
        SectionActionListener profileDetailItem = mProfileDetailItem;
        switch (sourceId) {
            // Sources 1 and 2 fall through to one case and send the same event name.
            case 1:
            case 2:
                if (profileDetailItem != null) profileDetailItem.trackSectionEvent("open_profile_detail");
                break;
            case 3:
                if (profileDetailItem != null) profileDetailItem.trackSectionEvent("twowaypay");
                break;
            case 4:
                if (profileDetailItem != null) profileDetailItem.trackSectionEvent("requestPhoto");
                break;
            // Source 5 uses the card handler, not the detail handler, so it still works when
            // profileDetailItem is null.
            case 5: {
                ProfileCardListener profileCardItem = mProfileCardItem;
                // Any source id outside 1 to 5 matches no case and is ignored.
                if (profileCardItem != null) profileCardItem.updateMenuLabels();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
