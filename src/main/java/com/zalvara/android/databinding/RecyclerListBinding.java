/*
 * Abstract binding that exposes a button, the root ConstraintLayout, a progress bar and a
 * RecyclerView as public final fields, assigned once in the protected constructor that subclasses
 * call with the views they found.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final AppCompatButton button;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * Subclasses must pass the views in this parameter order; each stored view is kept as passed,
     * with no null check.
     */
    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton button, ConstraintLayout rootLayout, ImageView imageView
        , ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

}
