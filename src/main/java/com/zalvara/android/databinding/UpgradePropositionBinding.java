/*
 * Concrete binding for an upgrade-proposition layout made of a root ConstraintLayout, a text view
 * and a divider, with the last two passed to UpgradeBannerBinding. mapBindings fills three slots
 * from the inflated tree and the id table, and the root in slot 0 is kept privately. A dirty-flag
 * field tracks whether a rebind was requested: invalidateAll sets bit 1, hasPendingBindings
 * reports any set bit, and executeBindings clears it without setting view values.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class UpgradePropositionBinding extends UpgradeBannerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdsToIndex;
    static {
        // Slot 1 is cast to TextView and slot 2 to View in the constructor, so these slot numbers
        // must stay in step with those casts.
        viewIdsToIndex = new android.util.SparseIntArray();
        viewIdsToIndex.put(R.id.tv_upgrade_proposition, 1);
        viewIdsToIndex.put(R.id.view_divider, 2);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 1.
     */
    private long mDirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UpgradePropositionBinding(androidx.databinding.DataBindingComponent bindingComponent, View bindView) {
        // Three slots: the root at 0 and the two mapped ids at 1 and 2.
        this(bindingComponent, bindView, ViewDataBinding.mapBindings(bindingComponent, bindView, 3, includes, viewIdsToIndex));
    }

    private UpgradePropositionBinding(androidx.databinding.DataBindingComponent bindingComponent, View bindView, Object[] bindings) {
        super(bindingComponent, bindView, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(bindView);
        // Schedules the first executeBindings once the root tag is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every id returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, which leaves hasPendingBindings false
            // until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
