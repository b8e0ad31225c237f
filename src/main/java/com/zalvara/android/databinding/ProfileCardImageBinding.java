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
    public final PreviewableTagView previewableTag;
    @NonNull
    public final FrameLayout frameTop;
    @NonNull
    public final FrameLayout frameMiddle;
    @NonNull
    public final FrameLayout frameBottom;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineCenter;
    @NonNull
    public final Guideline guidelineEnd;
    /**
     * Fields marked Nullable may be missing in some layout configurations. Callers must null-check
     * them; the NonNull views are present in every variant.
     */
    @Nullable
    public final ImageView badgeImage;
    @NonNull
    public final ImageView overlayImage;
    @NonNull
    public final FrameLayout frameOverlay;
    @NonNull
    public final ImageButton closeButton;
    /**
     * This is null when a layout variant has no CTA view.
     */
    @Nullable
    public final CustomCTAView ctaView;
    @NonNull
    public final LinearLayout infoLayout;
    /**
     * The title, icon and label1 to label8 are all nullable. Code that fills them must tolerate
     * any of them being missing.
     */
    @Nullable
    public final TextView titleText;
    @Nullable
    public final ImageView iconImage;
    @Nullable
    public final TextView label1;
    @Nullable
    public final TextView label2;
    @Nullable
    public final TextView label3;
    @Nullable
    public final TextView label4;
    @Nullable
    public final TextView label5;
    @Nullable
    public final TextView label6;
    @Nullable
    public final TextView label7;
    @Nullable
    public final TextView label8;
    @Nullable
    public final View divider;
    /**
     * Primitives default to false until setOnline or setHidden is called, unlike the object
     * fields, which default to null.
     */
    protected boolean online;
    protected boolean hidden;
    /**
     * The object variables are null until their setters run. Subclasses bind them in their own
     * pass.
     */
    protected ImageLoadCallback imageLoadCallback;
    protected PhotoDetails photoDetails;
    protected Verification verification;
    protected Basic basic;
    protected ChatDetails chatDetails;
    protected BriefInfo briefInfo;
    protected Account account;
    protected ProfileCardListener profileCardListener;
    /**
     * Argument order must match every subclass call. Many arguments share a type, so a swap would
     * compile silently.
     */
    protected ProfileCardImageBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, PreviewableTagView previewableTag, FrameLayout frameTop,
                                      FrameLayout frameMiddle, FrameLayout frameBottom, Guideline guidelineStart,
                                      Guideline guidelineCenter, Guideline guidelineEnd, ImageView badgeImage,
                                      ImageView spareImage, ImageView overlayImage, FrameLayout frameOverlay,
                                      ImageButton closeButton, CustomCTAView ctaView, LinearLayout infoLayout,
                                      TextView titleText, ImageView iconImage, TextView label1, TextView label2,
                                      TextView label3, TextView label4, TextView label5, TextView label6,
                                      TextView label7, TextView label8, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewableTag = previewableTag;
        this.frameTop = frameTop;
        this.frameMiddle = frameMiddle;
        this.frameBottom = frameBottom;
        this.guidelineStart = guidelineStart;
        this.guidelineCenter = guidelineCenter;
        this.guidelineEnd = guidelineEnd;
        // spareImage comes right after this argument and is not stored.
        this.badgeImage = badgeImage;
        this.overlayImage = overlayImage;
        this.frameOverlay = frameOverlay;
        this.closeButton = closeButton;
        this.ctaView = ctaView;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.divider = divider;
    }

    /**
     * The setters are abstract. Each subclass implementation marks its own dirty bit and schedules
     * a rebind.
     */
    public abstract void setOnline(boolean online);
    public abstract void setHidden(boolean hidden);
    public abstract void setProfileCardListener(@Nullable ProfileCardListener profileCardListener);
    public abstract void setImageLoadCallback(@Nullable ImageLoadCallback imageLoadCallback);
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
