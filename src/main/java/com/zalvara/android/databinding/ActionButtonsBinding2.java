/*
 * Holds final references to four views of a data-bound screen: a primary button, an included
 * action bar binding, a frame container and the root constraint layout. A subclass passes the
 * views in, and the constructor hands the component, root and local field count to ViewDataBinding
 * before storing them.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final IncludedActionBarBinding includedActionBar;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Views are matched by position, so a caller that swaps two arguments of the same type binds
     * the wrong view to each field.
     */
    protected ActionButtonsBinding2(Object _bindingComponent, View _root,
                                    int _localFieldCount, AppCompatButton primaryButton,
                                    IncludedActionBarBinding includedActionBar, FrameLayout container,
                                    TextView subtitle, TextView hint, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.includedActionBar = includedActionBar;
        this.container = container;
        this.rootLayout = rootLayout;
    }

}
