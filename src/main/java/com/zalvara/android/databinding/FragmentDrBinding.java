/*
 * Declares the view holder for the fragment_dr layout: three FrameLayout fields hold a loader
 * container, a fragment holder and a placeholder. The static inflate methods build an instance by
 * inflating that layout, with the three-argument form forwarding to the four-argument one using
 * DataBindingUtil's default component, which then calls ViewDataBinding.inflateInternal.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class FragmentDrBinding extends ViewDataBinding {

    public final FrameLayout flLoader;

    public final FrameLayout fragDrFragmentHolder;

    public final FrameLayout fragDrPlaceHolder;

    /**
     * Each view reference is assigned once here and never changes afterwards, since all three
     * fields are final.
     */
    protected FragmentDrBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                FrameLayout flLoader, FrameLayout fragDrFragmentHolder, FrameLayout fragDrPlaceHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flLoader = flLoader;
        this.fragDrFragmentHolder = fragDrFragmentHolder;
        this.fragDrPlaceHolder = fragDrPlaceHolder;
    }

    public static FragmentDrBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDrBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dr, root, attachToRoot, component);
    }
}
