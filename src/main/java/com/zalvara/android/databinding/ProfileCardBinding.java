/*
 * Binds a profile card: eleven setters each store a value, OR a distinct bit into mDirtyFlags,
 * notify and request a rebind, and executeBindings later takes and clears the collected bits,
 * recomputes only the texts, drawables and visibilities whose input bits are set, and writes them
 * to the views. invalidateAll uses 0x800, the one bit no setter uses, and every mask in
 * executeBindings contains it, so a full pass refreshes everything. The masked flag overrides much
 * of the card, hiding the names, VIP name, info texts, badge, match and chat views. Five
 * PositionClickListener instances, each built with this binding and an id from 1 to 5, lead to
 * onItemClick, which calls the ProfileCardListener held at click time.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.binding.ImageBindings;
import com.zalvara.android.binding.ImageLoadCallback;
import com.zalvara.android.binding.MembershipBadgeBinder;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.profile.card.ProfileCardListener;
import com.zalvara.android.ui.profile.detail.data.Basic;
import com.zalvara.android.ui.profile.detail.data.BriefInfo;
import com.zalvara.android.ui.profile.detail.data.ChatDetails;
import com.zalvara.android.ui.profile.detail.data.Photo;
import com.zalvara.android.ui.profile.detail.data.PhotoDetails;
import com.zalvara.android.ui.profile.detail.data.Verification;
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;
import com.sikhshaadi.android.R;

import java.util.List;

/**
 * Implements OnItemClickCallback so the five click listeners built in the constructor can be given
 * this binding.
 */
public class ProfileCardBinding extends ProfileDetailsCardImageContainer2Binding implements PositionClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 19–32 of the bindings array; slots 0–18 hold the other bound
        // views, 33 slots in all, as passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top_section, 19);
        sViewsWithIds.put(R.id.fl_imageView_single_photo, 20);
        sViewsWithIds.put(R.id.progress_loader, 21);
        sViewsWithIds.put(R.id.view_gradient, 22);
        sViewsWithIds.put(R.id.fl_photo_request, 23);
        sViewsWithIds.put(R.id.fl_other_messages_center, 24);
        sViewsWithIds.put(R.id.fl_other_messages, 25);
        sViewsWithIds.put(R.id.img_camera, 26);
        sViewsWithIds.put(R.id.expiring_tag_view, 27);
        sViewsWithIds.put(R.id.tv_onlinestatus, 28);
        sViewsWithIds.put(R.id.img_you_n_her, 29);
        sViewsWithIds.put(R.id.fl_container_mask, 30);
        sViewsWithIds.put(R.id.guideline18, 31);
        sViewsWithIds.put(R.id.guideline19, 32);
    }
    // bit mask of the variables and derived values that still have to be bound
    private long mDirtyFlags = -1L;
    /**
     * Click listeners for ids 3, 4, 1, 5 and 2, built once in the constructor and attached to
     * views only in a full pass.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback2;

    /**
     * Collects 33 view slots from root and hands them to the private constructor, which casts each
     * to its view type.
     */
    public ProfileCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 belongs to no setter but is part of every mask executeBindings tests, so
                // this one bit forces every computation and view write; plain assignment also
                // drops any pending setter bits, which 0x800 covers anyway.
                mDirtyFlags = 2048;
        }
        requestRebind();
    }

    /**
     * Every setter keeps one order: store the field, OR its own bit under the lock, notify the
     * property id, then request a rebind, so the next pass sees the new value together with its
     * bit. Basic owns 0x40, part of masks 0x840, 0x940 and 0x9e0.
     */
    @Override
    public void setBasic(Basic variable)
    {
        mBasic = variable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * 0x10 is tested only by mask 0x810, the last-online text.
     */
    @Override
    public void setChatDetails(ChatDetails variable)
    {
        mChatDetails = variable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * 0x400 is tested only by mask 0xc09, the profile image load; without photos a placeholder
     * drawable is passed.
     */
    @Override
    public void setHasPhotos(boolean variable)
    {
        mHasPhotos = variable;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * 0x80 drives the info texts, dividers and their visibilities (0x880) and, with masked, the
     * match, chat, basic-info and profession visibilities (0x980).
     */
    @Override
    public void setBriefInfo(BriefInfo variable)
    {
        mBriefInfo = variable;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * 0x200 is tested only by mask 0xa04, the premium badge call, together with status.
     */
    @Override
    public void setStatusActive(boolean variable)
    {
        mStatusActive = variable;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * 0x100 is part of masks 0x900, 0x920, 0x940 and 0x980, so toggling masked recomputes the
     * name, info, VIP, badge and detail visibilities.
     */
    @Override
    public void setMasked(boolean variable)
    {
        mMasked = variable;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * 0x2 appears in no mask in executeBindings, so a new listener causes no view writes;
     * onItemClick reads mListener only when a click arrives.
     */
    @Override
    public void setListener(ProfileCardListener variable)
    {
        mListener = variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    /**
     * 0x4 is tested only by mask 0xa04, the premium badge call.
     */
    @Override
    public void setStatus(String variable)
    {
        mStatus = variable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * 0x1 is part of mask 0xc09, so a new callback reloads the profile image.
     */
    @Override
    public void setImageLoadCallback(ImageLoadCallback variable)
    {
        mImageLoadCallback = variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * 0x8 is part of masks 0xc09 (image URL) and 0x808 (photo count text and visibility).
     */
    @Override
    public void setPhotoDetails(PhotoDetails variable)
    {
        mPhotoDetails = variable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * 0x20 is part of masks 0x820 (badge drawable) and 0x920 (badge visibility).
     */
    @Override
    public void setVerification(Verification variable)
    {
        mVerification = variable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    /**
     * Always returns false, so changes reach the views only through the setters' dirty bits.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Switches on the id each PositionClickListener was built with; by the wiring in
     * executeBindings, 1 is the primary action view, 2 photo count, 3 verified badge, 4 chat and 5
     * match. Each case copies mListener to a local and skips the call when it is null.
     */
    @Override
    public final void onItemClick(int id, View view) {
        switch(id) {
        case 1: {
            ProfileCardListener listener = mListener;
            if (listener != null) {
                listener.updateMenuLabels();
            }
        }
        break;
        case 2: {
            ProfileCardListener listener = mListener;
            if (listener != null) {
                listener.postPhotoList();
            }
        }
        break;
        case 3: {
            ProfileCardListener listener = mListener;
            if (listener != null) {
                listener.postVerifiedProofs();
            }
        }
        break;
        case 4: {
            // The same mListener is used through its SectionActionListener type; the chat case
            // passes a fixed action string with null, false and empty arguments.
            SectionActionListener listener = mListener;
            if (listener != null) {
                listener.onSectionAction("openChat", null, false, "");
            }
        }
        break;
        case 5: {
            ProfileCardListener listener = mListener;
            if (listener != null) {
                listener.postSectionValues();
            }
        }
        break;
    }

    }

    /**
     * The casts must line up with both the superclass parameter order and the slot indices; a
     * mismatched type fails with ClassCastException at construction.
     */
    private ProfileCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zalvara.android.ui.inbox.expiring.PreviewableTagView) bindings[27]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[22]
            );
        // Clears the tags of the bound views; root is then tagged through setRootTag.
        this.rootLayout.setTag(null);
        this.primaryActionView.setTag(null);
        this.statusButton.setTag(null);
        this.profileImage.setTag(null);
        this.verifiedBadge.setTag(null);
        this.chatView.setTag(null);
        this.infoView.setTag(null);
        this.nameView.setTag(null);
        this.matchView.setTag(null);
        this.photoCountView.setTag(null);
        this.vipNameText.setTag(null);
        this.basicInfoText.setTag(null);
        this.professionText.setTag(null);
        this.onlineStatusText.setTag(null);
        this.regionalInfoText.setTag(null);
        this.locationInfoText.setTag(null);
        this.cardNameText.setTag(null);
        this.photoCountText.setTag(null);
        this.youAndMeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.zalvara.android.ui.clicks.PositionClickListener(this, 3);
        mCallback4 = new com.zalvara.android.ui.clicks.PositionClickListener(this, 4);
        mCallback1 = new com.zalvara.android.ui.clicks.PositionClickListener(this, 1);
        mCallback5 = new com.zalvara.android.ui.clicks.PositionClickListener(this, 5);
        mCallback2 = new com.zalvara.android.ui.clicks.PositionClickListener(this, 2);
        invalidateAll();
    }

    /**
     * @return True if the binding has pending updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

     @Override
    protected void executeBindings() {
        // Takes and zeroes mDirtyFlags under the lock, so a setter that runs during this pass ORs
        // its bit into a fresh mask and causes another pass instead of being lost. From here on
        // only the local copy dirtyFlags is used, and it also gains branch bits above 0x800.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageLoadCallback imageLoadCallback = mImageLoadCallback;
        String status = mStatus;
        PhotoDetails photoDetails = mPhotoDetails;
        ChatDetails chatDetails = mChatDetails;
        Verification verification = mVerification;
        Basic basic = mBasic;
        BriefInfo briefInfo = mBriefInfo;
        boolean masked = mMasked;
        boolean statusActive = mStatusActive;
        boolean hasPhotos = mHasPhotos;
        int gone = View.GONE;
        Drawable noDivider = null;
        String basicInfo = null;
        // 0xc09 = 0x800 full pass, 0x400 hasPhotos, 0x8 photoDetails and 0x1 imageLoadCallback:
        // the inputs of the profile image load.
        long imageDirty = dirtyFlags & 0xc09L;
        Drawable placeholder;
        String photoCount;
        String semiLargeImage;
        int photoCountVisibility;
        if (imageDirty != 0L) {
            if (imageDirty != 0L) {
                // Every branch bit ORed in during the pass is 0x1000 or higher, so none can turn
                // on a write block keyed to the setter bits; only a few, noted below, are tested
                // again later.
                dirtyFlags |= hasPhotos ? 8388608L : 4194304L;
            }
            // Example: a PhotoDetails with shouldShowPhotoCount true and 3 photos gives VISIBLE
            // and "3"; a null PhotoDetails gives GONE and "0".
            long photoCountDirty = dirtyFlags & 0x808L;
            if (photoCountDirty != 0L) {
                boolean shouldShowPhotoCount;
                List<Photo> photos;
                if (photoDetails != null) {
                    shouldShowPhotoCount = photoDetails.getShouldShowPhotoCount();
                    photos = photoDetails.getPhotos();
                } else {
                    photos = null;
                    shouldShowPhotoCount = false;
                }
                if (photoCountDirty != 0L) {
                    dirtyFlags |= shouldShowPhotoCount ? 8589934592L : 4294967296L;
                }
                if (shouldShowPhotoCount) {
                    photoCountVisibility = View.VISIBLE;
                } else {
                    photoCountVisibility = View.GONE;
                }
                photoCount = String.valueOf(photos != null ? photos.size() : 0);
            } else {
                // Reached when the image inputs changed but photoDetails did not; these defaults
                // are never written, because the 0x808 write block is skipped as well.
                photoCount = null;
                photoCountVisibility = View.VISIBLE;
            }
            Photo displayPicture;
            if (photoDetails != null) {
                displayPicture = photoDetails.getDisplayPicture();
            } else {
                displayPicture = null;
            }
            // Without photos the image view gets the placeholder drawable; with photos the
            // placeholder passed is null.
            if (hasPhotos) {
                placeholder = null;
            } else {
                placeholder = AppCompatResources.getDrawable(profileImage.getContext(),
                        R.drawable.zalvara_icon_placeholder);
            }
            // semiLargeImage stays null when photoDetails or its display picture is null, and is
            // still passed to loadImageWithCallback.
            if (displayPicture != null) {
                semiLargeImage = displayPicture.getSemiLargeImage();
            } else {
                semiLargeImage = null;
            }
        } else {
            semiLargeImage = null;
            placeholder = null;
            photoCount = null;
            photoCountVisibility = View.VISIBLE;
        }
        String lastOnlineText;
        // Read only under 0x810 with non-null chatDetails; the null default is never written
        // otherwise, because the 0x810 write block is skipped too.
        if ((dirtyFlags & 0x810L) != 0L && chatDetails != null) {
            lastOnlineText = chatDetails.getLastOnlineText();
        } else {
            lastOnlineText = null;
        }
        // isGreen() selects one of two badge drawables; a null Verification takes the false
        // branch.
        long verificationDirty = dirtyFlags & 0x820L;
        Drawable verifiedDrawable;
        if (verificationDirty != 0L) {
            boolean green;
            if (verification != null) {
                green = verification.isGreen();
            } else {
                green = false;
            }
            if (verificationDirty != 0L) {
                dirtyFlags |= green ? 137438953472L : 68719476736L;
            }
            verifiedDrawable = AppCompatResources.getDrawable(verifiedBadge.getContext(),
                    green ? R.drawable.ic_profile_card_verify_yellow
                    : R.drawable.ic_profile_card_verify_green);
        } else {
            verifiedDrawable = null;
        }
        // Formats profile_page_you_me with the gender string chosen by isMale(); a null Basic
        // counts as not male and so uses gender_Her.
        long basicDirty = dirtyFlags & 0x840L;
        String cardName;
        String vipName;
        String youAndMe;
        if (basicDirty != 0L) {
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
            if (basicDirty != 0L) {
                dirtyFlags |= male ? 36028797018963968L : 18014398509481984L;
            }
            String genderText;
            if (male) {
                genderText = youAndMeText.getResources().getString(R.string.gender_Him);
            } else {
                genderText = youAndMeText.getResources().getString(R.string.gender_Her);
            }
            youAndMe = youAndMeText.getResources().getString(R.string.profile_page_you_me, genderText);
        } else {
            cardName = null;
            youAndMe = null;
            vipName = null;
        }
        long briefInfoDirty = dirtyFlags & 0x880L;
        int locationVisibility;
        String regionalInfo;
        String locationInfo;
        int regionalVisibility;
        String profession;
        Drawable professionDivider;
        Drawable locationDivider;
        if (briefInfoDirty != 0L) {
            if (briefInfo != null) {
                regionalInfo = briefInfo.getRegionalInfo();
                locationInfo = briefInfo.getLocationInfo();
                basicInfo = briefInfo.getBasicInfo();
                profession = briefInfo.getProfession();
            } else {
                regionalInfo = null;
                locationInfo = null;
                basicInfo = null;
                profession = null;
            }
            // isEmpty() is used here, so only an empty string hides the regional text: "" gives
            // GONE, while null leaves it VISIBLE with no text.
            boolean regionalEmpty;
            if (regionalInfo != null) {
                regionalEmpty = regionalInfo.isEmpty();
            } else {
                regionalEmpty = false;
            }
            if (briefInfoDirty != 0L) {
                dirtyFlags |= regionalEmpty ? 2251799813685248L : 1125899906842624L;
            }
            // TextUtils.isEmpty treats null and "" alike; these two results pick dividers, not
            // visibility.
            boolean regionalBlank = TextUtils.isEmpty(regionalInfo);
            boolean basicInfoBlank = TextUtils.isEmpty(basicInfo);
            if ((dirtyFlags & 0x880L) != 0L) {
                dirtyFlags |= regionalBlank ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x880L) != 0L) {
                dirtyFlags |= basicInfoBlank ? 140737488355328L : 70368744177664L;
            }
            // As with regionalInfo, only "" hides the location text; null leaves it VISIBLE.
            boolean locationEmpty;
            if (locationInfo != null) {
                locationEmpty = locationInfo.isEmpty();
            } else {
                locationEmpty = false;
            }
            if ((dirtyFlags & 0x880L) != 0L) {
                dirtyFlags |= locationEmpty ? 2097152L : 1048576L;
            }
            regionalVisibility = regionalEmpty ? View.GONE : View.VISIBLE;
            // Example: regionalInfo "x" gives locationInfoText a leading round divider, while null
            // or "" leaves it without one; professionText likewise gets one only when basicInfo is
            // non-blank.
            locationDivider = regionalBlank ? null
                    : AppCompatResources.getDrawable(locationInfoText.getContext(),
                    R.drawable.ic_text_divider_round);
            professionDivider = !basicInfoBlank
                    ? AppCompatResources.getDrawable(professionText.getContext(),
                    R.drawable.ic_text_divider_round) : noDivider;
            locationVisibility = locationEmpty ? View.GONE : View.VISIBLE;
        } else {
            profession = null;
            locationDivider = null;
            regionalInfo = null;
            locationInfo = null;
            professionDivider = null;
            locationVisibility = View.VISIBLE;
            regionalVisibility = View.VISIBLE;
        }
        boolean notMasked;
        int infoVisibility;
        int nameVisibility;
        // 0x9e0 joins 0x800 with the inputs read alongside masked: 0x100 masked, 0x80 briefInfo,
        // 0x40 basic and 0x20 verification.
        if ((dirtyFlags & 0x9e0L) != 0L) {
            if ((dirtyFlags & 0x940L) != 0L) {
                // In a 0x940 pass with masked false, 0x4000 tells the code below to re-read
                // vipName and test it for emptiness.
                if (masked) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // In a 0x980 pass, the unmasked branch sets 0x1000000 and 0x100000000000, which later
            // gate re-reading basicInfo and profession.
            if ((dirtyFlags & 0x980L) != 0L) {
                if (masked) {
                    dirtyFlags = dirtyFlags | 0x2000000L | 0x200000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000000L | 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0x900L) != 0L) {
                long withMaskedFlag;
                long visibilityFlag;
                if (masked) {
                    withMaskedFlag = dirtyFlags | 0x8000000L;
                    visibilityFlag = 562949953421312L;
                } else {
                    withMaskedFlag = dirtyFlags | 0x4000000L;
                    visibilityFlag = 281474976710656L;
                }
                dirtyFlags = withMaskedFlag | visibilityFlag;
            }
            // Masked example: nameView and cardNameText become GONE, while infoView becomes
            // INVISIBLE and keeps its space; unmasked, all three are VISIBLE.
            if ((dirtyFlags & 0x900L) != 0L) {
                nameVisibility = masked ? View.GONE : View.VISIBLE;
                if (masked) {
                    infoVisibility = View.INVISIBLE;
                } else {
                    infoVisibility = View.VISIBLE;
                }
            } else {
                nameVisibility = View.VISIBLE;
                infoVisibility = View.VISIBLE;
            }
            // notMasked is set only here; when 0x9e0 is dirty without 0x9a0 (only basic changed)
            // it stays false, but the blocks that read it all need a 0x9a0 bit and so do not run.
            if ((dirtyFlags & 0x9a0L) != 0L) {
                notMasked = !masked;
                // Unmasked sets 0x20000000 (re-read the badge flag) and, under 0x980, 0x800000000
                // and 0x20000000000000 (re-read shouldShowMatch and shouldShowChatText).
                if ((dirtyFlags & 0x920L) != 0L) {
                    if (notMasked) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x980L) != 0L) {
                    if (notMasked) {
                        dirtyFlags = dirtyFlags | 0x800000000L | 0x20000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000000L | 0x10000000000000L;
                    }
                }
            } else {
                notMasked = false;
            }
        } else {
            infoVisibility = View.VISIBLE;
            nameVisibility = View.VISIBLE;
            notMasked = false;
        }
        boolean shouldShowBadge;
        // Read only when the unmasked badge bit is set; a null Verification gives false.
        if ((dirtyFlags & 0x20000000L) != 0L && verification != null) {
            shouldShowBadge = verification.getShouldShowBadge();
        } else {
            shouldShowBadge = false;
        }
        boolean vipNameEmpty;
        // vipName is re-read because the 0x840 block may not have run, e.g. when only masked
        // changed, which leaves it null above.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (basic != null) {
                vipName = basic.getVipName();
            }
            vipNameEmpty = TextUtils.isEmpty(vipName);
        } else {
            vipNameEmpty = false;
        }
        boolean basicInfoEmpty;
        boolean shouldShowMatch;
        boolean shouldShowChatText;
        boolean professionEmpty;
        // This mask is the union of the four unmasked branch bits; in a masked pass none is set
        // and the four flags stay false until forced below.
        if ((dirtyFlags & 0x20100801000000L) != 0L) {
            if ((dirtyFlags & 0x1000000L) != 0L) {
                if (briefInfo != null) {
                    basicInfo = briefInfo.getBasicInfo();
                }
                // A null basicInfo counts as not empty, and so does a null profession below,
                // leaving those texts VISIBLE with no text.
                if (basicInfo != null) {
                    basicInfoEmpty = basicInfo.isEmpty();
                } else {
                    basicInfoEmpty = false;
                }
            } else {
                basicInfoEmpty = false;
            }
            if ((dirtyFlags & 0x800000000L) != 0L && briefInfo != null) {
                shouldShowMatch = briefInfo.getShouldShowMatch();
            } else {
                shouldShowMatch = false;
            }
            if ((dirtyFlags & 0x100000000000L) != 0L) {
                if (briefInfo != null) {
                    profession = briefInfo.getProfession();
                }
                if (profession != null) {
                    professionEmpty = profession.isEmpty();
                } else {
                    professionEmpty = false;
                }
            } else {
                professionEmpty = false;
            }
            if ((dirtyFlags & 0x20000000000000L) != 0L && briefInfo != null) {
                shouldShowChatText = briefInfo.getShouldShowChatText();
            } else {
                shouldShowChatText = false;
            }
        } else {
            shouldShowChatText = false;
            basicInfoEmpty = false;
            shouldShowMatch = false;
            professionEmpty = false;
        }
        long vipDirty = dirtyFlags & 0x940L;
        int vipVisibility;
        if (vipDirty != 0L) {
            // Masked forces vipNameEmpty, so the VIP name is GONE whenever masked; unmasked, ""
            // gives GONE and "A" gives VISIBLE.
            if (masked) {
                vipNameEmpty = true;
            }
            if (vipDirty != 0L) {
                dirtyFlags |= vipNameEmpty ? 2199023255552L : 1099511627776L;
            }
            if (vipNameEmpty) {
                vipVisibility = View.GONE;
            } else {
                vipVisibility = View.VISIBLE;
            }
        } else {
            vipVisibility = View.VISIBLE;
        }
        long detailsDirty = dirtyFlags & 0x980L;
        int matchVisibility;
        int professionVisibility;
        int basicInfoVisibility;
        int chatVisibility;
        if (detailsDirty != 0L) {
            // Masked forces basic info and profession GONE and match and chat hidden, overriding
            // briefInfo; unmasked uses the values re-read above.
            if (masked) {
                basicInfoEmpty = true;
            }
            if (!notMasked) {
                shouldShowMatch = false;
            }
            if (masked) {
                professionEmpty = true;
            }
            if (!notMasked) {
                shouldShowChatText = false;
            }
            if (detailsDirty != 0L) {
                dirtyFlags |= basicInfoEmpty ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0x980L) != 0L) {
                dirtyFlags |= shouldShowMatch ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x980L) != 0L) {
                dirtyFlags |= professionEmpty ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 0x980L) != 0L) {
                dirtyFlags |= shouldShowChatText ? 8192L : 4096L;
            }
            matchVisibility = shouldShowMatch ? View.VISIBLE : View.GONE;
            professionVisibility = professionEmpty ? View.GONE : View.VISIBLE;
            chatVisibility = shouldShowChatText ? View.VISIBLE : View.GONE;
            basicInfoVisibility = basicInfoEmpty ? View.GONE : View.VISIBLE;
        } else {
            basicInfoVisibility = View.VISIBLE;
            chatVisibility = View.VISIBLE;
            matchVisibility = View.VISIBLE;
            professionVisibility = View.VISIBLE;
        }
        long badgeDirty = dirtyFlags & 0x920L;
        int badgeVisibility;
        if (badgeDirty != 0L) {
            // The badge is VISIBLE only when unmasked and getShouldShowBadge() is true, otherwise
            // GONE.
            if (!notMasked) {
                shouldShowBadge = false;
            }
            if (badgeDirty != 0L) {
                dirtyFlags |= shouldShowBadge ? 524288L : 262144L;
            }
            badgeVisibility = shouldShowBadge ? View.VISIBLE : gone;
        } else {
            badgeVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x800L) != 0L) {
            // Runs only in a full pass, since no setter sets 0x800; the constructor's
            // invalidateAll makes the first such pass.
            primaryActionView.setOnClickListener(mCallback1);
            verifiedBadge.setOnClickListener(mCallback3);
            chatView.setOnClickListener(mCallback4);
            matchView.setOnClickListener(mCallback5);
            photoCountView.setOnClickListener(mCallback2);
        }
        // 0xa04 = 0x800 full pass, 0x200 statusActive and 0x4 status.
        if ((0xa04L & dirtyFlags) != 0L) {
            MembershipBadgeBinder.setPremiumBadge(statusButton, status, statusActive);
        }
        if ((0xc09L & dirtyFlags) != 0L) {
            // URL, callback and placeholder come from the 0xc09 block above, so any change to
            // hasPhotos, photoDetails or the callback reloads the image.
            ImageBindings.loadImageWithCallback(profileImage, semiLargeImage, imageLoadCallback, null, placeholder, null, null);
        }
        if ((dirtyFlags & 0x820L) != 0L) {
            ImageBindings.setDrawableOrClear(verifiedBadge, verifiedDrawable);
        }
        if ((dirtyFlags & 0x920L) != 0L) {
            verifiedBadge.setVisibility(badgeVisibility);
        }
        // Written together because both masked and briefInfo feed these four visibilities.
        if ((dirtyFlags & 0x980L) != 0L) {
            chatView.setVisibility(chatVisibility);
            matchView.setVisibility(matchVisibility);
            basicInfoText.setVisibility(basicInfoVisibility);
            professionText.setVisibility(professionVisibility);
        }
        if ((dirtyFlags & 0x900L) != 0L) {
            infoView.setVisibility(infoVisibility);
            // cardNameText shares nameVisibility with nameView.
            nameView.setVisibility(nameVisibility);
            cardNameText.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0x808L) != 0L) {
            photoCountView.setVisibility(photoCountVisibility);
            TextViewBindingAdapter.setText(photoCountText, photoCount);
        }
        if ((dirtyFlags & 0x840L) != 0L) {
            // vipNameText gets its text under 0x840 and its visibility separately under 0x940,
            // because masked can hide it without a Basic change.
            TextViewBindingAdapter.setText(vipNameText, vipName);
            TextViewBindingAdapter.setText(cardNameText, cardName);
            TextViewBindingAdapter.setText(youAndMeText, youAndMe);
        }
        if ((dirtyFlags & 0x940L) != 0L) {
            vipNameText.setVisibility(vipVisibility);
        }
        if ((dirtyFlags & 0x880L) != 0L) {
            TextViewBindingAdapter.setText(basicInfoText, basicInfo);
            TextViewBindingAdapter.setDrawableStart(professionText, professionDivider);
            TextViewBindingAdapter.setDrawableLeft(professionText, professionDivider);
            TextViewBindingAdapter.setText(professionText, profession);
            TextViewBindingAdapter.setText(regionalInfoText, regionalInfo);
            regionalInfoText.setVisibility(regionalVisibility);
            TextViewBindingAdapter.setDrawableStart(locationInfoText, locationDivider);
            TextViewBindingAdapter.setDrawableLeft(locationInfoText, locationDivider);
            TextViewBindingAdapter.setText(locationInfoText, locationInfo);
            locationInfoText.setVisibility(locationVisibility);
        }
        if ((dirtyFlags & 0x810L) != 0L) {
            TextViewBindingAdapter.setText(onlineStatusText, lastOnlineText);
        }
    }

  /**
   * Sends each known variable id to its setter and returns false for any other id. Boolean
   * variables pass through safeUnbox, so a null Boolean is stored as false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (10 == variableId) {
      setBasic((Basic) variable);
    }
    else if (21 == variableId) {
      setChatDetails((ChatDetails) variable);
    }
    else if (45 == variableId) {
      setHasPhotos(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
    }
    else if (49 == variableId) {
      setBriefInfo((BriefInfo) variable);
    }
    else if (57 == variableId) {
      setStatusActive(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
    }
    else if (60 == variableId) {
      setMasked(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
    }
    else if (64 == variableId) {
      setListener((ProfileCardListener) variable);
    }
    else if (68 == variableId) {
      setStatus((String) variable);
    }
    else if (76 == variableId) {
      setImageLoadCallback((ImageLoadCallback) variable);
    }
    else if (77 == variableId) {
      setPhotoDetails((PhotoDetails) variable);
    }
    else if (103 == variableId) {
      setVerification((Verification) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
