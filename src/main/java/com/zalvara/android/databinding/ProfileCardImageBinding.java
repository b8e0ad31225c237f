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

/**
 * Abstract binding for a profile card image. Of the many views passed in, only spareImage is not
 * stored.
 */
public abstract class ProfileCardImageBinding extends ViewDataBinding {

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
     * Fields marked Nullable may be missing in some layout configurations. Callers must null-check
     * them; the NonNull views are present in every variant.
     */
    @Nullable
    public final ImageView imgVerificationBadge;
    @NonNull
    public final ImageView imgProfilePhoto;
    @NonNull
    public final FrameLayout imageActionsFrame;
    @NonNull
    public final ImageButton btnProfileAction;
    /**
     * This is null when a layout variant has no CTA view.
     */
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
    /**
     * Primitives default to false until setIsPremium or setHidden is called, unlike the object
     * fields, which default to null.
     */
    protected boolean mIsPremium;
    protected boolean mHidden;
    /**
     * The object variables are null until their setters run. Subclasses bind them in their own
     * pass.
     */
    protected ImageLoadCallback mImageConfig;
    protected PhotoDetails mPhotoDetails;
    protected Verification mVerification;
    protected Basic mBasic;
    protected ChatDetails mChatDetails;
    protected BriefInfo mBriefInfo;
    protected Account mAccount;
    protected ProfileCardListener mProfileCardListener;
    /**
     * Argument order must match every subclass call. Many arguments share a type, so a swap would
     * compile silently.
     */
    protected ProfileCardImageBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, PreviewableTagView previewableTagView, FrameLayout ctaFrame,
                                      FrameLayout imageFrame, FrameLayout verificationBadgeFrame, Guideline guidelineInfo,
                                      Guideline guidelineDetails, Guideline guidelineImage, ImageView imgVerificationBadge,
                                      ImageView spareImage, ImageView imgProfilePhoto, FrameLayout imageActionsFrame,
                                      ImageButton btnProfileAction, CustomCTAView ctaView, LinearLayout photoCountLayout,
                                      TextView txtVipName, ImageView imgMembershipTag, TextView txtBasicInfo, TextView txtProfession,
                                      TextView txtRegionalInfo, TextView txtLocationInfo, TextView txtCardName, TextView txtChatStatus,
                                      TextView txtPhotoCount, TextView txtMatch, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewableTagView = previewableTagView;
        this.ctaFrame = ctaFrame;
        this.imageFrame = imageFrame;
        this.verificationBadgeFrame = verificationBadgeFrame;
        this.guidelineInfo = guidelineInfo;
        this.guidelineDetails = guidelineDetails;
        this.guidelineImage = guidelineImage;
        // spareImage comes right after this argument and is not stored.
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
    }

    /**
     * The setters are abstract. Each subclass implementation marks its own dirty bit and schedules
     * a rebind.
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
    @NonNull
    @Deprecated
    public static ProfileCardImageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout must be profile_card_image_container to match this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_card_image_container,
                root, attachToRoot, component);
    }

    @NonNull
    public static ProfileCardImageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil.getDefaultComponent() is used.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
