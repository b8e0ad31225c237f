/*
 * Binds a profile card's views to eleven variables: basic data, brief info, photo details, chat
 * details, verification, border type, title, selected and expanded flags, an image-load callback
 * and a card listener. Each setter stores its value, raises its own bit in dirtyFlags and
 * schedules a rebind. executeBindings takes and clears the bits, derives text, visibilities and
 * drawables only for the groups whose bits are set, then writes them to the views. Bit 0x800 is
 * the full-refresh bit and appears in every mask, so invalidateAll redraws everything. Clicks
 * return through onItemClick with a position id and go to the card listener.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.binding.ImageBindings;
import com.zalvara.android.binding.ImageLoadCallback;
import com.zalvara.android.binding.MembershipBadgeBinder;
import com.zalvara.android.binding.ProfileCardBinder;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.profile.card.ProfileCardListener;
import com.zalvara.android.ui.profile.detail.data.Basic;
import com.zalvara.android.ui.profile.detail.data.BorderType;
import com.zalvara.android.ui.profile.detail.data.BriefInfo;
import com.zalvara.android.ui.profile.detail.data.ChatDetails;
import com.zalvara.android.ui.profile.detail.data.Photo;
import com.zalvara.android.ui.profile.detail.data.PhotoDetails;
import com.zalvara.android.ui.profile.detail.data.Verification;
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;
import com.sikhshaadi.android.R;

import java.util.List;

public class ProfileCardBinding2 extends ProfileImageContainerBinding implements PositionClickListener.OnItemClickCallback  {

    /**
     * sViewsWithIds maps layout ids to slots 17 to 30 of the 31-slot array. Slots 0 to 16 hold the
     * root and the views whose values or listeners are set in executeBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top_section, 17);
        sViewsWithIds.put(R.id.fl_imageView_single_photo, 18);
        sViewsWithIds.put(R.id.progress_loader, 19);
        sViewsWithIds.put(R.id.view_gradient, 20);
        sViewsWithIds.put(R.id.fl_photo_request, 21);
        sViewsWithIds.put(R.id.fl_other_messages_center, 22);
        sViewsWithIds.put(R.id.fl_other_messages, 23);
        sViewsWithIds.put(R.id.img_camera, 24);
        sViewsWithIds.put(R.id.tv_onlinestatus, 25);
        sViewsWithIds.put(R.id.img_you_n_her, 26);
        sViewsWithIds.put(R.id.ll_community, 27);
        sViewsWithIds.put(R.id.fl_container_mask, 28);
        sViewsWithIds.put(R.id.guideline18, 29);
        sViewsWithIds.put(R.id.guideline19, 30);
    }
    /**
     * Bit layout: 0x1 clickListener, 0x2 profileCard, 0x4 title, 0x8 photoDetails, 0x10
     * chatDetails, 0x20 borderType, 0x40 verification, 0x80 basic, 0x100 briefInfo, 0x200
     * expanded, 0x400 selected, 0x800 full refresh. It starts with all bits set until the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
        // listeners
        private final android.view.View.OnClickListener mOnThirdAction;
        /**
         * Each listener is built with a fixed id from 1 to 5, the values onItemClick switches on.
         * They are attached to views only during a full-refresh rebind.
         */
        private final android.view.View.OnClickListener mOnPhotoClick;
        private final android.view.View.OnClickListener mOnOpenChat;
        private final android.view.View.OnClickListener mOnSecondAction;
        private final android.view.View.OnClickListener mOnFifthAction;

    public ProfileCardBinding2(DataBindingComponent bindingComponent, View root) {
        // 31 is the slot count, indices 0 to 30.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ProfileCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[20]
            );
        // Clears the tag on each view this binding writes to, plus the root, once the slots are
        // mapped.
        this.closeButton.setTag(null);
        this.firstImage.setTag(null);
        this.firstLayout.setTag(null);
        this.firstText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.photoCountText.setTag(null);
        this.root.setTag(null);
        this.secondImage.setTag(null);
        this.secondLayout.setTag(null);
        this.secondText.setTag(null);
        this.seventhText.setTag(null);
        this.thirdImage.setTag(null);
        this.thirdLayout.setTag(null);
        this.thirdText.setTag(null);
        this.sixthText.setTag(null);
        this.ninthText.setTag(null);
        setRootTag(root);
            // Ids by view, as wired in executeBindings: 1 closeButton, 2 thirdLayout, 3
            // thirdImage, 4 firstLayout, 5 secondLayout. They are created before invalidateAll, so
            // the first rebind finds them set.
            this.mOnThirdAction = new PositionClickListener(this, 3);
            this.mOnPhotoClick = new PositionClickListener(this, 1);
            this.mOnOpenChat = new PositionClickListener(this, 4);
            this.mOnSecondAction = new PositionClickListener(this, 2);
            this.mOnFifthAction = new PositionClickListener(this, 5);
        // invalidate view
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x800 is set, but every mask in executeBindings contains it. All view groups
            // are therefore rewritten and the click listeners attached.
            dirtyFlags = 0x800L;
        } requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

        // Setters and utils
        @Override
        public void setBasic(Basic basic) {
            // Same pattern in every setter: store the value, raise this variable's bit under the
            // lock, notify property listeners, then schedule a rebind. Bits from several setter
            // calls accumulate until executeBindings takes them.
            this.basic = basic;
            synchronized(this) {
                this.dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        @Override
        public void setBorderType(BorderType borderType) {
            // borderType feeds both the close-button margin (mask 0x824) and the listing badge
            // (mask 0xa24).
            this.borderType = borderType;
            synchronized(this) {
                this.dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        }
        @Override
        public void setChatDetails(ChatDetails chatDetails) {
            // Only the last-online text on fourthText depends on this value (mask 0x810).
            this.chatDetails = chatDetails;
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(21);
            super.requestRebind();
        }
        @Override
        public void setSelected(boolean selected) {
            // selected is in the image mask 0xc09: while true, the image is loaded with no
            // placeholder drawable, so toggling it reloads firstImage.
            this.selected = selected;
            synchronized(this) {
                this.dirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(45);
            super.requestRebind();
        }
        // callbacks
        @Override
        public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
            // result only records whether a listener was present; it is never returned, so a click
            // before setProfileCard is simply ignored.
            boolean result = false;
            switch(sourceId) {
                case 1: {
                    // localize variables for thread safety
                    ProfileCardListener profileCard = this.profileCard;
                    // The null check and the call both use this one local copy, so a concurrent
                    // setProfileCard cannot swap the reference between them.
                    result = (profileCard != null);
                    if (result) {
                        // Source 1 comes from closeButton.
                        profileCard.updateMenuLabels();
                    }
                    break;
                }
                case 2: {
                    // localize variables for thread safety
                    ProfileCardListener profileCard = this.profileCard;
                    result = (profileCard != null);
                    if (result) {
                        // Source 2 comes from thirdLayout, the group whose visibility follows the
                        // photo-count flag.
                        profileCard.postPhotoList();
                    }
                    break;
                }
                case 3: {
                    // localize variables for thread safety
                    ProfileCardListener profileCard = this.profileCard;
                    result = (profileCard != null);
                    if (result) {
                        // Source 3 comes from thirdImage, the verification badge.
                        profileCard.postVerifiedProofs();
                    }
                    break;
                }
                // Source 4 comes from firstLayout. The field is typed as SectionActionListener
                // here to reach trackSectionEvent; this compiles only because ProfileCardListener
                // is a subtype of it.
                case 4: {
                    // localize variables for thread safety
                    SectionActionListener profileCard = this.profileCard;
                    result = (profileCard != null);
                    if (result) {
                        profileCard.trackSectionEvent("openChat");
                    }
                    break;
                }
                case 5: {
                    // localize variables for thread safety
                    ProfileCardListener profileCard = this.profileCard;
                    result = (profileCard != null);
                    if (result) {
                        // Source 5 comes from secondLayout, the group whose visibility follows
                        // shouldShowMatch.
                        profileCard.postSectionValues();
                    }
                    break;
                }
            }
        }
        @Override
        public void setBriefInfo(BriefInfo briefInfo) {
            // briefInfo drives the whole text row: basic info, profession, regional and location
            // texts, the two dividers, and the chat and match groups.
            this.briefInfo = briefInfo;
            synchronized(this) {
                this.dirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(49);
            super.requestRebind();
        }
        @Override
        public void setExpanded(boolean expanded) {
            // expanded affects only the listing badge, through mask 0xa24.
            this.expanded = expanded;
            synchronized(this) {
                this.dirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(57);
            super.requestRebind();
        }
        @Override
        public void setProfileCard(ProfileCardListener profileCard) {
            // No mask in executeBindings contains 0x2, so the rebind scheduled here rewrites no
            // view. The listener is read from the field at click time instead.
            this.profileCard = profileCard;
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(64);
            super.requestRebind();
        }
        @Override
        public void setTitle(String title) {
            // title is passed unchanged to the close-button margin and the listing badge; it is
            // not part of the image mask.
            this.title = title;
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(68);
            super.requestRebind();
        }
        @Override
        public void setClickListener(ImageLoadCallback clickListener) {
            // The callback is handed to the image load, so replacing it reloads firstImage.
            this.clickListener = clickListener;
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(76);
            super.requestRebind();
        }
        @Override
        public void setPhotoDetails(PhotoDetails photoDetails) {
            // photoDetails feeds both the image URL (mask 0xc09) and the photo count (mask 0x808).
            this.photoDetails = photoDetails;
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(77);
            super.requestRebind();
        }
        @Override
        public void setVerification(Verification verification) {
            // verification chooses the badge drawable and its visibility. A null value hides the
            // badge.
            this.verification = verification;
            synchronized(this) {
                this.dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(103);
            super.requestRebind();
        }
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0 passed to the superclass), so field changes
        // never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock. Setters running during this pass raise new
        // bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Variables are copied to locals so the whole pass works on one consistent set of values.
        ImageLoadCallback clickListener = this.clickListener;
        String title = this.title;
        PhotoDetails photoDetails = this.photoDetails;
        ChatDetails chatDetails = this.chatDetails;
        BorderType borderType = this.borderType;
        Verification verification = this.verification;
        Basic basic = this.basic;
        BriefInfo briefInfo = this.briefInfo;
        boolean expanded = this.expanded;
        boolean selected = this.selected;
        // Image group: clickListener, photoDetails, selected or full refresh. The photo count
        // inside it is computed only when its own mask 0x808 is also set; 0x808 lies within 0xc09,
        // so a count update always passes through here.
        long imageFlags = dirtyFlags & 0xc09L;
        Drawable placeholderDrawable;
        String photoCount;
        String semiLargeImage;
        int photoCountVisibility;
        if (imageFlags != 0L) {
            if (imageFlags != 0L) {
                dirtyFlags |= selected ? 0x80000L : 0x40000L;
            }
            long photoFlags = dirtyFlags & 0x808L;
            if (photoFlags != 0L) {
                boolean shouldShowPhotoCount;
                List<Photo> photos;
                if (photoDetails != null) {
                    shouldShowPhotoCount = photoDetails.getShouldShowPhotoCount();
                    photos = photoDetails.getPhotos();
                } else {
                    photos = null;
                    shouldShowPhotoCount = false;
                }
                if (photoFlags != 0L) {
                    dirtyFlags |= shouldShowPhotoCount ? 0x800000L : 0x400000L;
                }
                // This visibility goes to thirdLayout, not to the count text. Example: three
                // photos with the count flag on give text "3" and VISIBLE; null photoDetails gives
                // text "0" and GONE.
                photoCountVisibility = shouldShowPhotoCount ? View.VISIBLE : View.GONE;
                photoCount = String.valueOf(photos != null ? photos.size() : 0);
            } else {
                photoCount = null;
                // These defaults apply only when the matching mask is clear, in
                // which case the views are not touched.
                photoCountVisibility = View.VISIBLE;
            }
            Photo displayPicture;
            // With null photoDetails or no display picture, semiLargeImage stays null and the
            // image load receives a null URL.
            if (photoDetails != null) {
                displayPicture = photoDetails.getDisplayPicture();
            } else {
                displayPicture = null;
            }
            // no placeholder while selected
            if (selected) {
                placeholderDrawable = null;
            } else {
                placeholderDrawable = AppCompatResources.getDrawable(firstImage.getContext(),
                        R.drawable.zalvara_icon_placeholder);
            }
            if (displayPicture != null) {
                semiLargeImage = displayPicture.getSemiLargeImage();
            } else {
                semiLargeImage = null;
            }
        } else {
            semiLargeImage = null;
            placeholderDrawable = null;
            photoCount = null;
            photoCountVisibility = View.VISIBLE;
        }
        String lastOnlineText;
        // Read only when chat details or a full refresh is pending. A null chatDetails writes null
        // text to fourthText.
        if ((dirtyFlags & 0x810L) != 0L && chatDetails != null) {
            lastOnlineText = chatDetails.getLastOnlineText();
        } else {
            lastOnlineText = null;
        }
        long verificationFlags = dirtyFlags & 0x840L;
        Drawable verificationDrawable;
        int badgeVisibility;
        // A null verification counts as not green and no badge, so thirdImage is set to GONE.
        if (verificationFlags != 0L) {
            boolean green;
            boolean shouldShowBadge;
            if (verification != null) {
                green = verification.isGreen();
                shouldShowBadge = verification.getShouldShowBadge();
            } else {
                shouldShowBadge = false;
                green = false;
            }
            if (verificationFlags != 0L) {
                dirtyFlags |= green ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x840L) != 0L) {
                dirtyFlags |= shouldShowBadge ? 0x20000000L : 0x10000000L;
            }
            verificationDrawable = AppCompatResources.getDrawable(thirdImage.getContext(),
                    green ? R.drawable.ic_profile_card_verify_yellow : R.drawable.ic_profile_card_verify_green);
            badgeVisibility = shouldShowBadge ? View.VISIBLE : View.GONE;
        } else {
            verificationDrawable = null;
            badgeVisibility = View.VISIBLE;
        }
        long basicFlags = dirtyFlags & 0x880L;
        String vipName;
        String cardName;
        String youMeText;
        int vipNameVisibility;
        if (basicFlags != 0L) {
            boolean male;
            if (basic != null) {
                cardName = basic.getCardName();
                vipName = basic.getVipName();
                male = basic.isMale();
            } else {
                cardName = null;
                vipName = null;
                male = false;
            }
            if (basicFlags != 0L) {
                dirtyFlags |= male ? 0x8000000000L : 0x4000000000L;
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing VIP name hides firstText.
            boolean vipNameEmpty = TextUtils.isEmpty(vipName);
            String genderText;
            // When basic is null, male is false and the gender_Her string is used.
            if (male) {
                genderText = ninthText.getResources().getString(R.string.gender_Him);
            } else {
                genderText = ninthText.getResources().getString(R.string.gender_Her);
            }
            if ((dirtyFlags & 0x880L) != 0L) {
                dirtyFlags |= vipNameEmpty ? 0x800000000L : 0x400000000L;
            }
            vipNameVisibility = vipNameEmpty ? View.GONE : View.VISIBLE;
            // The chosen gender string is substituted into the formatted profile_page_you_me
            // string written to ninthText.
            youMeText = ninthText.getResources().getString(R.string.profile_page_you_me, genderText);
        } else {
            cardName = null;
            youMeText = null;
            vipName = null;
            vipNameVisibility = View.VISIBLE;
        }
        long briefInfoFlags = dirtyFlags & 0x900L;
        int locationInfoVisibility;
        int basicInfoVisibility;
        int chatTextVisibility;
        int regionalInfoVisibility;
        int professionVisibility;
        String regionalInfo;
        String locationInfo;
        int matchVisibility;
        String profession;
        String basicInfo;
        Drawable professionDivider;
        Drawable locationDivider;
        if (briefInfoFlags != 0L) {
            boolean shouldShowMatch;
            boolean shouldShowChatText;
            if (briefInfo != null) {
                regionalInfo = briefInfo.getRegionalInfo();
                locationInfo = briefInfo.getLocationInfo();
                basicInfo = briefInfo.getBasicInfo();
                shouldShowMatch = briefInfo.getShouldShowMatch();
                profession = briefInfo.getProfession();
                shouldShowChatText = briefInfo.getShouldShowChatText();
            } else {
                regionalInfo = null;
                locationInfo = null;
                basicInfo = null;
                profession = null;
                shouldShowChatText = false;
                shouldShowMatch = false;
            }
            if (briefInfoFlags != 0L) {
                dirtyFlags |= shouldShowMatch ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x900L) != 0L) {
                dirtyFlags |= shouldShowChatText ? 0x20000L : 0x10000L;
            }
            // Empty here means non-null and empty. A null regionalInfo keeps fifthText VISIBLE
            // with no text, while "" hides it.
            boolean regionalInfoEmpty = regionalInfo != null && regionalInfo.isEmpty();
            if ((dirtyFlags & 0x900L) != 0L) {
                dirtyFlags |= regionalInfoEmpty ? 0x2000000000L : 0x1000000000L;
            }
            // Unlike regionalInfoEmpty, blank includes null. It decides the divider on sixthText,
            // so a null regional info gives no divider even though fifthText stays visible.
            boolean regionalInfoBlank = TextUtils.isEmpty(regionalInfo);
            boolean basicInfoBlank = TextUtils.isEmpty(basicInfo);
            matchVisibility = shouldShowMatch ? View.VISIBLE : View.GONE;
            chatTextVisibility = shouldShowChatText ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x900L) != 0L) {
                dirtyFlags |= regionalInfoBlank ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x900L) != 0L) {
                dirtyFlags |= basicInfoBlank ? 0x80000000L : 0x40000000L;
            }
            // As with the other Empty flags, only a non-null empty string hides its view.
            boolean locationInfoEmpty = locationInfo != null && locationInfo.isEmpty();
            if ((dirtyFlags & 0x900L) != 0L) {
                dirtyFlags |= locationInfoEmpty ? 0x8000L : 0x4000L;
            }
            boolean basicInfoEmpty = basicInfo != null && basicInfo.isEmpty();
            if ((dirtyFlags & 0x900L) != 0L) {
                dirtyFlags |= basicInfoEmpty ? 0x200000000L : 0x100000000L;
            }
            boolean professionEmpty = profession != null && profession.isEmpty();
            if ((dirtyFlags & 0x900L) != 0L) {
                dirtyFlags |= professionEmpty ? 0x200000L : 0x100000L;
            }
            regionalInfoVisibility = regionalInfoEmpty ? View.GONE : View.VISIBLE;
            // the location text gets a divider only when a regional info precedes it
            locationDivider = regionalInfoBlank ? null
                    : AppCompatResources.getDrawable(sixthText.getContext(), R.drawable.ic_text_divider_round);
            // the profession text gets a divider only when a basic info precedes it
            professionDivider = !basicInfoBlank
                    ? AppCompatResources.getDrawable(thirdText.getContext(), R.drawable.ic_text_divider_round) : null;
            locationInfoVisibility = locationInfoEmpty ? View.GONE : View.VISIBLE;
            basicInfoVisibility = basicInfoEmpty ? View.GONE : View.VISIBLE;
            // Example: profession "" gives GONE; profession null gives VISIBLE with empty text.
            professionVisibility = !professionEmpty ? View.VISIBLE : View.GONE;
        } else {
            basicInfo = null;
            professionDivider = null;
            profession = null;
            regionalInfo = null;
            locationDivider = null;
            locationInfo = null;
            chatTextVisibility = View.VISIBLE;
            matchVisibility = View.VISIBLE;
            basicInfoVisibility = View.VISIBLE;
            professionVisibility = View.VISIBLE;
            regionalInfoVisibility = View.VISIBLE;
            locationInfoVisibility = View.VISIBLE;
        }
        // Listeners are attached only on a full refresh; no setter reattaches them.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.closeButton.setOnClickListener(mOnPhotoClick);
            this.thirdImage.setOnClickListener(mOnThirdAction);
            this.firstLayout.setOnClickListener(mOnOpenChat);
            this.secondLayout.setOnClickListener(mOnFifthAction);
            this.thirdLayout.setOnClickListener(mOnSecondAction);
        }
        // Mask 0x824: title, borderType or full refresh.
        if ((dirtyFlags & 0x824L) != 0L) {
            ProfileCardBinder.applyButtonMargin(this.closeButton, title, borderType);
        }
        if ((dirtyFlags & 0xc09L) != 0L) {
            // Passes the image URL, the load callback and the placeholder; the other three
            // arguments are null.
            ImageBindings.loadImageWithCallback(this.firstImage, semiLargeImage, clickListener, null, placeholderDrawable, null, null);
        }
        // Mask 0xa24: title, borderType, expanded or full refresh.
        if ((dirtyFlags & 0xa24L) != 0L) {
            MembershipBadgeBinder.setListingBadge(this.secondImage, borderType, title, expanded);
        }
        if ((dirtyFlags & 0x840L) != 0L) {
            ImageBindings.setDrawableOrClear(this.thirdImage, verificationDrawable);
            this.thirdImage.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x900L) != 0L) {
            this.firstLayout.setVisibility(chatTextVisibility);
            this.secondLayout.setVisibility(matchVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, basicInfo);
            this.secondText.setVisibility(basicInfoVisibility);
            // The same divider is set as both the start and the left drawable of thirdText; null
            // removes it.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.thirdText, professionDivider);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.thirdText, professionDivider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, profession);
            this.thirdText.setVisibility(professionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthText, regionalInfo);
            this.fifthText.setVisibility(regionalInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.sixthText, locationDivider);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.sixthText, locationDivider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthText, locationInfo);
            this.sixthText.setVisibility(locationInfoVisibility);
        }
        if ((dirtyFlags & 0x808L) != 0L) {
            this.thirdLayout.setVisibility(photoCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.photoCountText, photoCount);
        }
        // Mask 0x880: basic or full refresh. Name, VIP name and the you-and-gender text are
        // written together.
        if ((dirtyFlags & 0x880L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, vipName);
            this.firstText.setVisibility(vipNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seventhText, cardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ninthText, youMeText);
        }
        // Mask 0x810: chatDetails or full refresh.
        if ((dirtyFlags & 0x810L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, lastOnlineText);
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Each id matches the one its setter passes to notifyPropertyChanged, for example 10 for
    // setBasic. A value of the wrong type fails the cast.
    if (10 == variableId) {
      setBasic((Basic) variable);
    }
    else if (13 == variableId) {
      setBorderType((BorderType) variable);
    }
    else if (21 == variableId) {
      setChatDetails((ChatDetails) variable);
    }
    else if (45 == variableId) {
      // safeUnbox turns a null Boolean into false, so the boolean setters always receive a value.
      setSelected(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
    }
    else if (49 == variableId) {
      setBriefInfo((BriefInfo) variable);
    }
    else if (57 == variableId) {
      setExpanded(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
    }
    else if (64 == variableId) {
      setProfileCard((ProfileCardListener) variable);
    }
    else if (68 == variableId) {
      setTitle((String) variable);
    }
    else if (76 == variableId) {
      setClickListener((ImageLoadCallback) variable);
    }
    else if (77 == variableId) {
      setPhotoDetails((PhotoDetails) variable);
    }
    else if (103 == variableId) {
      setVerification((Verification) variable);
    }
    else {
      // Unknown ids return false and leave every variable unchanged.
      variableSet = false;
    }
    return variableSet;
  }
}
