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

/**
 * Abstract binding for the contact filters screen; every public field is set once in the
 * constructor.
 */
public abstract class ContactFiltersBinding extends ViewDataBinding {

    public final Button button;
    public final ConstraintLayout rootLayout;
    public final Group group;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView titleText;

    /**
     * _localFieldCount is the number of observable fields that the subclass tracks.
     */
    protected ContactFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button, ConstraintLayout rootLayout, Group group, ImageView imageView
        , ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.rootLayout = rootLayout;
        this.group = group;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public static ContactFiltersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent for adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContactFiltersBinding inflate(LayoutInflater inflater
        , ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns the concrete generated binding, which is then cast to this base
        // type.
        return (ContactFiltersBinding) ViewDataBinding.inflateInternal(inflater, com.sikhshaadi.android.R.layout.fragment_contact_filters_v2, root, attachToRoot, component);
    }

}
