/*
 * Base binding for a constraint card layout. The constructor receives every view reference but
 * keeps only mainLayout as a public field, and the other views passed in are not stored.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseConstraintBinding extends ViewDataBinding {

    public final ConstraintLayout mainLayout;

    protected BaseConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, ConstraintLayout headerLayout, ConstraintLayout footerLayout, CardView cardView, ConstraintLayout mainLayout, ImageView avatarImage, ImageView badgeIcon, ImageView ctaIcon, ImageView indicatorIcon, TextView title, TextView subtitle, TextView ctaText) {
        // _localFieldCount is passed to ViewDataBinding, which sizes its tracking of observable
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
    }

}
