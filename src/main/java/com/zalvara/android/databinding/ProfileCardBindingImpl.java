/*
 * Binds a profile card layout to ten variables (contact model, card listener, photo, chat,
 * verification, basic, highlight, brief info, online and verified) and forwards five view clicks
 * to the card listener. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits, derives texts, drawables and
 * visibilities only for the groups whose bits are set, and writes them to the views. Bit 0x400,
 * set by invalidateAll from the constructor, is part of every group mask, so the first pass fills
 * every view and attaches the click listeners. Online state shapes most of the card: online hides
 * the detail block, while offline allows the badge, match, chat and profession entries.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.ui.inbox.expiring.PreviewableTagView;
import com.zalvara.android.ui.profile.detail.data.Basic;
import com.zalvara.android.ui.profile.detail.data.BriefInfo;
import com.zalvara.android.ui.profile.detail.data.ChatDetails;
import com.zalvara.android.ui.profile.detail.data.Photo;
import com.zalvara.android.ui.profile.detail.data.PhotoDetails;
import com.zalvara.android.ui.profile.detail.data.Verification;
import com.zalvara.android.ui.relationship.views.CustomCTAView;
import com.sikhshaadi.android.R;

import java.util.List;

/**
 * Implements the item-click callback so the five PositionClickListener instances built in the
 * constructor can route their clicks back into onItemClick.
 */
public class ProfileCardBindingImpl extends ProfileCardImageContainerBinding implements com.zalvara.android.ui.clicks.PositionClickListener.OnItemClickCallback {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this card.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array;
     * these take slots 19 to 36, after the bound views in slots 0 to 18.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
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
        sViewsWithIds.put(R.id.guideline_profile_detail, 28);
        sViewsWithIds.put(R.id.tv_onlinestatus, 29);
        sViewsWithIds.put(R.id.img_you_n_her, 30);
        sViewsWithIds.put(R.id.fl_container_mask, 31);
        sViewsWithIds.put(R.id.fl_rv_gated_layer, 32);
        sViewsWithIds.put(R.id.guideline18, 33);
        sViewsWithIds.put(R.id.guideline19, 34);
        sViewsWithIds.put(R.id.guideline20, 35);
        sViewsWithIds.put(R.id.linear_layout_options, 36);
    }
    // one bit per variable, plus 0x400 for a full rebind
    private long mDirtyFlags = -1L;
    /**
     * Each listener is built once in the constructor with a number from 1 to 5 that matches a case
     * in onItemClick, and is attached to its view only during a full rebind.
     */
    private final android.view.View.OnClickListener mClickListenerOne;
    private final android.view.View.OnClickListener mClickListenerThree;
    private final android.view.View.OnClickListener mClickListenerFive;
    private final android.view.View.OnClickListener mClickListenerTwo;
    private final android.view.View.OnClickListener mClickListenerFour;

    public ProfileCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates 37 slots, enough for the bound views plus every id-only view listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ProfileCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the view type the base class expects, in the base constructor's
        // parameter order, so the slot numbers here must stay in step with sViewsWithIds. The
        // third argument 0 declares no observable fields.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (PreviewableTagView) bindings[27], (FrameLayout) bindings[31],
                (FrameLayout) bindings[20], (FrameLayout) bindings[25], (FrameLayout) bindings[24], (FrameLayout) bindings[23],
                (FrameLayout) bindings[32], (Guideline) bindings[33], (Guideline) bindings[34], (Guideline) bindings[35], (Guideline) bindings[28],
                (Guideline) bindings[19], (ImageButton) bindings[3], (ImageView) bindings[1], (ImageView) bindings[26], (ImageView) bindings[30],
                (ImageView) bindings[7], (LinearLayout) bindings[2], (LinearLayout) bindings[9], (LinearLayout) bindings[14],
                (LinearLayout) bindings[11], (LinearLayout) bindings[36], (CustomCTAView) bindings[18], (ProgressBar) bindings[21], (LinearLayout) bindings[4],
                (TextView) bindings[17], (TextView) bindings[6], (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[15],
                (TextView) bindings[16], (TextView) bindings[8], (View) bindings[29], (TextView) bindings[5], (TextView) bindings[12], (View) bindings[22]);
        // Clears the binding tags mapBindings used to locate the bound views, so those tags no
        // longer mark them.
        this.layoutProfileCard.setTag(null);
        this.ibOptions.setTag(null);
        this.imageViewSinglePhoto.setTag(null);
        this.ivVerification.setTag(null);
        this.layoutCardInfo.setTag(null);
        this.layoutChat.setTag(null);
        this.layoutCardDetails.setTag(null);
        this.layoutMatch.setTag(null);
        this.profileCardImageContainerCtaView.setTag(null);
        this.layoutPhotoCount.setTag(null);
        this.tvVipName.setTag(null);
        this.tvBasicInfo.setTag(null);
        this.tvProfession.setTag(null);
        this.tvLastOnline.setTag(null);
        this.tvRegionalInfo.setTag(null);
        this.tvLocationInfo.setTag(null);
        this.tvName.setTag(null);
        this.tvPhotoCount.setTag(null);
        this.tvYouAndThem.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Numbers map to onItemClick cases: 1 options button, 2 photo count, 3 verification badge,
        // 4 chat, 5 match.
        mClickListenerTwo = new com.zalvara.android.ui.clicks.PositionClickListener(this, 2);
        mClickListenerThree = new com.zalvara.android.ui.clicks.PositionClickListener(this, 3);
        mClickListenerOne = new com.zalvara.android.ui.clicks.PositionClickListener(this, 1);
        mClickListenerFour = new com.zalvara.android.ui.clicks.PositionClickListener(this, 4);
        mClickListenerFive = new com.zalvara.android.ui.clicks.PositionClickListener(this, 5);
        // Replaces the initial -1 flags with the full-rebind bit alone and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setContactModel(com.zalvara.android.binding.ImageLoadCallback ContactModel) {
        this.mContactModel = ContactModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setPhotoDetails(com.zalvara.android.ui.profile.detail.data.PhotoDetails PhotoDetails) {
        this.mPhotoDetails = PhotoDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setChatDetails(com.zalvara.android.ui.profile.detail.data.ChatDetails ChatDetails) {
        this.mChatDetails = ChatDetails;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setVerification(com.zalvara.android.ui.profile.detail.data.Verification Verification) {
        this.mVerification = Verification;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setBasic(com.zalvara.android.ui.profile.detail.data.Basic Basic) {
        this.mBasic = Basic;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(boolean IsHighlighted) {
        this.mIsHighlighted = IsHighlighted;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setBriefInfo(com.zalvara.android.ui.profile.detail.data.BriefInfo BriefInfo) {
        this.mBriefInfo = BriefInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setOnline(boolean IsOnline) {
        this.mIsOnline = IsOnline;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setVerified(boolean IsVerified) {
        this.mIsVerified = IsVerified;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setCardModel(com.zalvara.android.ui.profile.card.ProfileCardListener CardModel) {
        this.mCardModel = CardModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags together under the lock. A setter that runs during this pass
        // sets its bit afresh and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads every variable into a local once, so the whole pass works from one consistent set
        // of values.
        com.zalvara.android.binding.ImageLoadCallback contactModel = this.mContactModel;
        PhotoDetails photoDetails = this.mPhotoDetails;
        ChatDetails chatDetails = this.mChatDetails;
        Verification verification = this.mVerification;
        Basic basic = this.mBasic;
        boolean isHighlighted = this.mIsHighlighted;
        BriefInfo briefInfo = this.mBriefInfo;
        boolean isOnline = this.mIsOnline;
        boolean isVerified = this.mIsVerified;
        // Held in a local so the chat visibility near the end can use it.
        int goneVisibility = View.GONE;
        Drawable professionDivider = null;
        String briefInfoProfession = null;
        // Mask 0x645 covers rebind, verified, highlighted, photo details and contact model, which
        // are all the inputs to the image load.
        long imageFlags = dirtyFlags & 0x645L;
        Drawable isHighlightedZalvaraIconPlaceholder2Null;
        Drawable isVerifiedNullZalvaraIconPlaceholder;
        String imgUrl;
        String StringValueOfPhotoListSize;
        int photoCountVisibility;
        if (imageFlags != 0L) {
            if (imageFlags != 0L) {
                // The high bits ORed into dirtyFlags record which way a condition went. Some of
                // them are tested later to decide whether a value must be read lazily.
                dirtyFlags |= isHighlighted ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 0x645L) != 0L) {
                dirtyFlags |= isVerified ? 16777216L : 8388608L;
            }
            // Photo count values are needed only when photo details or a full rebind are dirty.
            long photoFlags = dirtyFlags & 0x404L;
            if (photoFlags != 0L) {
                boolean photoDetailsShowPhotoCount;
                List<Photo> photoList;
                // A null PhotoDetails hides the count and shows "0".
                if (photoDetails != null) {
                    photoDetailsShowPhotoCount = photoDetails.getShouldShowPhotoCount();
                    photoList = photoDetails.getPhotos();
                } else {
                    photoList = null;
                    photoDetailsShowPhotoCount = false;
                }
                if (photoFlags != 0L) {
                    dirtyFlags |= photoDetailsShowPhotoCount ? 1073741824L : 536870912L;
                }
                if (photoDetailsShowPhotoCount) {
                    photoCountVisibility = View.VISIBLE;
                } else {
                    photoCountVisibility = View.GONE;
                }
                // Example: a list of three photos gives the text "3", and a null list gives "0".
                StringValueOfPhotoListSize = String.valueOf(photoList != null ? photoList.size() : 0);
            } else {
                // These are placeholders only; the count is applied under mask 0x404, which is
                // clear in this branch.
                StringValueOfPhotoListSize = null;
                photoCountVisibility = View.VISIBLE;
            }
            Photo displayPicture;
            if (photoDetails != null) {
                displayPicture = photoDetails.getDisplayPicture();
            } else {
                displayPicture = null;
            }
            // Highlighted cards get placeholder_2 as the first drawable, otherwise null. Verified
            // cards get null as the second drawable, otherwise the plain placeholder.
            isHighlightedZalvaraIconPlaceholder2Null = isHighlighted
                    ? AppCompatResources.getDrawable(this.imageViewSinglePhoto.getContext(),
                    R.drawable.zalvara_icon_placeholder_2) : null;
            isVerifiedNullZalvaraIconPlaceholder = isVerified ? null
                    : AppCompatResources.getDrawable(this.imageViewSinglePhoto.getContext(),
                    R.drawable.zalvara_icon_placeholder);
            if (displayPicture != null) {
                // The URL is the semi-large image of the display picture, or null when either the
                // details or the picture is missing.
                imgUrl = displayPicture.getSemiLargeImage();
            } else {
                imgUrl = null;
            }
        } else {
            // These values are never written, because the image load only runs when mask 0x645 is
            // dirty.
            imgUrl = null;
            isHighlightedZalvaraIconPlaceholder2Null = null;
            isVerifiedNullZalvaraIconPlaceholder = null;
            StringValueOfPhotoListSize = null;
            photoCountVisibility = View.VISIBLE;
        }
        String chatDetailsLastOnlineText;
        // Read only when chat details or a full rebind are dirty; a null ChatDetails clears the
        // text.
        if ((dirtyFlags & 0x408L) != 0L && chatDetails != null) {
            chatDetailsLastOnlineText = chatDetails.getLastOnlineText();
        } else {
            chatDetailsLastOnlineText = null;
        }
        Drawable verificationBadgeDrawable;
        boolean verificationShouldShowBadge;
        // Mask 0x510 includes the online bit because badge visibility also depends on being
        // offline.
        if ((dirtyFlags & 0x510L) != 0L) {
            long verificationBadgeFlags = dirtyFlags & 0x410L;
            if (verificationBadgeFlags != 0L) {
                boolean verificationGreen;
                if (verification != null) {
                    verificationGreen = verification.isGreen();
                } else {
                    verificationGreen = false;
                }
                if (verificationBadgeFlags != 0L) {
                    dirtyFlags |= verificationGreen ? 68719476736L : 34359738368L;
                }
                // isGreen true selects the yellow resource and false selects the green one. A null
                // Verification counts as not green.
                verificationBadgeDrawable = AppCompatResources.getDrawable(this.ivVerification.getContext(),
                        verificationGreen ? R.drawable.ic_profile_card_verify_yellow
                        : R.drawable.ic_profile_card_verify_green);
            } else {
                verificationBadgeDrawable = null;
            }
            if (verification != null) {
                verificationShouldShowBadge = verification.getShouldShowBadge();
            } else {
                verificationShouldShowBadge = false;
            }
            // Bit 0x4000000000000 marks that the badge may show. The block after the online
            // section tests it to recompute isNotOnline when that section was skipped.
            if ((dirtyFlags & 0x510L) != 0L) {
                if (verificationShouldShowBadge) {
                    dirtyFlags |= 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                }
            }
        } else {
            verificationBadgeDrawable = null;
            verificationShouldShowBadge = false;
        }
        long basicFlags = dirtyFlags & 0x420L;
        String basicCardName;
        String basicVipName;
        String cardTitle;
        // Names and title are derived only when basic data or a full rebind are dirty.
        if (basicFlags != 0L) {
            boolean basicMale;
            // A null Basic clears both names and falls back to the gender_Her word.
            if (basic != null) {
                basicCardName = basic.getCardName();
                basicVipName = basic.getVipName();
                basicMale = basic.isMale();
            } else {
                basicCardName = null;
                basicVipName = null;
                basicMale = false;
            }
            if (basicFlags != 0L) {
                dirtyFlags |= basicMale ? 18014398509481984L : 9007199254740992L;
            }
            String genderText;
            if (basicMale) {
                genderText = this.tvYouAndThem.getResources().getString(R.string.gender_Him);
            } else {
                genderText = this.tvYouAndThem.getResources().getString(R.string.gender_Her);
            }
            // Fills the you-and-them title format with the gender word; a male profile yields the
            // gender_Him text inserted into profile_page_you_me.
            cardTitle = this.tvYouAndThem.getResources().getString(R.string.profile_page_you_me, genderText);
        } else {
            cardTitle = null;
            basicVipName = null;
            basicCardName = null;
        }
        boolean briefInfoBasicInfoIsEmpty;
        int locationInfoVisibility;
        String briefInfoRegionalInfo;
        String briefInfoLocationInfo;
        int regionalInfoVisibility;
        String briefInfoBasicInfo;
        Drawable locationDivider;
        // Mask 0x580 covers rebind, online and brief info, because several brief-info visibilities
        // also depend on online state.
        if ((dirtyFlags & 0x580L) != 0L) {
            long briefInfoFlags = dirtyFlags & 0x480L;
            if (briefInfoFlags != 0L) {
                if (briefInfo != null) {
                    briefInfoRegionalInfo = briefInfo.getRegionalInfo();
                    briefInfoLocationInfo = briefInfo.getLocationInfo();
                    briefInfoProfession = briefInfo.getProfession();
                } else {
                    briefInfoRegionalInfo = null;
                    briefInfoLocationInfo = null;
                    briefInfoProfession = null;
                }
                boolean briefInfoRegionalInfoIsEmpty;
                // Only an empty, non-null regional string hides its view, since null leaves the
                // flag false.
                if (briefInfoRegionalInfo != null) {
                    briefInfoRegionalInfoIsEmpty = briefInfoRegionalInfo.isEmpty();
                } else {
                    briefInfoRegionalInfoIsEmpty = false;
                }
                if (briefInfoFlags != 0L) {
                    dirtyFlags |= briefInfoRegionalInfoIsEmpty ? 281474976710656L : 140737488355328L;
                }
                // TextUtils.isEmpty treats null as empty, so the location divider is set only when
                // the regional text has characters.
                boolean regionalInfoTextEmpty = TextUtils.isEmpty(briefInfoRegionalInfo);
                if ((dirtyFlags & 0x480L) != 0L) {
                    dirtyFlags |= regionalInfoTextEmpty ? 65536L : 32768L;
                }
                boolean briefInfoLocationInfoIsEmpty;
                if (briefInfoLocationInfo != null) {
                    briefInfoLocationInfoIsEmpty = briefInfoLocationInfo.isEmpty();
                } else {
                    briefInfoLocationInfoIsEmpty = false;
                }
                if ((dirtyFlags & 0x480L) != 0L) {
                    dirtyFlags |= briefInfoLocationInfoIsEmpty ? 262144L : 131072L;
                }
                regionalInfoVisibility = briefInfoRegionalInfoIsEmpty ? View.GONE : View.VISIBLE;
                if (regionalInfoTextEmpty) {
                    locationDivider = null;
                } else {
                    locationDivider = AppCompatResources.getDrawable(this.tvLocationInfo.getContext(),
                            R.drawable.ic_text_divider_round);
                }
                locationInfoVisibility = briefInfoLocationInfoIsEmpty ? View.GONE : View.VISIBLE;
            } else {
                // Reached when only the online bit is dirty within 0x580. These texts stay unset
                // because they are written only under 0x480.
                locationDivider = null;
                briefInfoRegionalInfo = null;
                briefInfoLocationInfo = null;
                briefInfoProfession = null;
                locationInfoVisibility = View.VISIBLE;
                regionalInfoVisibility = View.VISIBLE;
            }
            // Basic info is read on any 0x580 change because its emptiness, combined with online
            // state, decides its visibility.
            if (briefInfo != null) {
                briefInfoBasicInfo = briefInfo.getBasicInfo();
            } else {
                briefInfoBasicInfo = null;
            }
            long basicInfoFlags = dirtyFlags & 0x480L;
            if (basicInfoFlags != 0L) {
                boolean basicInfoTextEmpty = TextUtils.isEmpty(briefInfoBasicInfo);
                if (basicInfoFlags != 0L) {
                    dirtyFlags |= basicInfoTextEmpty ? 17592186044416L : 8796093022208L;
                }
                // The profession divider is set only when basic info has text; otherwise it stays
                // null, and setting a null drawable removes any earlier divider.
                if (!basicInfoTextEmpty) {
                    professionDivider = AppCompatResources.getDrawable(this.tvProfession.getContext(),
                            R.drawable.ic_text_divider_round);
                }
            }
            if (briefInfoBasicInfo != null) {
                briefInfoBasicInfoIsEmpty = briefInfoBasicInfo.isEmpty();
            } else {
                briefInfoBasicInfoIsEmpty = false;
            }
            if ((dirtyFlags & 0x580L) != 0L) {
                dirtyFlags |= briefInfoBasicInfoIsEmpty ? 274877906944L : 137438953472L;
            }
        } else {
            locationDivider = null;
            briefInfoRegionalInfo = null;
            briefInfoLocationInfo = null;
            professionDivider = null;
            briefInfoBasicInfo = null;
            briefInfoBasicInfoIsEmpty = false;
            locationInfoVisibility = View.VISIBLE;
            regionalInfoVisibility = View.VISIBLE;
        }
        boolean isNotOnline;
        int detailsVisibility;
        // Derives online-related branch bits and the detail visibility whenever rebind, online,
        // brief info or basic are dirty.
        if ((dirtyFlags & 0x5a0L) != 0L) {
            if ((dirtyFlags & 0x580L) != 0L) {
                if (isOnline) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x500L) != 0L) {
                if (isOnline) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
            isNotOnline = !isOnline;
            if ((dirtyFlags & 0x520L) != 0L) {
                if (isNotOnline) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x580L) != 0L) {
                if (isNotOnline) {
                    dirtyFlags = dirtyFlags | 0x100000000L | 0x10000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80000000L | 0x8000000000000L;
                }
            }
            if ((dirtyFlags & 0x500L) != 0L) {
                // INVISIBLE keeps the detail block's layout space while online, unlike the GONE
                // used for other entries.
                detailsVisibility = isOnline ? View.INVISIBLE : View.VISIBLE;
            } else {
                detailsVisibility = View.VISIBLE;
            }
        } else {
            // Skipped when only verification, chat, photo or image inputs changed. isNotOnline
            // then defaults to false and may be recomputed below.
            detailsVisibility = View.VISIBLE;
            isNotOnline = false;
        }
        // Entered when the badge may show (0x4000000000000) or when basic info had text
        // (0x2000000000). Only the badge case recomputes isNotOnline. Example: with only
        // setVerification called, shouldShowBadge true and the profile offline, isNotOnline flips
        // from false to true here, so the badge becomes visible.
        if ((dirtyFlags & 0x4002000000000L) != 0L) {
            if ((dirtyFlags & 0x580L) != 0L) {
                if (isOnline) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x500L) != 0L) {
                dirtyFlags |= isOnline ? 70368744177664L : 35184372088832L;
            }
            if ((dirtyFlags & 0x4000000000000L) != 0L) {
                isNotOnline = !isOnline;
                if ((dirtyFlags & 0x520L) != 0L) {
                    if (isNotOnline) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x580L) != 0L) {
                    if (isNotOnline) {
                        dirtyFlags = dirtyFlags | 0x100000000L | 0x10000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000000L | 0x8000000000000L;
                    }
                }
            }
        }
        long basicInfoVisibilityFlags = dirtyFlags & 0x580L;
        int basicInfoVisibility;
        // Basic info hides when its text is empty or the profile is online; online with text still
        // hides it.
        if (basicInfoVisibilityFlags != 0L) {
            boolean hideBasicInfo;
            if (briefInfoBasicInfoIsEmpty) {
                hideBasicInfo = true;
            } else {
                hideBasicInfo = isOnline;
            }
            if (basicInfoVisibilityFlags != 0L) {
                dirtyFlags |= hideBasicInfo ? 16384L : 8192L;
            }
            basicInfoVisibility = hideBasicInfo ? View.GONE : View.VISIBLE;
        } else {
            basicInfoVisibility = View.VISIBLE;
        }
        long badgeFlags = dirtyFlags & 0x510L;
        int badgeVisibility;
        if (badgeFlags != 0L) {
            boolean showBadge;
            // The badge shows only when the verification asks for it and the profile is offline.
            if (verificationShouldShowBadge) {
                showBadge = isNotOnline;
            } else {
                showBadge = false;
            }
            if (badgeFlags != 0L) {
                dirtyFlags |= showBadge ? 17179869184L : 8589934592L;
            }
            if (!showBadge) {
                badgeVisibility = View.GONE;
            } else {
                badgeVisibility = View.VISIBLE;
            }
        } else {
            badgeVisibility = View.VISIBLE;
        }
        boolean basicVipNameIsEmpty;
        // Bit 0x8000000 is set only when the profile is online under mask 0x520, the one case
        // where the VIP name's emptiness matters.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (basic != null) {
                // A null Basic keeps the value from the earlier read, which is null when basic was
                // not dirty.
                basicVipName = basic.getVipName();
            }
            basicVipNameIsEmpty = TextUtils.isEmpty(basicVipName);
        } else {
            basicVipNameIsEmpty = false;
        }
        boolean briefInfoShouldShowMatch;
        // The match flag is read only when bit 0x100000000 says the profile is offline, because
        // online forces match off below.
        if ((dirtyFlags & 0x100000000L) != 0L && briefInfo != null) {
            briefInfoShouldShowMatch = briefInfo.getShouldShowMatch();
        } else {
            briefInfoShouldShowMatch = false;
        }
        boolean briefInfoProfessionIsEmpty;
        // Bit 0x20000000000 marks offline under 0x580; only then can profession emptiness affect
        // its visibility.
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            if (briefInfo != null) {
                briefInfoProfession = briefInfo.getProfession();
            }
            if (briefInfoProfession != null) {
                briefInfoProfessionIsEmpty = briefInfoProfession.isEmpty();
            } else {
                briefInfoProfessionIsEmpty = false;
            }
        } else {
            briefInfoProfessionIsEmpty = false;
        }
        boolean briefInfoShouldShowChatText;
        // The chat flag is likewise read only in the offline case (bit 0x10000000000000).
        if ((dirtyFlags & 0x10000000000000L) != 0L && briefInfo != null) {
            briefInfoShouldShowChatText = briefInfo.getShouldShowChatText();
        } else {
            briefInfoShouldShowChatText = false;
        }
        long vipNameFlags = dirtyFlags & 0x520L;
        int vipNameVisibility;
        if (vipNameFlags != 0L) {
            // Offline always hides the VIP name; online shows it unless it is null or empty.
            // Example: online with an empty VIP name gives GONE.
            if (isNotOnline) {
                basicVipNameIsEmpty = true;
            }
            if (vipNameFlags != 0L) {
                dirtyFlags |= basicVipNameIsEmpty ? 1048576L : 524288L;
            }
            if (basicVipNameIsEmpty) {
                vipNameVisibility = View.GONE;
            } else {
                vipNameVisibility = View.VISIBLE;
            }
        } else {
            vipNameVisibility = View.VISIBLE;
        }
        long briefInfoVisibilityFlags = dirtyFlags & 0x580L;
        int professionVisibility;
        int matchVisibility;
        int chatTextVisibility;
        if (briefInfoVisibilityFlags != 0L) {
            // Online forces match, chat and profession hidden, whatever the brief info says.
            if (!isNotOnline) {
                briefInfoShouldShowMatch = false;
            }
            if (isOnline) {
                briefInfoProfessionIsEmpty = true;
            }
            if (!isNotOnline) {
                briefInfoShouldShowChatText = false;
            }
            if (briefInfoVisibilityFlags != 0L) {
                dirtyFlags |= briefInfoShouldShowMatch ? 67108864L : 33554432L;
            }
            if ((dirtyFlags & 0x580L) != 0L) {
                dirtyFlags |= briefInfoProfessionIsEmpty ? 1099511627776L : 549755813888L;
            }
            if ((dirtyFlags & 0x580L) != 0L) {
                dirtyFlags |= briefInfoShouldShowChatText ? 4096L : 2048L;
            }
            matchVisibility = briefInfoShouldShowMatch ? View.VISIBLE : View.GONE;
            chatTextVisibility = briefInfoShouldShowChatText ? View.VISIBLE : goneVisibility;
            professionVisibility = briefInfoProfessionIsEmpty ? View.GONE : View.VISIBLE;
        } else {
            matchVisibility = View.VISIBLE;
            chatTextVisibility = View.VISIBLE;
            professionVisibility = View.VISIBLE;
        }
        // Click listeners depend on no variable, so they are attached only on a full rebind, which
        // first happens right after construction.
        if ((dirtyFlags & 0x400L) != 0) {
            this.ibOptions.setOnClickListener(mClickListenerOne);
            this.ivVerification.setOnClickListener(mClickListenerThree);
            this.layoutChat.setOnClickListener(mClickListenerFour);
            this.layoutMatch.setOnClickListener(mClickListenerFive);
            this.layoutPhotoCount.setOnClickListener(mClickListenerTwo);
        }

        // Reloads the image whenever its URL, callback or either placeholder choice may have
        // changed.
        if ((0x645L & dirtyFlags) != 0) {
            com.zalvara.android.binding.ImageBindings.loadImageWithCallback(this.imageViewSinglePhoto, imgUrl, contactModel, isHighlightedZalvaraIconPlaceholder2Null, isVerifiedNullZalvaraIconPlaceholder, null, null);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // A null drawable clears the badge image when verification is absent.
            com.zalvara.android.binding.ImageBindings.setDrawableOrClear(this.ivVerification, verificationBadgeDrawable);
        }
        // Reapplied on online changes too, since visibility depends on isNotOnline.
        if ((dirtyFlags & 0x510L) != 0) {
            this.ivVerification.setVisibility(badgeVisibility);
        }
        // All four detail views share one visibility, set by online state alone.
        if ((dirtyFlags & 0x500L) != 0) {
            this.layoutCardInfo.setVisibility(detailsVisibility);
            this.layoutCardDetails.setVisibility(detailsVisibility);
            this.profileCardImageContainerCtaView.setVisibility(detailsVisibility);
            this.tvName.setVisibility(detailsVisibility);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            // All four entries are rewritten together because each depends on both online state
            // and brief info.
            this.layoutChat.setVisibility(chatTextVisibility);
            this.layoutMatch.setVisibility(matchVisibility);
            this.tvBasicInfo.setVisibility(basicInfoVisibility);
            this.tvProfession.setVisibility(professionVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // Visibility and count text change together, both coming from the photo details.
            this.layoutPhotoCount.setVisibility(photoCountVisibility);
            TextViewBindingAdapter.setText(this.tvPhotoCount, StringValueOfPhotoListSize);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // Writes both names and the title together from basic data; a null Basic clears all
            // three.
            TextViewBindingAdapter.setText(this.tvVipName, basicVipName);
            TextViewBindingAdapter.setText(this.tvName, basicCardName);
            TextViewBindingAdapter.setText(this.tvYouAndThem, cardTitle);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            // Separate from the text write because visibility also depends on online state.
            this.tvVipName.setVisibility(vipNameVisibility);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            TextViewBindingAdapter.setText(this.tvBasicInfo, briefInfoBasicInfo);
            // Sets drawableStart and drawableLeft to the same divider; a null value removes any
            // previous divider.
            TextViewBindingAdapter.setDrawableStart(this.tvProfession, professionDivider);
            TextViewBindingAdapter.setDrawableLeft(this.tvProfession, professionDivider);
            TextViewBindingAdapter.setText(this.tvProfession, briefInfoProfession);
            TextViewBindingAdapter.setText(this.tvRegionalInfo, briefInfoRegionalInfo);
            this.tvRegionalInfo.setVisibility(regionalInfoVisibility);
            TextViewBindingAdapter.setDrawableStart(this.tvLocationInfo, locationDivider);
            TextViewBindingAdapter.setDrawableLeft(this.tvLocationInfo, locationDivider);
            TextViewBindingAdapter.setText(this.tvLocationInfo, briefInfoLocationInfo);
            this.tvLocationInfo.setVisibility(locationInfoVisibility);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // Shows the chat details' last-online text, cleared when chat details are null.
            TextViewBindingAdapter.setText(this.tvLastOnline, chatDetailsLastOnlineText);
        }
    }

    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        com.zalvara.android.ui.profile.card.ProfileCardListener cardModel = this.mCardModel;
        // cardModel != null
        boolean cardModelJavaLangObjectNull = false;

        switch(callbackArg_0) {

            case 1: {
                cardModelJavaLangObjectNull = (cardModel) != (null);
                if (cardModelJavaLangObjectNull) {
                    cardModel.updateMenuLabels();
                }
                break;
            }
            case 2: {
                cardModelJavaLangObjectNull = (cardModel) != (null);
                if (cardModelJavaLangObjectNull) {
                    cardModel.postPhotoList();
                }
                break;
            }
            case 3: {
                cardModelJavaLangObjectNull = (cardModel) != (null);
                if (cardModelJavaLangObjectNull) {
                    cardModel.postVerifiedProofs();
                }
                break;
            }
            case 4: {
                // ProfileCardListener is assignable to SectionActionListener, so the chat click
                // only records an "openChat" section event through it.
                com.zalvara.android.ui.profile.detail.injection.SectionActionListener section = cardModel;
                // section != null
                boolean sectionJavaLangObjectNull = (section) != (null);
                if (sectionJavaLangObjectNull) {
                    section.trackSectionEvent("openChat");
                }
                break;
            }
            case 5: {
                cardModelJavaLangObjectNull = (cardModel) != (null);
                if (cardModelJavaLangObjectNull) {
                    cardModel.postSectionValues();
                }
                break;
            }
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (76 == variableId) {
      setContactModel((com.zalvara.android.binding.ImageLoadCallback) variable);
    }
    else if (77 == variableId) {
      setPhotoDetails((com.zalvara.android.ui.profile.detail.data.PhotoDetails) variable);
    }
    else if (21 == variableId) {
      setChatDetails((com.zalvara.android.ui.profile.detail.data.ChatDetails) variable);
    }
    else if (103 == variableId) {
      setVerification((com.zalvara.android.ui.profile.detail.data.Verification) variable);
    }
    else if (10 == variableId) {
      setBasic((com.zalvara.android.ui.profile.detail.data.Basic) variable);
    }
    else if (56 == variableId) {
      setHighlighted(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
    }
    else if (49 == variableId) {
      setBriefInfo((com.zalvara.android.ui.profile.detail.data.BriefInfo) variable);
    }
    else if (60 == variableId) {
      setOnline(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
    }
    else if (45 == variableId) {
      setVerified(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
    }
    else if (64 == variableId) {
      setCardModel((com.zalvara.android.ui.profile.card.ProfileCardListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
