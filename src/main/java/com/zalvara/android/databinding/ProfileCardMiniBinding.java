/*
 * Abstract binding for the mini profile card layout. Most views arrive through the constructor and
 * are stored under role names, while flPhotoRequest and flContainerMask are looked up by id on the
 * root during construction. There are three variables: a Boolean showCta, a MiniProfileCardData
 * delegate and an ImageLoadCallback. Their getters read protected fields that this class never
 * writes, so each returns null until a subclass setter stores a value. inflate loads the layout
 * with the default binding component and casts the result.
 */
package com.zalvara.android.databinding;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.binding.ImageLoadCallback;
import com.zalvara.android.ui.matches.more.delegates.MiniProfileCardData;
import com.zalvara.android.ui.relationship.views.CustomCTAView;
import com.sikhshaadi.android.R;

public abstract class ProfileCardMiniBinding extends ViewDataBinding {

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.FrameLayout flPhotoRequest;

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.FrameLayout flContainerMask;

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    public final CustomCTAView ctaView;
    public final FrameLayout avatarFrame;
    public final FrameLayout badgeFrame;
    public final ImageView photoView;
    public final AppCompatImageView verifiedIcon;
    public final AppCompatImageView shortlistIcon;
    public final AppCompatImageView chatIcon;
    public final TextView nameText;
    public final TextView ageText;
    public final TextView heightText;
    public final TextView locationText;
    public final ProgressBar progressBar;
    public final AppCompatTextView statusText;
    /** The photo's loading spinner, under the name the card reads it by. */
    public final ProgressBar progressLoader;
    // variables
    protected Boolean mShowCta;
    protected MiniProfileCardData mDelegate;
    protected ImageLoadCallback mStatusModel;

    /**
     * Fourteen of the fifteen view arguments are kept; flPlaceholder is dropped. Several are
     * renamed by role rather than by name: ivBadgeWow becomes shortlistIcon, ivPlaceholder
     * chatIcon, tvAgeHeight ageText, tvCity locationText and profileCardMain cardLayout. Arguments
     * are positional and many share a type, so a subclass that passes them out of order still
     * compiles.
     */
    protected ProfileCardMiniBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, CustomCTAView ctaView, android.widget.FrameLayout flAvatar, android.widget.FrameLayout flPlaceholder, android.widget.FrameLayout flBadge, android.widget.ImageView imgAvatar, androidx.appcompat.widget.AppCompatImageView ivBadgeVerified, androidx.appcompat.widget.AppCompatImageView ivBadgeWow, androidx.appcompat.widget.AppCompatImageView ivPlaceholder, android.widget.TextView tvName, android.widget.TextView tvAgeHeight, android.widget.TextView tvHeight, android.widget.TextView tvCity, androidx.constraintlayout.widget.ConstraintLayout profileCardMain, android.widget.ProgressBar progressBar, androidx.appcompat.widget.AppCompatTextView statusTv) {
        super(_bindingComponent, _root, _localFieldCount);
    // These two are not among the arguments; findViewById searches the root passed in and its
    // descendants for each id.
    this.flPhotoRequest = _root.findViewById(R.id.flPhotoRequest);
    this.flContainerMask = _root.findViewById(R.id.flContainerMask);
        this.ctaView = ctaView;
        this.avatarFrame = flAvatar;
        this.badgeFrame = flBadge;
        this.photoView = imgAvatar;
        this.verifiedIcon = ivBadgeVerified;
        this.shortlistIcon = ivBadgeWow;
        this.chatIcon = ivPlaceholder;
        this.nameText = tvName;
        this.ageText = tvAgeHeight;
        this.heightText = tvHeight;
        this.locationText = tvCity;
        this.cardLayout = profileCardMain;
        this.progressBar = progressBar;
        // progressLoader is the same ProgressBar as progressBar, so showing or hiding through
        // either field changes a single view.
        this.progressLoader = progressBar;
        this.statusText = statusTv;
    }

    public abstract void setShowCta(Boolean showCta);

    public Boolean getShowCta() {
        return mShowCta;
    }

    public MiniProfileCardData getDelegate() {
        return mDelegate;
    }

    public ImageLoadCallback getStatusModel() {
        return mStatusModel;
    }

    public abstract void setDelegate(MiniProfileCardData delegate);

    public abstract void setStatusModel(ImageLoadCallback statusModel);

    /**
     * Uses the default binding component, which is null unless one was set on DataBindingUtil.
     */
    public static ProfileCardMiniBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileCardMiniBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ProfileCardMiniBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_card_mini, root, attachToRoot, component);
    }

}
