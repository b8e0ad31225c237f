/*
 * Abstract binding for a layout with two buttons and a hint, plus an AcceptedWithChatState handler
 * that subclasses store through setRelationshipHandler. The inflate methods load
 * R.layout.layout_not_contacted_vip_premium_two_cta through ViewDataBinding.inflateInternal.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.AcceptedWithChatState;
import com.sikhshaadi.android.R;

public abstract class NotContactedVipPremiumBinding3 extends ViewDataBinding {

    public final Button btnFirst;
    public final Button btnSecond;
    protected AcceptedWithChatState mRelationship;

    protected NotContactedVipPremiumBinding3(Object bindingComponent, View root, int localFieldCount
        , Button btnFirst
        , Button btnSecond
        , TextView txtHint
    ) {
        // Only the two buttons are kept; txtHint is passed in but not stored.
        super(bindingComponent, root, localFieldCount);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
    }

    public abstract void setRelationshipHandler(AcceptedWithChatState relationship);

    /**
     * Uses the default DataBindingComponent; the overload below takes an explicit component.
     */
    public static NotContactedVipPremiumBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotContactedVipPremiumBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_not_contacted_vip_premium_two_cta, root, attachToRoot, component);
    }
}
