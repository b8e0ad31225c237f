/*
 * Binds a layout with a root FrameLayout and one public TextView for the poor-network notice. The
 * static table maps that TextView's id to slot 1, and mapBindings fills slot 0 with the root. The
 * constructor stores both views, clears the root's tag, registers the binding and invalidates. The
 * binding holds no variables, so executeBindings only clears the dirty flag.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityFullScreenCallBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The TextView with this id is stored in slot 1 and assigned to tvNetworkPoor.
        sViewsWithIds.put(com.sikhshaadi.android.R.id.tv_network_poor, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView tvNetworkPoor;

    public ActivityFullScreenCallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for the single id in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityFullScreenCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the root's layout tag is cleared; tvNetworkPoor is found by its id, not by a tag.
        this.mboundView0.setTag(null);
        // The cast requires the view with that id to be a TextView.
        this.tvNetworkPoor = (TextView) bindings[1];
        setRootTag(root);
        // Runs after both view fields are set, so the requested rebind sees a complete binding.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to update beyond clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
