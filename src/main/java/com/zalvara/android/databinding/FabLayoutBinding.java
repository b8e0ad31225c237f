package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for a floating action button with an icon, title, message and overlay.
 */
public abstract class FabLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final FloatingActionButton fab;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView messageView;
    public final View overlayView;

    /**
     * Arguments are positional, and the parameter names differ from the field names: tvTitle
     * becomes titleView, tvMsg becomes messageView.
     */
    protected FabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ConstraintLayout container
        , FloatingActionButton fab
        , ImageView iconView
        , TextView tvTitle
        , TextView tvMsg
        , View fabOverlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = container;
        this.fab = fab;
        this.iconView = iconView;
        this.titleView = tvTitle;
        this.messageView = tvMsg;
        this.overlayView = fabOverlay;
    }

}
