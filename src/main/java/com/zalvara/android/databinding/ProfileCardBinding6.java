/*
 * Binds a profile card spread over several root views: photo, photo count, verification badge,
 * names, brief info lines, chat status, membership badge and a match line. Each setter stores its
 * variable, ORs a dirty bit and requests a rebind. The bits are imageConfig 0x1, listener 0x2,
 * photoDetails 0x4, chatDetails 0x8, account 0x10, verification 0x20, basic 0x40, hidden 0x80,
 * briefInfo 0x100, isPremium 0x200 and full refresh 0x400. executeBindings snapshots the bits,
 * computes values for each group whose mask matches, then writes views under the same masks. Five
 * PositionClickListener instances route clicks through onItemClick to the ProfileCardListener
 * current at click time.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.binding.ChatInviteBinder;
import com.zalvara.android.binding.ImageBindings;
import com.zalvara.android.binding.ImageLoadCallback;
import com.zalvara.android.binding.MembershipBadgeBinder;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.inbox.expiring.PreviewableTagView;
import com.zalvara.android.ui.profile.card.ProfileCardListener;
import com.zalvara.android.ui.profile.detail.data.Account;
import com.zalvara.android.ui.profile.detail.data.Basic;
import com.zalvara.android.ui.profile.detail.data.BriefInfo;
import com.zalvara.android.ui.profile.detail.data.ChatDetails;
import com.zalvara.android.ui.profile.detail.data.ChatStatus;
import com.zalvara.android.ui.profile.detail.data.Photo;
import com.zalvara.android.ui.profile.detail.data.PhotoDetails;
import com.zalvara.android.ui.profile.detail.data.Verification;
import com.zalvara.android.ui.relationship.views.CustomCTAView;
import com.sikhshaadi.android.R;

import java.util.List;

public class ProfileCardBinding6 extends ProfileCardImageBinding implements PositionClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each listener carries the position that onItemClick switches on: profile 1, primary action
     * 2, favourite 3, chat 4, close 5.
     */
    private final View.OnClickListener mOnProfileClick;
    private final View.OnClickListener mOnPrimaryActionClick;
    private final View.OnClickListener mOnCloseClick;
    private final View.OnClickListener mOnFavouriteClick;
    private final View.OnClickListener mOnChatClick;

    /**
     * Replaced by 0x400 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray array = new SparseIntArray();
        sViewsWithIds = array;
        // img_camera is the only view found by id, at slot 24 of the 25-slot array. The other
        // slots come from mapBindings scanning all the roots.
        array.put(R.id.img_camera, 24);
    }

    /**
     * The whole roots array is scanned. roots[0] becomes the superclass root, and setRootTag
     * receives every root.
     */
    public ProfileCardBinding6(DataBindingComponent dataBindingComponent, View[] roots) {
        this(dataBindingComponent, roots, ViewDataBinding.mapBindings(dataBindingComponent, roots, 25, sIncludes, sViewsWithIds));
    }

    private ProfileCardBinding6(DataBindingComponent dataBindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the cast for each
        // slot must match the view at that position.
        super(dataBindingComponent, roots[0], 0, (PreviewableTagView) bindings[13], (FrameLayout) bindings[23], (FrameLayout) bindings[2], (FrameLayout) bindings[6], (Guideline) bindings[12], (Guideline) bindings[10], (Guideline) bindings[0], (ImageView) bindings[7], (ImageView) bindings[24], (ImageView) bindings[1], (FrameLayout) bindings[4], (ImageButton) bindings[5], (CustomCTAView) bindings[22], (LinearLayout) bindings[8], (TextView) bindings[15], (ImageView) bindings[3], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[9], (TextView) bindings[17], (View) bindings[11]);
        this.previewableTagView.setTag(null);
        this.ctaFrame.setTag(null);
        this.imageFrame.setTag(null);
        this.verificationBadgeFrame.setTag(null);
        this.guidelineInfo.setTag(null);
        this.guidelineDetails.setTag(null);
        this.guidelineImage.setTag(null);
        this.imgVerificationBadge.setTag(null);
        this.imgProfilePhoto.setTag(null);
        this.imageActionsFrame.setTag(null);
        this.btnProfileAction.setTag(null);
        this.ctaView.setTag(null);
        this.photoCountLayout.setTag(null);
        this.txtVipName.setTag(null);
        this.imgMembershipTag.setTag(null);
        this.txtBasicInfo.setTag(null);
        this.txtProfession.setTag(null);
        this.txtRegionalInfo.setTag(null);
        this.txtLocationInfo.setTag(null);
        this.txtCardName.setTag(null);
        this.txtChatStatus.setTag(null);
        this.txtPhotoCount.setTag(null);
        this.txtMatch.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(roots);
        this.mOnProfileClick = new PositionClickListener(this, 1);
        this.mOnPrimaryActionClick = new PositionClickListener(this, 2);
        this.mOnCloseClick = new PositionClickListener(this, 5);
        this.mOnFavouriteClick = new PositionClickListener(this, 3);
        this.mOnChatClick = new PositionClickListener(this, 4);
        // Sets 0x400, which is inside every group mask. The first bind therefore writes every view
        // and installs the click listeners.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 0x400 already triggers every group that
            // any variable bit would.
            this.mDirtyFlags = 1024L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        // No observable fields are tracked, so only setters and invalidateAll schedule rebinds.
        return false;
    }

    @Override
    public void setAccount(Account account) {
        this.mAccount = account;
        synchronized (this) {
            // Bit 0x10 falls only in mask 0x610, which rebuilds the membership badge and nothing
            // else.
            this.mDirtyFlags |= 16L;
        }
        super.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setBasic(Basic basic) {
        this.mBasic = basic;
        synchronized (this) {
            // Bit 0x40 (mask 0x440) refreshes the VIP name, the card name and the you-and-me text.
            this.mDirtyFlags |= 64L;
        }
        super.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setChatDetails(ChatDetails chatDetails) {
        this.mChatDetails = chatDetails;
        synchronized (this) {
            // Bit 0x8 (mask 0x408) refreshes the chat status icon and the last-online text.
            this.mDirtyFlags |= 8L;
        }
        super.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setBriefInfo(BriefInfo briefInfo) {
        this.mBriefInfo = briefInfo;
        synchronized (this) {
            // Bit 0x100 lies in both 0x500 (info lines and chat text visibility) and 0x580 (match
            // line).
            this.mDirtyFlags |= 256L;
        }
        super.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        boolean hasListener = false;
        // Trace: a tap on txtChatStatus goes through the listener built with position 4, so case 4
        // calls onSectionAction with "openChat". A null listener makes every tap a no-op. Unknown
        // positions fall to default and do nothing.
        switch (position) {
            case 1:
                ProfileCardListener listener = this.mProfileCardListener;
                if (listener != null) {
                    hasListener = true;
                }
                if (hasListener) {
                    listener.updateMenuLabels();
                }
                break;
            case 2:
                listener = this.mProfileCardListener;
                if (listener != null) {
                    hasListener = true;
                }
                if (hasListener) {
                    listener.postVerifiedProofs();
                }
                break;
            case 3:
                listener = this.mProfileCardListener;
                if (listener != null) {
                    hasListener = true;
                }
                if (hasListener) {
                    listener.postPhotoList();
                }
                break;
            case 4:
                listener = this.mProfileCardListener;
                if (listener != null) {
                    hasListener = true;
                }
                if (hasListener) {
                    listener.onSectionAction("openChat", null, false, "");
                }
                break;
            case 5:
                listener = this.mProfileCardListener;
                if (listener != null) {
                    hasListener = true;
                }
                if (hasListener) {
                    listener.postSectionValues();
                }
                break;
            default:
        }
    }

    @Override
    public void setHidden(boolean hidden) {
        this.mHidden = hidden;
        synchronized (this) {
            // Bit 0x80 is only in mask 0x580. The match line is recomputed from the current brief
            // info, and the info text is not redrawn.
            this.mDirtyFlags |= 128L;
        }
        super.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setIsPremium(boolean isPremium) {
        this.mIsPremium = isPremium;
        synchronized (this) {
            // Bit 0x200 shares mask 0x610 with account because the badge binder takes both the tag
            // and the premium flag.
            this.mDirtyFlags |= 512L;
        }
        super.notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setProfileCardListener(ProfileCardListener profileCardListener) {
        this.mProfileCardListener = profileCardListener;
        synchronized (this) {
            // Bit 0x2 is in no mask, so a new listener updates no view. Clicks pick it up through
            // onItemClick.
            this.mDirtyFlags |= 2L;
        }
        super.notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setImageConfig(ImageLoadCallback imageLoadCallback) {
        this.mImageConfig = imageLoadCallback;
        synchronized (this) {
            // Bit 0x1 is in mask 0x405, so a new callback reloads the profile photo even if the
            // url is unchanged.
            this.mDirtyFlags |= 1L;
        }
        super.notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setPhotoDetails(PhotoDetails photoDetails) {
        this.mPhotoDetails = photoDetails;
        synchronized (this) {
            // Bit 0x4 lies in 0x404 (photo count) and 0x405 (photo load).
            this.mDirtyFlags |= 4L;
        }
        super.notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setVerification(Verification verification) {
        this.mVerification = verification;
        synchronized (this) {
            // Bit 0x20 (mask 0x420) redraws the verification icon and the visibility of its frame.
            this.mDirtyFlags |= 32L;
        }
        super.notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so bits a setter sets during
            // this pass survive for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Each variable is read once here, so every use of it within this pass sees the same
        // value.
        ImageLoadCallback imageLoadCallback = this.mImageConfig;
        PhotoDetails photoDetails = this.mPhotoDetails;
        ChatDetails chatDetails = this.mChatDetails;
        Account account = this.mAccount;
        Verification verification = this.mVerification;
        Basic basic = this.mBasic;
        boolean hidden = this.mHidden;
        BriefInfo briefInfo = this.mBriefInfo;
        boolean isPremium = this.mIsPremium;

        String semiLargeImage;
        Drawable photoPlaceholder;
        int photoCountVisibility;
        String photoCountText;
        // Runs for photo details, image config or a full refresh. The photo-count half needs
        // 0x404, so a new image callback alone skips it.
        if ((dirtyFlags & 0x405L) != 0L) {
            long photoDetailsFlags = dirtyFlags & 0x404L;
            if (photoDetailsFlags != 0L) {
                boolean shouldShowPhotoCount;
                List<Photo> photos;
                if (photoDetails != null) {
                    shouldShowPhotoCount = photoDetails.getShouldShowPhotoCount();
                    photos = photoDetails.getPhotos();
                } else {
                    photos = null;
                    shouldShowPhotoCount = false;
                }
                if (photoDetailsFlags != 0L) {
                    dirtyFlags |= shouldShowPhotoCount ? 16777216L : 8388608L;
                }
                // With no photo details the count layout is hidden.
                photoCountVisibility = shouldShowPhotoCount ? View.VISIBLE : View.GONE;
                // A null photo list shows as "0". A list of three photos gives "3".
                photoCountText = String.valueOf(photos != null ? photos.size() : 0);
            } else {
                photoCountText = null;
                photoCountVisibility = View.VISIBLE;
            }
            Photo displayPicture;
            if (photoDetails != null) {
                displayPicture = photoDetails.getDisplayPicture();
            } else {
                displayPicture = null;
            }
            if (displayPicture != null) {
                semiLargeImage = displayPicture.getSemiLargeImage();
            } else {
                semiLargeImage = null;
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing display picture also counts
            // as no image.
            boolean noImage = TextUtils.isEmpty(semiLargeImage);
            if ((dirtyFlags & 0x405L) != 0L) {
                dirtyFlags |= noImage ? 4096L : 2048L;
            }
            // The placeholder is only passed while an image url is present
            photoPlaceholder = noImage ? null
                    : AppCompatResources.getDrawable(this.imgProfilePhoto.getContext(),
                    R.drawable.zalvara_icon_placeholder);
        } else {
            // These defaults are never written to views, because each view is updated only under
            // the mask that computed its value.
            semiLargeImage = null;
            photoPlaceholder = null;
            photoCountText = null;
            photoCountVisibility = View.VISIBLE;
        }

        ChatStatus chatStatus;
        String lastOnlineText;
        // A null chatDetails yields a null status and null text, and both are passed on when 0x408
        // is set.
        if ((dirtyFlags & 0x408L) != 0L && chatDetails != null) {
            chatStatus = chatDetails.iconStatus();
            lastOnlineText = chatDetails.getLastOnlineText();
        } else {
            lastOnlineText = null;
            chatStatus = null;
        }

        String membershipTag;
        // A null account passes a null tag to the badge binder, together with the current
        // isPremium.
        if ((dirtyFlags & 0x610L) != 0L && account != null) {
            membershipTag = account.getMembershipTag();
        } else {
            membershipTag = null;
        }

        long verificationFlags = dirtyFlags & 0x420L;
        Drawable verificationDrawable;
        int badgeVisibility;
        if (verificationFlags != 0L) {
            boolean green;
            boolean shouldShowBadge;
            if (verification != null) {
                // With no verification, the hollow icon is chosen and the badge frame becomes
                // GONE. A green verification with shouldShowBadge true shows the green icon.
                green = verification.isGreen();
                shouldShowBadge = verification.getShouldShowBadge();
            } else {
                shouldShowBadge = false;
                green = false;
            }
            if (verificationFlags != 0L) {
                dirtyFlags |= green ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x420L) != 0L) {
                dirtyFlags |= shouldShowBadge ? 268435456L : 134217728L;
            }
            verificationDrawable = green
                    ? AppCompatResources.getDrawable(this.imgVerificationBadge.getContext(),
                    R.drawable.ic_verification_green_34_34)
                    : AppCompatResources.getDrawable(this.imgVerificationBadge.getContext(),
                    R.drawable.ic_verification_hollow_34_34);
            if (!shouldShowBadge) {
                badgeVisibility = View.GONE;
            } else {
                badgeVisibility = View.VISIBLE;
            }
        } else {
            verificationDrawable = null;
            badgeVisibility = View.VISIBLE;
        }

        long basicFlags = dirtyFlags & 0x440L;
        String youAndMeText;
        String vipName;
        String cardName;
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
                dirtyFlags |= male ? 68719476736L : 34359738368L;
            }
            // isEmpty hides the VIP name for both null and empty strings.
            boolean noVipName = TextUtils.isEmpty(vipName);
            // A null basic reads as not male, so the line uses the gender_Her string. male true
            // uses gender_Him.
            String genderText = male ? this.txtMatch.getResources().getString(R.string.gender_Him)
                    : this.txtMatch.getResources().getString(R.string.gender_Her);
            if ((dirtyFlags & 0x440L) != 0L) {
                dirtyFlags |= noVipName ? 17179869184L : 8589934592L;
            }
            if (noVipName) {
                vipNameVisibility = View.GONE;
            } else {
                vipNameVisibility = View.VISIBLE;
            }
            // The chosen gender word is the format argument of profile_page_you_me.
            youAndMeText = this.txtMatch.getResources().getString(R.string.profile_page_you_me, genderText);
        } else {
            vipName = null;
            cardName = null;
            youAndMeText = null;
            vipNameVisibility = View.VISIBLE;
        }

        boolean shouldShowMatch;
        String regionalInfo;
        String basicInfo;
        String locationInfo;
        int regionalInfoVisibility;
        String profession;
        int chatTextVisibility;
        int locationInfoVisibility;
        int professionVisibility;
        int basicInfoVisibility;
        if ((dirtyFlags & 0x580L) != 0L) {
            long briefInfoFlags = dirtyFlags & 0x500L;
            if (briefInfoFlags != 0L) {
                boolean shouldShowChatText;
                if (briefInfo != null) {
                    regionalInfo = briefInfo.getRegionalInfo();
                    locationInfo = briefInfo.getLocationInfo();
                    basicInfo = briefInfo.getBasicInfo();
                    profession = briefInfo.getProfession();
                    shouldShowChatText = briefInfo.getShouldShowChatText();
                } else {
                    regionalInfo = null;
                    locationInfo = null;
                    basicInfo = null;
                    profession = null;
                    shouldShowChatText = false;
                }
                if (briefInfoFlags != 0L) {
                    dirtyFlags |= shouldShowChatText ? 262144L : 131072L;
                }
                boolean noRegionalInfo;
                // Unlike the VIP name, these four checks treat only "" as missing. A null value
                // keeps its line VISIBLE with null text.
                if (regionalInfo != null) {
                    noRegionalInfo = regionalInfo.isEmpty();
                } else {
                    noRegionalInfo = false;
                }
                if ((dirtyFlags & 0x500L) != 0L) {
                    dirtyFlags |= noRegionalInfo ? 1073741824L : 536870912L;
                }
                boolean noLocationInfo;
                if (locationInfo != null) {
                    noLocationInfo = locationInfo.isEmpty();
                } else {
                    noLocationInfo = false;
                }
                if ((dirtyFlags & 0x500L) != 0L) {
                    dirtyFlags |= noLocationInfo ? 65536L : 32768L;
                }
                boolean noBasicInfo;
                if (basicInfo != null) {
                    noBasicInfo = basicInfo.isEmpty();
                } else {
                    noBasicInfo = false;
                }
                if ((dirtyFlags & 0x500L) != 0L) {
                    dirtyFlags |= noBasicInfo ? 67108864L : 33554432L;
                }
                boolean noProfession;
                if (profession != null) {
                    noProfession = profession.isEmpty();
                } else {
                    noProfession = false;
                }
                if ((dirtyFlags & 0x500L) != 0L) {
                    dirtyFlags |= noProfession ? 1048576L : 524288L;
                }
                // A null briefInfo or shouldShowChatText false collapses the chat status line.
                chatTextVisibility = shouldShowChatText ? View.VISIBLE : View.GONE;
                // Regional and basic info become INVISIBLE and keep their layout space.
                // Location and profession become GONE and collapse.
                regionalInfoVisibility = noRegionalInfo ? View.INVISIBLE : View.VISIBLE;
                locationInfoVisibility = noLocationInfo ? View.GONE : View.VISIBLE;
                basicInfoVisibility = noBasicInfo ? View.INVISIBLE : View.VISIBLE;
                professionVisibility = noProfession ? View.GONE : View.VISIBLE;
            } else {
                regionalInfo = null;
                basicInfo = null;
                locationInfo = null;
                profession = null;
                regionalInfoVisibility = View.VISIBLE;
                chatTextVisibility = View.VISIBLE;
                locationInfoVisibility = View.VISIBLE;
                professionVisibility = View.VISIBLE;
                basicInfoVisibility = View.VISIBLE;
            }
            // Read outside the 0x500 block, so a change to hidden alone (0x80) still sees the
            // current match flag.
            if (briefInfo != null) {
                shouldShowMatch = briefInfo.getShouldShowMatch();
            } else {
                shouldShowMatch = false;
            }
            if ((dirtyFlags & 0x580L) != 0L) {
                if (shouldShowMatch) {
                    // Bit 0x4000 is set only here, and the next block tests it to derive
                    // showMatchText.
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            basicInfo = null;
            profession = null;
            regionalInfo = null;
            locationInfo = null;
            shouldShowMatch = false;
            regionalInfoVisibility = View.VISIBLE;
            chatTextVisibility = View.VISIBLE;
            locationInfoVisibility = View.VISIBLE;
            professionVisibility = View.VISIBLE;
            basicInfoVisibility = View.VISIBLE;
        }

        boolean showMatchText;
        // Worked case: shouldShowMatch true and hidden false give showMatchText true and a VISIBLE
        // match line. Either hidden true or shouldShowMatch false gives GONE.
        if ((dirtyFlags & 0x4000L) != 0L) {
            showMatchText = !hidden;
        } else {
            showMatchText = false;
        }
        long matchFlags = dirtyFlags & 0x580L;
        int matchVisibility;
        if (matchFlags != 0L) {
            // Keeps the line hidden whenever the match flag is false, including passes where
            // 0x4000 was not set.
            if (!shouldShowMatch) {
                showMatchText = false;
            }
            if (matchFlags != 0L) {
                dirtyFlags |= showMatchText ? 4194304L : 2097152L;
            }
            matchVisibility = !showMatchText ? View.GONE : View.VISIBLE;
        } else {
            matchVisibility = View.VISIBLE;
        }

        // View writes start here. Each uses the mask that computed its values.
        if ((dirtyFlags & 0x420L) != 0L) {
            this.verificationBadgeFrame.setVisibility(badgeVisibility);
            ImageBindings.setDrawableOrClear(this.imgVerificationBadge, verificationDrawable);
        }
        if ((0x400L & dirtyFlags) != 0L) {
            // Listeners are attached only on a full refresh. Taps map imgVerificationBadge to
            // postVerifiedProofs, btnProfileAction to updateMenuLabels, photoCountLayout to
            // postPhotoList, txtChatStatus to openChat and txtMatch to postSectionValues.
            this.imgVerificationBadge.setOnClickListener(this.mOnPrimaryActionClick);
            this.btnProfileAction.setOnClickListener(this.mOnProfileClick);
            this.photoCountLayout.setOnClickListener(this.mOnFavouriteClick);
            this.txtChatStatus.setOnClickListener(this.mOnChatClick);
            this.txtMatch.setOnClickListener(this.mOnCloseClick);
        }
        if ((0x405L & dirtyFlags) != 0L) {
            ImageView profilePhoto = this.imgProfilePhoto;
            // The computed placeholder goes in as one argument, and the placeholder drawable is
            // loaded again from resources for the next. The last two arguments are null.
            ImageBindings.loadImageWithCallback(profilePhoto, semiLargeImage, imageLoadCallback, photoPlaceholder,
                    AppCompatResources.getDrawable(profilePhoto.getContext(),
                    R.drawable.zalvara_icon_placeholder), null, null);
        }
        if ((dirtyFlags & 0x404L) != 0L) {
            this.photoCountLayout.setVisibility(photoCountVisibility);
            TextViewBindingAdapter.setText(this.txtPhotoCount, photoCountText);
        }
        if ((dirtyFlags & 0x440L) != 0L) {
            TextViewBindingAdapter.setText(this.txtVipName, vipName);
            this.txtVipName.setVisibility(vipNameVisibility);
            TextViewBindingAdapter.setText(this.txtCardName, cardName);
            TextViewBindingAdapter.setText(this.txtMatch, youAndMeText);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            // Runs on account, premium or a full refresh, so the badge always receives the current
            // tag and flag together.
            MembershipBadgeBinder.setPremiumBadge(this.imgMembershipTag, membershipTag, isPremium);
        }
        if ((dirtyFlags & 0x500L) != 0L) {
            TextViewBindingAdapter.setText(this.txtBasicInfo, basicInfo);
            this.txtBasicInfo.setVisibility(basicInfoVisibility);
            TextViewBindingAdapter.setText(this.txtProfession, profession);
            this.txtProfession.setVisibility(professionVisibility);
            TextViewBindingAdapter.setText(this.txtRegionalInfo, regionalInfo);
            this.txtRegionalInfo.setVisibility(regionalInfoVisibility);
            TextViewBindingAdapter.setText(this.txtLocationInfo, locationInfo);
            this.txtLocationInfo.setVisibility(locationInfoVisibility);
            // The chat line's visibility comes from brief info, while its icon and text come from
            // chat details under 0x408.
            this.txtChatStatus.setVisibility(chatTextVisibility);
        }
        if ((dirtyFlags & 0x408L) != 0L) {
            ChatInviteBinder.setChatStatusIcon(this.txtChatStatus, chatStatus);
            TextViewBindingAdapter.setText(this.txtChatStatus, lastOnlineText);
        }
        if ((dirtyFlags & 0x580L) != 0L) {
            // Written under 0x580, so a change to hidden alone updates the match line.
            this.txtMatch.setVisibility(matchVisibility);
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // These ids match the ones each setter passes to notifyPropertyChanged. Boolean ids go through
    // safeUnbox, so a null Boolean becomes false.
    if (3 == variableId) {
      setAccount((Account) variable);
    }
    else if (10 == variableId) {
      setBasic((Basic) variable);
    }
    else if (21 == variableId) {
      setChatDetails((ChatDetails) variable);
    }
    else if (49 == variableId) {
      setBriefInfo((BriefInfo) variable);
    }
    else if (54 == variableId) {
      setHidden(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
    }
    else if (57 == variableId) {
      setIsPremium(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
    }
    else if (64 == variableId) {
      setProfileCardListener((ProfileCardListener) variable);
    }
    else if (76 == variableId) {
      setImageConfig((ImageLoadCallback) variable);
    }
    else if (77 == variableId) {
      setPhotoDetails((PhotoDetails) variable);
    }
    else if (103 == variableId) {
      setVerification((Verification) variable);
    }
    else {
      // Any other id is reported as not handled, and nothing is stored.
      variableSet = false;
    }
    return variableSet;
  }
}
