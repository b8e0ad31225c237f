/*
 * Binds a filter row that has a LinearLayout root and one text view found by id. It has no
 * variables, so its rebind cycle only sets and clears a single dirty flag. The constructor maps
 * two slots, clears the root tag and invalidates.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class MoreFilterBinding extends MoreFilterBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block, which maps the text view's id to slot 1.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout layout;

    private long dirtyFlags = -1L;

    public MoreFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Count 2 covers the root at slot 0 and the text view at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a pass only clears the pending flag.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_more_filter, 1);
    }

    private MoreFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is handed to the base class as its text view.
        super(bindingComponent, root, 0, (TextView) bindings[1]);

        this.layout = (LinearLayout) bindings[0];

        this.layout.setTag(null);

        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every id as set and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }
}
