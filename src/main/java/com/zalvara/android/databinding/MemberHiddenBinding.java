/*
 * Abstract binding for a layout with an action button and a message, plus a HiddenViewState
 * variable that subclasses store through setHiddenHandler. The inflate methods load
 * R.layout.layout_member_hidden_2_updated through ViewDataBinding.inflateInternal.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.HiddenViewState;
import com.sikhshaadi.android.R;

public abstract class MemberHiddenBinding extends ViewDataBinding {

    public final Button btnAction;
    protected HiddenViewState mHidden;

    protected MemberHiddenBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnAction
        , TextView txtMessage
    ) {
        // Only btnAction is kept; txtMessage is passed in but not stored.
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
    }

    public abstract void setHiddenHandler(HiddenViewState hidden);

    /**
     * Uses the default DataBindingComponent; the overload below takes an explicit component.
     */
    public static MemberHiddenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MemberHiddenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_hidden_2_updated, root, attachToRoot, component);
    }
}
