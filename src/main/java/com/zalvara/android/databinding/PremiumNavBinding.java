/*
 * Abstract binding for a premium navigation layout. It exposes a container, a recycler view, a
 * frame, a title and three nested bindings from included layouts. It also holds isPremium and
 * userType: the getters here read the protected fields, and a concrete subclass supplies the
 * setters.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.feature.premium_bottom_nav.constants.UserType;

public abstract class PremiumNavBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final FrameLayout frameContainer;
    /**
     * The two top bars and the nav field are nested bindings of included layouts, not plain views.
     */
    public final ImageTextBinding topbarAboutToLapse;
    public final ProgressBarButtonBinding topbarLapsed;
    public final VipRequestedStateBinding navView;
    public final AppCompatTextView titleText;
    /**
     * A boxed Boolean, so it is null until setPremium runs. Unboxing it in a condition before then
     * throws NullPointerException.
     */
    protected Boolean isPremium;
    protected UserType userType;

    /**
     * The headerView and footerView parameters are stored as topbarAboutToLapse and topbarLapsed.
     * ivAdvance, extendSpacing and titleClose are accepted but not kept.
     */
    protected PremiumNavBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAdvance
            , View extendSpacing, ConstraintLayout container, RecyclerView recyclerView
            , AppCompatImageView titleClose, FrameLayout frameContainer, ImageTextBinding headerView
            , ProgressBarButtonBinding footerView, VipRequestedStateBinding navView
            , AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.frameContainer = frameContainer;
        this.topbarAboutToLapse = headerView;
        this.topbarLapsed = footerView;
        this.navView = navView;
        this.titleText = titleText;
    }

    public Boolean getPremium() {
        return isPremium;
    }

    public abstract void setPremium(Boolean isPremium);

    /**
     * Returns the stored field, which is null until setUserType has been called.
     */
    public UserType getUserType() {
        return userType;
    }

    public abstract void setUserType(UserType userType);
}
