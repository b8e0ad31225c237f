/*
 * Holds final references to the views of a chat item for a missed meet: a block button, a
 * start-meet button, a divider, an error icon and three text views for the missed message, missing
 * permissions and time. It has no variables; the static inflate methods create it from the premium
 * member missed meet layout, the short one passing the default component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sikhshaadi.android.R;

public abstract class PremiumMissedMeetBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnBlock;
    @NonNull
    public final AppCompatButton btnStartAMeet;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView errorIcon;
    @NonNull
    public final AppCompatTextView tvMissedAMeet;
    @NonNull
    public final AppCompatTextView tvPermissionsMissing;
    @NonNull
    public final AppCompatTextView tvTime;
    /**
     * Views are matched by position; the three text views share a type, so swapping them still
     * compiles but exposes each view under the wrong name.
     */
    protected PremiumMissedMeetBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, MaterialButton btnBlock,
                                       AppCompatButton btnStartAMeet, View divider,
                                       AppCompatImageView errorIcon, AppCompatTextView tvMissedAMeet,
                                       AppCompatTextView tvPermissionsMissing, AppCompatTextView tvTime,
                                       ConstraintLayout rootLayout) {
        // ViewDataBinding's constructor runs first, as Java requires, before the final fields are
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBlock = btnBlock;
        this.btnStartAMeet = btnStartAMeet;
        this.divider = divider;
        this.errorIcon = errorIcon;
        this.tvMissedAMeet = tvMissedAMeet;
        this.tvPermissionsMissing = tvPermissionsMissing;
        this.tvTime = tvTime;
    }

    @NonNull
    @Deprecated
    public static PremiumMissedMeetBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_premium_member_missed_meet,
                root, attachToRoot, component);
    }

    /**
     * Delegating keeps both overloads on one inflation path.
     */
    @NonNull
    public static PremiumMissedMeetBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
