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

/**
 * Base binding for a list header showing an indicator, a heading and an action button, driven by one Header
 * variable.
 */
public abstract class ItemHeaderV2Binding extends ViewDataBinding {
    protected Header mHeader;
    public final ImageView indicatorImage;
    public final ImageButton actionButton;
    public final ConstraintLayout container;
    public final TextView headingText;
    protected ItemHeaderV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView indicatorImage
        , ImageButton actionButton
        , ConstraintLayout container
        , TextView headingText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorImage = indicatorImage;
        this.actionButton = actionButton;
        this.container = container;
        this.headingText = headingText;
    }

    public abstract void setHeader(Header Header);

    public Header getHeader() {
        return mHeader;
    }

    public static ItemHeaderV2Binding bind(View view) {
        // Binds views that are already inflated, rather than inflating them, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHeaderV2Binding bind(View view, Object component) {
        // The view must have been inflated from layout_item_header_v2, or the binding lookup cannot
        // yield this type.
        return (ItemHeaderV2Binding) ViewDataBinding.bind(component, view, R.layout.layout_item_header_v2);
    }

}
