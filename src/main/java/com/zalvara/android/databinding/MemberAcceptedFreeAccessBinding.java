/*
 * Abstract binding for a layout with three buttons and an AcceptedAccessViewState variable that
 * subclasses store through setRelationshipHandler. The buttons are final fields set once in the
 * constructor. The inflate methods load R.layout.layout_member_accepted_free_access through
 * ViewDataBinding.inflateInternal.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.AcceptedAccessViewState;
import com.sikhshaadi.android.R;

public abstract class MemberAcceptedFreeAccessBinding extends ViewDataBinding {

    public final Button btnFirst;
    public final Button btnSecond;
    public final Button btnThird;
    /**
     * Written only by subclasses; this class does not read it.
     */
    protected AcceptedAccessViewState mRelationship;

    protected MemberAcceptedFreeAccessBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnFirst
        , Button btnSecond
        , Button btnThird
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
    }

    public abstract void setRelationshipHandler(AcceptedAccessViewState relationship);

    /**
     * Uses the default DataBindingComponent; the overload below takes an explicit component.
     */
    public static MemberAcceptedFreeAccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MemberAcceptedFreeAccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_accepted_free_access, root, attachToRoot, component);
    }
}
