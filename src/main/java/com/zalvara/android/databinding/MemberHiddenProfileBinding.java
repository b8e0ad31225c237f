/*
 * Abstract binding base for the hidden-profile layout. It exposes a single action button and a
 * HiddenViewState presenter that a subclass binds. Static inflate helpers build it from the layout
 * resource.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.HiddenViewState;
import com.sikhshaadi.android.R;

public abstract class MemberHiddenProfileBinding extends ViewDataBinding {
    public final Button actionButton;
    protected HiddenViewState presenter;

    protected MemberHiddenProfileBinding(Object bindingComponent, View root, int localFieldCount, Button btn15, Button btn20, Button btn25, Button btn30, Button btn35, Button btn, MotionLayout motionLayout, TextView headerPrompt, TextView expiredTimeLabel, TextView expiredPeriodLabel, TextView lockedTextLabel, View divider) {
        super(bindingComponent, root, localFieldCount);
        // actionButton is the sixth button argument, btn, not one of the five buttons that precede
        // it.
        this.actionButton = btn;
    }

    /**
     * Implementations store the presenter and schedule a rebind.
     */
    public abstract void setPresenter(HiddenViewState presenter);

    public static MemberHiddenProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberHiddenProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates via DataBindingUtil and casts the binding created for the
        // layout to this type.
        return inflateInternal(inflater, R.layout.layout_member_hidden_profile_view_2, root, attachToRoot, component);
    }
}
