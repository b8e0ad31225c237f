/*
 * Abstract data-binding base for a label layout that keeps its title text view and RelativeLayout
 * container as public fields.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout container;

    /**
     * The ImageView icon is accepted but not stored, so this binding exposes no icon view.
     */
    protected ProfileLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView icon, TextView title, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.container = container;
    }
}
