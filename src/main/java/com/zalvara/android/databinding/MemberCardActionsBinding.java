/*
 * Holds final references to six views of a member card's action area: a close button, an icon, a
 * frame container, a linear layout of actions, the root relative layout and a label. A subclass
 * passes them in, and after ViewDataBinding's constructor runs, the constructor stores each one in
 * the field of the same name.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MemberCardActionsBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView label;
    /**
     * Each argument has its own declared type, though an ImageButton also fits the ImageView slot,
     * so those two can be swapped without a compile error.
     */
    protected MemberCardActionsBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, ImageButton closeButton, ImageView icon,
                                       FrameLayout container, LinearLayout actionsLayout,
                                       RelativeLayout rootLayout, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.icon = icon;
        this.container = container;
        this.actionsLayout = actionsLayout;
        this.rootLayout = rootLayout;
        this.label = label;
    }

}
