/*
 * Abstract data-binding base for a layout made of an included avatar layout, a RelativeLayout
 * container and a title text view, each kept as a public field set once in the constructor.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding extends ViewDataBinding {
    /**
     * Holds the included layout's own binding rather than a view, so its views are reached through
     * that binding.
     */
    @NonNull
    public final DualCircleAvatarBinding header;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView title;

    protected RelativeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 DualCircleAvatarBinding header, RelativeLayout container, TextView title
                                 ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.container = container;
        this.title = title;
    }
}
