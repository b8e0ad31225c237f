/*
 * Abstract binding that exposes the eight views of a contact filters screen as public final
 * fields. Subclasses pass the views in through the protected constructor. The static inflate
 * methods create an instance by inflating the fragment_contact_filters_v2 layout, and the
 * three-argument overload uses the default DataBindingComponent.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContactFiltersBinding extends ViewDataBinding {

    public final Button btnSave;
    public final ConstraintLayout rootLayout;
    public final Group groupNodata;
    public final ImageView imgBack;
    public final ProgressBar progressBar;
    public final RecyclerView rvContactFiltersSections;
    public final Toolbar toolbar;
    public final TextView tvContactFilterFooterText;

    protected ContactFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSave, ConstraintLayout rootLayout, Group groupNodata, ImageView imgBack
        , ProgressBar progressBar, RecyclerView rvContactFiltersSections, Toolbar toolbar, TextView tvContactFilterFooterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.rootLayout = rootLayout;
        this.groupNodata = groupNodata;
        this.imgBack = imgBack;
        this.progressBar = progressBar;
        this.rvContactFiltersSections = rvContactFiltersSections;
        this.toolbar = toolbar;
        this.tvContactFilterFooterText = tvContactFilterFooterText;
    }

    /**
     * Delegates to the four-argument form with DataBindingUtil.getDefaultComponent(), which is
     * null unless an app-wide component has been set.
     */
    public static ContactFiltersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContactFiltersBinding inflate(LayoutInflater inflater
        , ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding class for it; the cast fails
        // if that layout is bound to a different class.
        return (ContactFiltersBinding) ViewDataBinding.inflateInternal(inflater, com.sikhshaadi.android.R.layout.fragment_contact_filters_v2, root, attachToRoot, component);
    }

}
