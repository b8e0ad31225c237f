/*
 * Holds typed references to six views of one inflated layout (two buttons, an image and three text
 * views) and creates them through the data binding runtime. inflate supplies the process-wide
 * default binding component and hands off to inflateWithComponent. That method inflates the layout
 * resource and casts the result to this type. The class is abstract, so the object returned is the
 * concrete subclass the runtime creates for this layout. The constructor only forwards the root
 * and component to ViewDataBinding and stores the views it keeps.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sikhshaadi.android.R;

public abstract class ChatFreeMemberMissedMeetBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Subclasses pass the views in this fixed order, and _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ChatFreeMemberMissedMeetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              MaterialButton primaryButton, AppCompatButton secondaryButton, View divider,
                                              AppCompatImageView avatarImage, AppCompatTextView titleText,
                                              AppCompatTextView subtitleText, AppCompatTextView footerText,
                                              ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public static ChatFreeMemberMissedMeetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatFreeMemberMissedMeetBinding inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because the data binding runtime creates a subclass of this type for this
        // layout resource. root and attachToRoot are passed through to layout inflation as given.
        return (ChatFreeMemberMissedMeetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_free_member_missed_meet_v2, root, attachToRoot, component);
    }
}
