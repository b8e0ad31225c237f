/*
 * Defines the abstract binding type for a list header with an icon, a menu button, a container and
 * a title. It has one Header variable, whose abstract setter lets a subclass decide how the value
 * is bound. Unlike the inflate-based types, instances are created by bind on an already-inflated
 * view.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.matches.revamp.data.Header;
import com.sikhshaadi.android.R;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    protected Header mHeader;
    public final ImageView icon;
    public final ImageButton menuButton;
    public final ConstraintLayout container;
    public final TextView titleText;
    protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , ImageButton menuButton
        , ConstraintLayout container
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.menuButton = menuButton;
        this.container = container;
        this.titleText = titleText;
    }

    public abstract void setHeader(Header Header);

    /**
     * Returns mHeader as it stands, which is null until a subclass assigns it.
     */
    public Header getHeader() {
        return mHeader;
    }

    public static ItemHeaderBinding bind(View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHeaderBinding bind(View view, Object component) {
        // Attaches a binding to an existing view of the item header layout instead of inflating a
        // new one, then casts it to this type.
        return (ItemHeaderBinding) ViewDataBinding.bind(component, view, R.layout.layout_item_header);
    }

}
