/*
 * Abstract binding base for the accepted-profile layout. It exposes three action buttons and an
 * AcceptedAccessViewState presenter that a subclass binds. Static inflate helpers create the
 * binding from the layout resource.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.AcceptedAccessViewState;
import com.sikhshaadi.android.R;

public abstract class MemberAcceptedProfileBinding extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    protected AcceptedAccessViewState presenter;

    protected MemberAcceptedProfileBinding(Object bindingComponent, View root, int localFieldCount, TextView profileText, TextView status, TextView descriptionText, Button firstButton, Button secondButton, Button thirdButton, View actionViewDivider) {
        super(bindingComponent, root, localFieldCount);
        // Buttons are assigned in argument order, so swapping the arguments swaps which button
        // callers receive as first, second or third.
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    /**
     * Implementations store the presenter and request a rebind.
     */
    public abstract void setPresenter(AcceptedAccessViewState presenter);

    public static MemberAcceptedProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent, which is null unless the app has installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberAcceptedProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout via DataBindingUtil and casts the resulting binding;
        // a layout whose binding is not this type fails the cast.
        return inflateInternal(inflater, R.layout.layout_member_accepted_profile_view_2, root, attachToRoot, component);
    }
}
