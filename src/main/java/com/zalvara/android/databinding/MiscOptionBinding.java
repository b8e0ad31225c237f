/*
 * Binds the misc-option row to its CheckBox, header TextView, contact-filter TextView and a plain
 * View through SpinnerCheckboxDelegateBinding, with no variables and no binding expressions. The
 * public constructor finds the five views with mapBindings and sViewsWithIds, and the private one
 * hands them to the superclass. invalidateAll then marks the binding dirty until executeBindings
 * clears the flag.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class MiscOptionBinding extends SpinnerCheckboxDelegateBinding {


    /**
     * Starts at -1, with all bits set, so the binding reports pending work even before
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public MiscOptionBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // Only copies and resets the flag under the lock; there are no expressions to evaluate, so
        // no view is touched.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


    }


    private MiscOptionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (CheckBox) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[4]);

        // Only the root has its tag cleared, because the other four views are located by id
        // through sViewsWithIds rather than by a binding tag.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 1);
        sViewsWithIds.put(R.id.option_contact_filter, 2);
        sViewsWithIds.put(R.id.cb_misc_option, 3);
        sViewsWithIds.put(R.id.view13, 4);
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
