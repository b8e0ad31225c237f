/*
 * Binds a premium access card layout whose child views are found by id and handed to the
 * superclass. It has no variables and no observed fields. invalidateAll sets the single flag and
 * requests a rebind, and executeBindings has no view to write, so it only clears that flag and
 * leaves hasPendingBindings false until the next invalidation.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view.MembershipStatusView;
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view.PremiumAccessCardView;
import com.sikhshaadi.android.R;

public class PremiumAccessCardBinding extends PremiumAccessFutureMembershipBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps eight view ids to slots 1 to 8; slot 0 holds the root view, read by the private
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout4, 1);
        sViewsWithIds.put(R.id.tv_plan_name, 2);
        sViewsWithIds.put(R.id.membership_status_view, 3);
        sViewsWithIds.put(R.id.tv_started_on, 4);
        sViewsWithIds.put(R.id.tv_started_on_value, 5);
        sViewsWithIds.put(R.id.vertical_divider, 6);
        sViewsWithIds.put(R.id.tv_expired, 7);
        sViewsWithIds.put(R.id.tv_expired_value, 8);
    }
    // views
    private final PremiumAccessCardView layoutRoot;

    public PremiumAccessCardBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots cover indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PremiumAccessCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (MembershipStatusView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            );
        // The root must be a PremiumAccessCardView, or the cast throws ClassCastException.
        this.layoutRoot = (PremiumAccessCardView) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so any invalidation sets this one bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After executeBindings has cleared the flag this returns false until invalidateAll
            // runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work of a pass is clearing the flag under the object lock, since the layout has
        // no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
