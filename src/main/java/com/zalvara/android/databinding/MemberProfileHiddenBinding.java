/*
 * Binds the hidden member profile scene, which is a card with an image, a title and a message.
 * Each view is stored under two field names, one generic and one matching the scene, and the
 * inflate methods create the layout with no parent.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.outline_provider.CustomCardView;
import com.sikhshaadi.android.R;

public abstract class MemberProfileHiddenBinding extends ViewDataBinding {

    @NonNull
    public final CustomCardView cardView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView message;
    /*
     * The hidden member scene names the same views by their place in the scene: the card, its
     * picture, the moving-in line and the subtitle.
     */
    @NonNull
    public final CustomCardView profileHiddenCard;
    @NonNull
    public final ImageView sceneHiddenMemberImg;
    @NonNull
    public final TextView sceneHiddenMemberTxtMovingIn;
    @NonNull
    public final TextView sceneHiddenMemberTxtSubTitle;
    protected MemberProfileHiddenBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, CustomCardView cardView, ImageView icon,
                                         TextView title, TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.icon = icon;
        this.title = title;
        this.message = message;
        // The aliases hold the same objects as the generic fields, so a change made through either
        // name shows on the one view.
        this.profileHiddenCard = cardView;
        this.sceneHiddenMemberImg = icon;
        this.sceneHiddenMemberTxtMovingIn = title;
        this.sceneHiddenMemberTxtSubTitle = message;
    }

    /**
     * Passing null as parent with attachToRoot false leaves the root unattached and its layout
     * parameters unset, so the caller must add it to a container itself.
     */
    @NonNull
    @Deprecated
    public static MemberProfileHiddenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.scene_member_profile_details_hidden, null, false, component);
    }

    /**
     * Preferred overload; it delegates so both forms inflate the same layout.
     */
    @NonNull
    public static MemberProfileHiddenBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component from DataBindingUtil.getDefaultComponent() is used.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
