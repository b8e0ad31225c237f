/*
 * Base binding for a layout built around a FrameLayout. It exposes that frame and a nested
 * ToolbarBinding as public final fields, both set once in the constructor.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final ToolbarBinding contentBinding;

    protected BaseFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, ToolbarBinding contentBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.contentBinding = contentBinding;
    }

}
