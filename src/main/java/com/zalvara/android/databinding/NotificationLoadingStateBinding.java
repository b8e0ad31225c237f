/*
 * Abstract binding base for a notification list loading-state row with no stored views or
 * variables; the constructor only forwards to ViewDataBinding. The static inflate methods create
 * the row through inflateInternal, optionally attaching it to a parent, and cast the result to
 * this type.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class NotificationLoadingStateBinding extends ViewDataBinding {
    protected NotificationLoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
    ) {
        // The rootLayout argument is not kept, so callers reach the view through the binding's
        // root.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static NotificationLoadingStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotificationLoadingStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // When attachToRoot is true the inflated row is added to root. When it is false, root is
        // used only for layout params.
        return (NotificationLoadingStateBinding)inflateInternal(inflater, R.layout.list_item_notification_loading_state, root, attachToRoot, _bindingComponent);
    }
}
