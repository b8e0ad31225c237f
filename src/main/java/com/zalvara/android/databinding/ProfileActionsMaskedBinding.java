/*
 * Binds the masked profile actions layout. It exposes the layout's button, container and title,
 * and holds an options map and a SectionActionListener that a subclass stores through the abstract
 * setters. inflate passes the default binding component to inflateWithComponent, which inflates
 * profile_actions_masked and casts the result to this type. The getters read the protected fields
 * mOptions and mCallbacks directly.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;
import com.sikhshaadi.android.R;

import java.util.Map;

public abstract class ProfileActionsMaskedBinding extends ViewDataBinding {

    public final Button actionButton;

    public final LinearLayout container;

    public final TextView titleText;

    /** The mask's inner root (ll_mask_root), which a tap on the mask shows. */
    public final LinearLayout llMaskRoot;

    /**
     * Protected so that the subclass's setOptions can store the value that getOptions returns.
     */
    protected Map<String, String> mOptions;

    /**
     * Protected so that the subclass's setCallbacks can store the value that getCallbacks returns.
     */
    protected SectionActionListener mCallbacks;

    protected ProfileActionsMaskedBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button actionButton, LinearLayout container,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.titleText = titleText;
        // llMaskRoot holds the same LinearLayout as container, not a separate view.
        this.llMaskRoot = container;
    }

    @Deprecated
    public static ProfileActionsMaskedBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the inflated layout is bound to a class that is
        // not this type.
        return (ProfileActionsMaskedBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.profile_actions_masked, root, attachToRoot, component);
    }

    public static ProfileActionsMaskedBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    public abstract void setOptions(Map<String, String> options);

    public Map<String, String> getOptions() {
        return mOptions;
    }

    public SectionActionListener getCallbacks() {
        return mCallbacks;
    }

    public abstract void setCallbacks(SectionActionListener callbacks);
}
