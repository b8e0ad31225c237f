/*
 * Defines the abstract binding type for a bottom sheet layout, exposing its buttons, icons and one
 * text view as public final fields. Callers obtain an instance through inflate. The three-argument
 * overload fills in the default binding component and delegates to the four-argument overload,
 * which inflates the bottom sheet layout resource and casts the result to this type.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.sikhshaadi.android.R;

public abstract class Free2FreeBottomsheetBinding extends ViewDataBinding {
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final ImageView icon;
    public final AppCompatImageView actionIcon;
    public final AppCompatTextView tvMessage;
    /**
     * Accepts ten views and stores five of them. tvMessage refers to the view passed as titleText.
     */
    protected Free2FreeBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton primaryButton
        , AppCompatButton secondaryButton
        , View divider
        , ImageView icon
        , AppCompatImageView actionIcon
        , CircleView borderView
        , AppCompatTextView captionText
        , AppCompatTextView subtitleText
        , AppCompatTextView titleText
        , AppCompatTextView bodyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.icon = icon;
        this.actionIcon = actionIcon;
        this.tvMessage = titleText;
    }

    public static Free2FreeBottomsheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is used when the caller has none to supply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Free2FreeBottomsheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal decides whether the view is attached to root based on attachToRoot, and
        // returns the binding for the inflated layout.
        return (Free2FreeBottomsheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_free_2_free_bottomsheet, root, attachToRoot, component);
    }

}
