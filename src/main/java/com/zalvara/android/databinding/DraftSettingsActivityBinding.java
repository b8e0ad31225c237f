/*
 * Abstract view binding for the draft settings activity layout that exposes the toolbar and
 * creates instances through two inflate overloads, the shorter one handing DataBindingUtil's
 * default component to the longer one.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class DraftSettingsActivityBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    /**
     * The container parameter is accepted but not stored; only the toolbar becomes a field.
     */
    protected DraftSettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public static DraftSettingsActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DraftSettingsActivityBinding inflate(LayoutInflater inflater,
                                                       Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root view itself.
        return ((DraftSettingsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.draft_settings_activity, null, false, component));
    }
}
