/*
 * Abstract binding for a layout with two buttons and one RelationshipCancelListener variable. The
 * setter is left to a subclass, which must store the value in mViewModel for getViewModel() to
 * return it. Both inflate overloads end in ViewDataBinding.inflateInternal with this layout id,
 * and the shorter one supplies the default binding component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.RelationshipCancelListener;
import com.sikhshaadi.android.R;

public abstract class InboxCardContactedRemindDisableBinding extends ViewDataBinding {

    public final Button firstButton;

    public final Button secondButton;

    /**
     * Starts null and is returned unchanged by getViewModel().
     */
    protected RelationshipCancelListener mViewModel;

    /**
     * The subclass finds both buttons and passes them in, and they are kept as public final fields
     * for callers.
     */
    protected InboxCardContactedRemindDisableBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton, Button secondButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public static InboxCardContactedRemindDisableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, using the binding component returned by DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InboxCardContactedRemindDisableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (InboxCardContactedRemindDisableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_inbox_card_member_contacted_remind_disable, root, attachToRoot, component);
    }

    public abstract void setViewModel(RelationshipCancelListener viewModel);

    public RelationshipCancelListener getViewModel() {
        return mViewModel;
    }

}
