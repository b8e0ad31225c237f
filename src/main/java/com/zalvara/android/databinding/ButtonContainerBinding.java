/*
 * Holds the views of a layout made of an included shimmer-list binding, two frame containers and
 * an action button; the constructor stores each once, after the base binding setup, for callers to
 * reach directly.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonContainerBinding extends ViewDataBinding {
    public final ShimmerRecyclerBinding footerAction;

    public final FrameLayout leftContainer;

    public final FrameLayout rightContainer;

    public final Button actionButton;

    /**
     * Arguments are positional, so a subclass must pass the views in exactly this order.
     */
    protected ButtonContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ShimmerRecyclerBinding footerAction, FrameLayout leftContainer, FrameLayout rightContainer, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerAction = footerAction;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.actionButton = actionButton;
    }
}
