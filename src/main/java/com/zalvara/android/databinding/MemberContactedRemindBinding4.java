/*
 * Abstract binding base for the contacted-remind layout. It exposes three buttons and the root
 * LinearLayout, plus an AccessCtaState presenter that a subclass binds. Static inflate helpers
 * create it from the layout resource.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.AccessCtaState;
import com.sikhshaadi.android.R;

public abstract class MemberContactedRemindBinding4 extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final LinearLayout rootLayout;
    protected AccessCtaState presenter;

    protected MemberContactedRemindBinding4(Object bindingComponent, View root, int localFieldCount, TextView changeVisibleView, TextView descriptionText, TextView profileText, Button firstButton, Button secondButton, Button fromPremium, LinearLayout rootLayout, View actionViewDivider, View actionViewDivider2) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        // thirdButton is the fromPremium argument, so callers using thirdButton get the sixth
        // constructor argument.
        this.thirdButton = fromPremium;
        // rootLayout is the LinearLayout argument; the two divider views follow it in the argument
        // list.
        this.rootLayout = rootLayout;
    }

    /**
     * Implementations store the presenter and request a rebind.
     */
    public abstract void setPresenter(AccessCtaState presenter);

    public static MemberContactedRemindBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberContactedRemindBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and casts the created
        // binding to this type.
        return inflateInternal(inflater, R.layout.layout_member_contacted_remind_free_access_profile_view_dr_2, root, attachToRoot, component);
    }
}
