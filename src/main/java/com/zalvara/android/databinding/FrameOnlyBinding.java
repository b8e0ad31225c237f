/*
 * Base binding whose only exposed view is a root FrameLayout, set once from the constructor
 * argument.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameOnlyBinding extends ViewDataBinding {

    public final FrameLayout rootFrame;

    protected FrameOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
    }

}
