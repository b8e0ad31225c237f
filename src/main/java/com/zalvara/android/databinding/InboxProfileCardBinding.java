/*
 * Binds one profile card in an inbox list. An item object supplies the name, age and height,
 * location, caste, profession, timestamp, membership badges and photo-request state. A status
 * string feeds the avatar loader, and two handler objects receive clicks. Each setter stores its
 * value in a base-class field, sets one bit in the mask and schedules a rebind. executeBindings
 * later takes and clears that mask under the lock and updates only the views whose inputs changed.
 * Three PositionClickListener instances route the profile, overflow and request-photo buttons back
 * into onItemClick, which reads the handlers at click time.
 */
package com.zalvara.android.databinding;

import com.zalvara.android.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.zalvara.android.binding.ImageBindings;
import com.zalvara.android.binding.MembershipBadgeBinder;
import com.zalvara.android.ui.bulk_interest.ui.listing.widgets.WidgetAvatar;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.inbox.received.revamp.InboxProfileCardDataV2;
import com.zalvara.android.ui.profile.card.ProfileCardListener;
import com.zalvara.android.ui.profile.detail.data.BorderType;
import com.zalvara.android.ui.profile.detail.data.PhotoStatus;
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;
import com.zalvara.android.ui.relationship.views.CustomCTAView;
import com.sikhshaadi.android.R;

public class InboxProfileCardBinding extends InboxProfileBindingBase implements PositionClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsByIndex;

    /**
     * These are created with ids 1, 2 and 3 in the constructor, and onItemClick switches on those
     * ids. They are attached to their buttons only when bit 0x10 is pending.
     */
    private final View.OnClickListener requestPhotoClickListener;
    private final View.OnClickListener openProfileClickListener;
    private final View.OnClickListener cardClickListener;

    /**
     * Dirty mask bits: 0x1 cardHandler, 0x2 inboxItem, 0x4 detailHandler, 0x8 statusText, 0x10
     * full invalidation. Every read and write of this field happens inside synchronized(this).
     */
    private long binding = -1L;

    static {
        includedLayouts = null;
        viewIdsByIndex = new SparseIntArray();
        // Views with ids get slots 15 to 22. Slots 0 to 14 are views the layout tags for binding,
        // so mapBindings is asked for 23 slots.
        viewIdsByIndex.put(R.id.inbox_card_parent, 15);
        viewIdsByIndex.put(R.id.item_inbox_profile_cv_parent, 16);
        viewIdsByIndex.put(R.id.item_inbox_profile_rl_parent, 17);
        viewIdsByIndex.put(R.id.item_inbox_profile_ll_user_quick_info, 18);
        viewIdsByIndex.put(R.id.img_message_background, 19);
        viewIdsByIndex.put(R.id.txt_message, 20);
        viewIdsByIndex.put(R.id.txt_expiring_tag, 21);
        viewIdsByIndex.put(R.id.ctaView, 22);
    }

    @SuppressWarnings("this-escape")
    public InboxProfileCardBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 23, includedLayouts, viewIdsByIndex));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, but every branch in executeBindings also tests it (masks 0x12,
            // 0x18 and 0x10), so one full pass rebinds everything.
            binding = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return binding != 0L;
        }
    }

    @Override
    public void setDetailHandler(@Nullable SectionActionListener sectionListener) {
        detailHandler = sectionListener;
        synchronized (this) {
            // executeBindings has no branch for 0x4. The handler is read from the field when a
            // click arrives, so setting it changes no view.
            binding |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setStatusText(@Nullable String status) {
        statusText = status;
        synchronized (this) {
            // Bit 0x8 triggers only the avatar reload at the end of executeBindings.
            binding |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setInboxItem(@Nullable InboxProfileCardDataV2 inboxItem) {
        this.inboxItem = inboxItem;
        synchronized (this) {
            // Bit 0x2 drives every text, badge and visibility update in executeBindings.
            binding |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setCardHandler(@Nullable ProfileCardListener cardListener) {
        cardHandler = cardListener;
        synchronized (this) {
            // Like 0x4, bit 0x1 selects no branch, because the overflow click reads cardHandler
            // directly.
            binding |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ids match the listeners built in the constructor: 1 is the request-photo button, 2 the
     * profile button and 3 the overflow button. A null handler, or a null item for id 2, makes the
     * click do nothing, and any other id is ignored.
     */
    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1: {
                SectionActionListener handler = detailHandler;
                boolean hasHandler = handler != null;
                if (hasHandler) {
                    handler.trackSectionEvent("requestPhoto");
                }
                break;
            }
            case 2: {
                SectionActionListener handler = detailHandler;
                InboxProfileCardDataV2 item = inboxItem;
                boolean hasHandler = handler != null;
                boolean hasItem = item != null;
                if (hasHandler && hasItem) {
                    // For example, an item whose isTwoPartyPay() is true records "twowaypay"
                    // instead of "open_profile_detail".
                    if (item.isTwoPartyPay()) {
                        handler.trackSectionEvent("twowaypay");
                    } else {
                        handler.trackSectionEvent("open_profile_detail");
                    }
                }
                break;
            }
            case 3:
                ProfileCardListener handler = cardHandler;
                boolean hasHandler = handler != null;
                if (hasHandler) {
                    handler.updateMenuLabels();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyMask;
        // The mask is copied and zeroed under the lock. A setter called during this pass therefore
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyMask = binding;
            binding = 0x0L;
        }

        InboxProfileCardDataV2 item = inboxItem;
        String avatarName = statusText;
        String profession = null;
        Object photoStatus = null;
        // Nonzero when the item changed or a full invalidation is pending.
        long itemDirty = dirtyMask & 0x12L;
        String displayName;
        int requestPhotoVisibility;
        int photoSentVisibility;
        String caste;
        boolean ageHeightEmpty;
        int casteVisibility;
        String location;
        String ageHeight;
        String timestampText;
        BorderType borderType;
        String membershipTag;
        boolean priorityMembershipTag;

        if (itemDirty != 0L) {
            // A null item leaves every text null and the priority tag false. Its photo status
            // stays null, so both photo views end up hidden.
            if (item != null) {
                photoStatus = item.getPhotoRequestStatus();
                displayName = item.getDisplayName();
                profession = item.getProfession();
                borderType = item.getBorderType();
                location = item.getLocation();
                membershipTag = item.getMembershipTag();
                priorityMembershipTag = item.isRecentlyJoined();
                ageHeight = item.getAge_height();
                timestampText = item.getTimestampText();
                caste = item.getCaste();
            } else {
                caste = null;
                displayName = null;
                profession = null;
                borderType = null;
                location = null;
                membershipTag = null;
                ageHeight = null;
                timestampText = null;
                priorityMembershipTag = false;
            }

            // Compared by reference against the two PhotoStatus constants. Any other status hides
            // both photo views.
            boolean showRequestPhoto = PhotoStatus.photo_request == photoStatus;
            boolean showPhotoSent = PhotoStatus.photo_request_sent == photoStatus;
            ageHeightEmpty = TextUtils.isEmpty(ageHeight);
            boolean casteEmpty = TextUtils.isEmpty(caste);

            if (itemDirty != 0L) {
                // Bits 0x20 to 0x4000 record which side of each choice was taken. They live only
                // in the local copy of the mask and are never written back to the field.
                dirtyMask |= showRequestPhoto ? 0x400L : 0x200L;
            }
            if ((dirtyMask & 0x12L) != 0L) {
                dirtyMask |= showPhotoSent ? 0x100L : 0x80L;
            }
            if ((dirtyMask & 0x12L) != 0L) {
                // 0x800 means age/height is non-empty, which the separator rule below reads.
                dirtyMask |= ageHeightEmpty ? 0x1000L : 0x800L;
            }
            if ((dirtyMask & 0x12L) != 0L) {
                dirtyMask |= casteEmpty ? 0x4000L : 0x2000L;
            }

            requestPhotoVisibility = showRequestPhoto ? View.VISIBLE : View.GONE;
            photoSentVisibility = showPhotoSent ? View.VISIBLE : View.GONE;
            // An empty caste hides its view, e.g. caste "" gives GONE.
            casteVisibility = casteEmpty ? View.GONE : View.VISIBLE;
        } else {
            // These defaults apply when only a handler or the status changed. In that case the
            // block that writes them to views is skipped, so the views keep their earlier values.
            displayName = null;
            borderType = null;
            location = null;
            membershipTag = null;
            ageHeight = null;
            timestampText = null;
            caste = null;
            ageHeightEmpty = false;
            requestPhotoVisibility = View.VISIBLE;
            photoSentVisibility = View.VISIBLE;
            casteVisibility = View.VISIBLE;
            priorityMembershipTag = false;
        }

        // The separator is hidden when either the age/height or the profession is empty.
        boolean separatorHidden = (dirtyMask & 0x800L) != 0L ? TextUtils.isEmpty(profession) : false;
        // Worked cases: age/height "25" with profession "" sets 0x800, then isEmpty("") gives
        // true, so the separator is GONE. Age/height "" skips 0x800, so separatorHidden starts
        // false, and the ageHeightEmpty check below forces it to true.
        long separatorDirty = dirtyMask & 0x12L;
        int separatorVisibility;
        if (separatorDirty != 0L) {
            if (ageHeightEmpty) {
                separatorHidden = true;
            }
            if (separatorDirty != 0L) {
                dirtyMask |= separatorHidden ? 0x40L : 0x20L;
            }
            separatorVisibility = separatorHidden ? View.GONE : View.VISIBLE;
        } else {
            separatorVisibility = View.VISIBLE;
        }

        // Listeners are attached only on full invalidation, which the constructor triggers after
        // it creates them.
        if ((dirtyMask & 0x10L) != 0L) {
            profileButton.setOnClickListener(openProfileClickListener);
            overflowButton.setOnClickListener(cardClickListener);
            requestPhotoButton.setOnClickListener(requestPhotoClickListener);
        }

        if ((dirtyMask & 0x12L) != 0L) {
            separatorView.setVisibility(separatorVisibility);
            // Both badge binders receive the same border type, membership tag and recently-joined
            // flag.
            MembershipBadgeBinder.setBoldListingBadge(boldListingBadge, borderType, membershipTag, priorityMembershipTag);
            MembershipBadgeBinder.setMembershipTag(membershipTagView, borderType, membershipTag, priorityMembershipTag);
            TextViewBindingAdapter.setText(timestampTextView, timestampText);
            TextViewBindingAdapter.setText(ageHeightTextView, ageHeight);
            TextViewBindingAdapter.setText(locationTextView, location);
            TextViewBindingAdapter.setText(nameTextView, displayName);
            TextViewBindingAdapter.setText(casteTextView, caste);
            casteTextView.setVisibility(casteVisibility);
            TextViewBindingAdapter.setText(professionTextView, profession);
            requestPhotoButton.setVisibility(requestPhotoVisibility);
            photoRequestSentView.setVisibility(photoSentVisibility);
        }

        if ((dirtyMask & 0x18L) != 0L) {
            // Runs when the status text changed or on full invalidation. The status text is passed
            // as the avatar's name argument.
            ImageBindings.loadAvatar(avatarView, avatarName);
        }
    }

    @SuppressWarnings({"UnusedDeclaration", "SameParameterValue"})
    private InboxProfileCardBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] views) {
        // Slots follow the array from mapBindings: slot 0 is the FrameLayout root, slot 1 the
        // avatar, and 15 to 22 the id-mapped views from the static table.
        super(component, root, 0,
                (Button) views[10], (CustomCTAView) views[22], (ImageButton) views[12],
                (ImageView) views[6], (ImageView) views[19], (FrameLayout) views[0],
                (ConstraintLayout) views[15], (MaterialCardView) views[16], (WidgetAvatar) views[1],
                (ImageView) views[13], (ImageView) views[14], (LinearLayout) views[18],
                (ConstraintLayout) views[17], (TextView) views[11], (TextView) views[5],
                (TextView) views[9], (TextView) views[4], (TextView) views[8],
                (TextView) views[7], (TextView) views[2], (TextView) views[3],
                (TextView) views[21], (TextView) views[20]);

        // Clears the binding tags the layout placed on these views so they do not remain after
        // mapping.
        profileButton.setTag(null);
        overflowButton.setTag(null);
        separatorView.setTag(null);
        cardContainer.setTag(null);
        avatarView.setTag(null);
        boldListingBadge.setTag(null);
        membershipTagView.setTag(null);
        timestampTextView.setTag(null);
        ageHeightTextView.setTag(null);
        locationTextView.setTag(null);
        nameTextView.setTag(null);
        casteTextView.setTag(null);
        professionTextView.setTag(null);
        requestPhotoButton.setTag(null);
        photoRequestSentView.setTag(null);

        setRootTag(root);

        // Ids 1, 2 and 3 are the values onItemClick switches on. The listeners must exist before
        // invalidateAll so the first pass attaches real listeners.
        requestPhotoClickListener = new PositionClickListener(this, 1);
        openProfileClickListener = new PositionClickListener(this, 2);
        cardClickListener = new PositionClickListener(this, 3);

        invalidateAll();
    }

    /**
     * Dispatches on BR ids to the typed setters and returns false for unknown ids. A non-null
     * value of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.detailHandler == variableId) {
            setDetailHandler((SectionActionListener) variable);
        }
        else if (BR.statusText == variableId) {
            setStatusText((String) variable);
        }
        else if (BR.inboxItem == variableId) {
            setInboxItem((InboxProfileCardDataV2) variable);
        }
        else if (BR.cardHandler == variableId) {
            setCardHandler((ProfileCardListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
