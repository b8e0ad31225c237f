/*
 * Abstract binding for a layout with two circular profile images that holds an
 * AcceptedWithChatState view model set by a subclass. The inflate overloads resolve
 * R.layout.layout_premium_not_contacted_dr_2 through ViewDataBinding, the shorter one using
 * DataBindingUtil's default component, and cast the result to this type.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.inbox.stack.cta_custom_view.CircleImageView2;
import com.zalvara.android.ui.relationship.AcceptedWithChatState;
import com.sikhshaadi.android.R;

public abstract class NotContactedDrBinding2 extends ViewDataBinding {

    public final CircleImageView2 profileImageOne;
    public final CircleImageView2 profileImageTwo;
    /**
     * Protected, with no getter here, so only subclasses and classes in this package read it.
     */
    protected AcceptedWithChatState viewModel;

    public abstract void setViewModel(AcceptedWithChatState viewModel);

    /**
     * Only the two image views are stored in fields, so the caption, subtitle, card and plain view
     * can be reached only through the root view.
     */
    protected NotContactedDrBinding2(Object bindingComponent, View root, int localFieldCount, TextView captionText, CircleImageView2 profileImageOne, CircleImageView2 profileImageTwo, CardView cardView, TextView subtitleText, View view) {
        super(bindingComponent, root, localFieldCount);
        this.profileImageOne = profileImageOne;
        this.profileImageTwo = profileImageTwo;
    }

    public static NotContactedDrBinding2 inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotContactedDrBinding2 inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // The cast succeeds only if the binding built for that layout extends this class;
        // otherwise it throws ClassCastException.
        return (NotContactedDrBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_premium_not_contacted_dr_2, viewGroup, attachToRoot, component);
    }
}
