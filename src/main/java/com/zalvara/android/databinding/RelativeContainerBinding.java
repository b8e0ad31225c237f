/*
 * Keeps only the RelativeLayout root of its layout. The title and message TextViews passed to the
 * constructor are not stored, so they are not reachable through this binding.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeContainerBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    protected RelativeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout, TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
