/*
 * Binds the image part of a profile card. It holds typed references to the card's frames,
 * guidelines, photo, action button, call-to-action view and text views. It also holds variables
 * for photo, verification, basic, chat, brief and account data, an image load callback and a card
 * listener. Most setters are abstract, leaving the concrete subclass to push values into views,
 * while setJustJoined and setShowFocCta store a value and request a rebind themselves. Several
 * views are also exposed under alias names, and two frames are found by id through the root's
 * parent rather than passed in.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.binding.ImageLoadCallback;
import com.zalvara.android.ui.inbox.expiring.PreviewableTagView;
import com.zalvara.android.ui.profile.card.ProfileCardListener;
import com.zalvara.android.ui.profile.detail.data.Account;
import com.zalvara.android.ui.profile.detail.data.Basic;
import com.zalvara.android.ui.profile.detail.data.BriefInfo;
import com.zalvara.android.ui.profile.detail.data.ChatDetails;
import com.zalvara.android.ui.profile.detail.data.PhotoDetails;
import com.zalvara.android.ui.profile.detail.data.Verification;
import com.zalvara.android.ui.relationship.views.CustomCTAView;
import com.sikhshaadi.android.R;

public abstract class ProfileCardImageBinding extends ViewDataBinding {

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.FrameLayout flContainerMask;

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.FrameLayout flPhotoRequest;

    /**
     * Also exposed as expiringTagView; both names refer to one view.
     */
    @NonNull
    public final PreviewableTagView previewableTagView;
    @NonNull
    public final FrameLayout ctaFrame;
    @NonNull
    public final FrameLayout imageFrame;
    @NonNull
    public final FrameLayout verificationBadgeFrame;
    @NonNull
    public final Guideline guidelineInfo;
    @NonNull
    public final Guideline guidelineDetails;
    @NonNull
    public final Guideline guidelineImage;
    /**
     * Nullable, and tooltipAnchor aliases it without an annotation, so code using either name must
     * check for null.
     */
    @Nullable
    public final ImageView imgVerificationBadge;
    @NonNull
    public final ImageView imgProfilePhoto;
    @NonNull
    public final FrameLayout imageActionsFrame;
    @NonNull
    public final ImageButton btnProfileAction;
    @Nullable
    public final CustomCTAView ctaView;
    @NonNull
    public final LinearLayout photoCountLayout;
    /**
     * The VIP name, membership tag and txtBasicInfo to txtMatch are all nullable. Code that fills them must tolerate
     * any of them being missing.
     */
    @Nullable
    public final TextView txtVipName;
    @Nullable
    public final ImageView imgMembershipTag;
    @Nullable
    public final TextView txtBasicInfo;
    @Nullable
    public final TextView txtProfession;
    @Nullable
    public final TextView txtRegionalInfo;
    @Nullable
    public final TextView txtLocationInfo;
    @Nullable
    public final TextView txtCardName;
    @Nullable
    public final TextView txtChatStatus;
    @Nullable
    public final TextView txtPhotoCount;
    @Nullable
    public final TextView txtMatch;
    @Nullable
    public final View dividerView;

    /*
     * The card reads some views under the names of their use: the expiring tag, the options
     * button, the photo and the verification badge the proofs tooltip hangs from.
     */
    public final PreviewableTagView expiringTagView;
    public final ImageButton imgProfileLayoutSelection;
    public final ImageView profileImage;
    public final ImageView tooltipAnchor;

    /**
     * Boxed Booleans, so null means unset; unlike the other variables, these two have concrete
     * setters here rather than abstract ones.
     */
    protected Boolean mJustJoined;
    protected Boolean mShowFocCta;
    /**
     * Primitives default to false until setIsPremium or setHidden is called, unlike the object
     * fields, which default to null.
     */
    protected boolean mIsPremium;
    protected boolean mHidden;
    /**
     * Returned by getCallbacks(); setCallbacks() forwards to setImageConfig(), so both names refer
     * to this one value.
     */
    protected ImageLoadCallback mImageConfig;
    protected PhotoDetails mPhotoDetails;
    protected Verification mVerification;
    protected Basic mBasic;
    protected ChatDetails mChatDetails;
    protected BriefInfo mBriefInfo;
    protected Account mAccount;
    /**
     * Returned by getVm(); setVm() forwards to setProfileCardListener().
     */
    protected ProfileCardListener mProfileCardListener;
    protected ProfileCardImageBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, PreviewableTagView previewableTagView, FrameLayout ctaFrame,
                                      FrameLayout imageFrame, FrameLayout verificationBadgeFrame, Guideline guidelineInfo,
                                      Guideline guidelineDetails, Guideline guidelineImage, ImageView imgVerificationBadge,
                                      ImageView spareImage, ImageView imgProfilePhoto, FrameLayout imageActionsFrame,
                                      ImageButton btnProfileAction, CustomCTAView ctaView, LinearLayout photoCountLayout,
                                      TextView txtVipName, ImageView imgMembershipTag, TextView txtBasicInfo, TextView txtProfession,
                                      TextView txtRegionalInfo, TextView txtLocationInfo, TextView txtCardName, TextView txtChatStatus,
                                      TextView txtPhotoCount, TextView txtMatch, View dividerView) {
        // ViewDataBinding's constructor must run before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
    // The layout is merged into the card view, so the root guideline's siblings are found
    // through the card view that holds them.
    View _card = _root.getParent() instanceof View ? (View) _root.getParent() : _root;
    // findViewById searches _card and its descendants. When inflate is called with attachToRoot
    // false, the root has no parent yet, so the search covers only the root's own subtree. With a
    // parent, it covers every sibling subtree as well, and the first match is returned.
    this.flContainerMask = _card.findViewById(R.id.flContainerMask);
    this.flPhotoRequest = _card.findViewById(R.id.flPhotoRequest);
        // These plain assignments store each passed view in the field of the same name; the spare
        // image argument has no field.
        this.previewableTagView = previewableTagView;
        this.ctaFrame = ctaFrame;
        this.imageFrame = imageFrame;
        this.verificationBadgeFrame = verificationBadgeFrame;
        this.guidelineInfo = guidelineInfo;
        this.guidelineDetails = guidelineDetails;
        this.guidelineImage = guidelineImage;
        this.imgVerificationBadge = imgVerificationBadge;
        this.imgProfilePhoto = imgProfilePhoto;
        this.imageActionsFrame = imageActionsFrame;
        this.btnProfileAction = btnProfileAction;
        this.ctaView = ctaView;
        this.photoCountLayout = photoCountLayout;
        this.txtVipName = txtVipName;
        this.imgMembershipTag = imgMembershipTag;
        this.txtBasicInfo = txtBasicInfo;
        this.txtProfession = txtProfession;
        this.txtRegionalInfo = txtRegionalInfo;
        this.txtLocationInfo = txtLocationInfo;
        this.txtCardName = txtCardName;
        this.txtChatStatus = txtChatStatus;
        this.txtPhotoCount = txtPhotoCount;
        this.txtMatch = txtMatch;
        this.dividerView = dividerView;
        // Aliases take the same arguments as their primary fields, so each pair always names one
        // view: the tag view, the action button, the profile photo and the verification badge.
        this.expiringTagView = previewableTagView;
        this.imgProfileLayoutSelection = btnProfileAction;
        this.profileImage = imgProfilePhoto;
        this.tooltipAnchor = imgVerificationBadge;
    }

    /**
     * Each setter is abstract; the concrete subclass stores the value and decides which views it
     * changes.
     */
    public abstract void setIsPremium(boolean isPremium);
    public abstract void setHidden(boolean hidden);
    public abstract void setProfileCardListener(@Nullable ProfileCardListener profileCardListener);
    public abstract void setImageConfig(@Nullable ImageLoadCallback imageLoadCallback);
    public abstract void setPhotoDetails(@Nullable PhotoDetails photoDetails);
    public abstract void setVerification(@Nullable Verification verification);
    public abstract void setBasic(@Nullable Basic basic);
    public abstract void setChatDetails(@Nullable ChatDetails chatDetails);
    public abstract void setBriefInfo(@Nullable BriefInfo briefInfo);
    public abstract void setAccount(@Nullable Account account);

    /**
     * Each getter returns its protected field as is, or null when nothing has been stored.
     */
    @Nullable
    public PhotoDetails getPhotoDetails() {
        return mPhotoDetails;
    }

    @Nullable
    public Verification getVerification() {
        return mVerification;
    }

    @Nullable
    public Basic getBasic() {
        return mBasic;
    }

    @Nullable
    public ChatDetails getChatDetails() {
        return mChatDetails;
    }

    @Nullable
    public BriefInfo getBriefInfo() {
        return mBriefInfo;
    }

    @Nullable
    public Account getAccount() {
        return mAccount;
    }

    /*
     * The card hands its image load callback over as the binding's callbacks and its view model
     * as the binding's vm: they are the image config and the card listener.
     */
    public void setCallbacks(@Nullable ImageLoadCallback callbacks) {
        // This only forwards, so a subclass that overrides setImageConfig changes this method's
        // effect too.
        setImageConfig(callbacks);
    }

    @Nullable
    public ImageLoadCallback getCallbacks() {
        return mImageConfig;
    }

    public void setVm(@Nullable ProfileCardListener vm) {
        // Same forwarding pattern as setCallbacks, for the card listener.
        setProfileCardListener(vm);
    }

    @Nullable
    public ProfileCardListener getVm() {
        return mProfileCardListener;
    }

    /**
     * Stores the value and asks for a rebind; the new value reaches the views only if the
     * subclass's executeBindings() reads mJustJoined.
     */
    public void setJustJoined(@Nullable Boolean justJoined) {
        this.mJustJoined = justJoined;
        // requestRebind schedules a binding pass rather than running one at once, so the views do
        // not change during this call.
        requestRebind();
    }

    @Nullable
    public Boolean getJustJoined() {
        return mJustJoined;
    }

    /**
     * Same store-then-rebind pattern as setJustJoined.
     */
    public void setShowFocCta(@Nullable Boolean showFocCta) {
        this.mShowFocCta = showFocCta;
        requestRebind();
    }

    @Nullable
    public Boolean getShowFocCta() {
        return mShowFocCta;
    }
    /**
     * inflateInternal inflates the profile card image container layout and casts the binding to
     * this type; with attachToRoot true the layout is added to root, which then gives the
     * constructor a parent to search.
     */
    @NonNull
    @Deprecated
    public static ProfileCardImageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_card_image_container,
                root, attachToRoot, component);
    }

    /**
     * Preferred overload; it delegates so both inflate the same layout.
     */
    @NonNull
    public static ProfileCardImageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil.getDefaultComponent() is used.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
