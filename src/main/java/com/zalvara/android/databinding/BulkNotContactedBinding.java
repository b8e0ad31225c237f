/*
 * Abstract binding for the bulk not-contacted layout that exposes its three views by role: a plain
 * action button, a progress button and an icon. It declares no variables, so instances only give
 * typed access to views. inflate loads the layout through the data binding library with the
 * default component and casts the result.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;
import com.sikhshaadi.android.R;

public abstract class BulkNotContactedBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final CircularProgressButton progressButton;
    public final androidx.appcompat.widget.AppCompatImageView iconView;

    protected BulkNotContactedBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnAction, CircularProgressButton btnProgress, androidx.appcompat.widget.AppCompatImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = btnAction;
        this.progressButton = btnProgress;
        this.iconView = ivIcon;
    }

    public static BulkNotContactedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BulkNotContactedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout resource decides which binding class the library creates, so this cast holds
        // only while that layout stays mapped to a subclass of this type.
        return (BulkNotContactedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_bulk_not_contacted, root, attachToRoot, component);
    }

}
