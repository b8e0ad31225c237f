/*
 * Abstract binding base that stores six views of a collapsible FAB layout in public final fields
 * set once in the constructor. These are a ConstraintLayout, a FloatingActionButton, an arrow
 * ImageView, two TextViews and a plain View. It has no variables or inflate helpers, so a concrete
 * subclass must resolve the views and pass them in parameter order.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout clRoot;
    public final FloatingActionButton fabCollapse;
    public final ImageView ivBottomArrow;
    public final TextView tvFaqDesc;
    public final TextView tvFaqHeader;
    public final View viewMainDivider;

    /**
     * Arguments are positional, and the parameter names differ from the field names: tvTitle
     * becomes tvFaqDesc, tvMsg becomes tvFaqHeader.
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
        // clRoot is filled from container, the second ConstraintLayout argument, not from
        // rootLayout.
        this.clRoot = container;
        this.fabCollapse = fab;
        this.ivBottomArrow = iconView;
        this.tvFaqDesc = tvTitle;
        this.tvFaqHeader = tvMsg;
        this.viewMainDivider = fabOverlay;
    }

}
