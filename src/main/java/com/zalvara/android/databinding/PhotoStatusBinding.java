/*
 * Abstract binding for a photo status layout. It exposes the status label view and holds a status
 * text that a concrete subclass applies through setStatus. The inflate factories inflate that
 * layout with the default or a given binding component and cast the result to this type.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class PhotoStatusBinding extends ViewDataBinding {

    public final TextView statusLabel;
    protected String statusText;

    /**
     * statusIcon is accepted but not stored; only statusLabel is kept.
     */
    protected PhotoStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView statusIcon
            , TextView statusLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusLabel = statusLabel;
    }

    /**
     * This class has no getter, so subclasses are the only code that reads statusText.
     */
    public abstract void setStatus(String status);

    public static PhotoStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on this layout's generated binding extending this class.
        return (PhotoStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.photo_status_visible_on_accept_2, root, attachToRoot, component);
    }
}
