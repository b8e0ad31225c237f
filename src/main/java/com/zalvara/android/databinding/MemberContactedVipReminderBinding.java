/*
 * Abstract binding for a layout with three text views, three buttons and a divider, plus an
 * AccessCtaState handler that subclasses store through setRelationshipHandler. The inflate methods
 * load R.layout.layout_member_contacted_vip_reminder_inactive_profile_view_dr_2 through
 * ViewDataBinding.inflateInternal.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.AccessCtaState;
import com.sikhshaadi.android.R;

public abstract class MemberContactedVipReminderBinding extends ViewDataBinding {

    public final Button btnFirst;
    public final Button btnSecond;
    public final Button btnThird;
    protected AccessCtaState mRelationship;

    protected MemberContactedVipReminderBinding(Object bindingComponent, View root, int localFieldCount
        , TextView txtTitle
        , TextView txtSubtitle
        , TextView txtHint
        , Button btnFirst
        , Button btnSecond
        , Button btnThird
        , View dividerView
    ) {
        // Of the seven views passed in, only the three buttons are kept; the text views and the
        // divider are not stored.
        super(bindingComponent, root, localFieldCount);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
    }

    public abstract void setRelationshipHandler(AccessCtaState relationship);

    /**
     * Uses the default DataBindingComponent; the overload below takes an explicit component.
     */
    public static MemberContactedVipReminderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MemberContactedVipReminderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_contacted_vip_reminder_inactive_profile_view_dr_2, root, attachToRoot, component);
    }
}
