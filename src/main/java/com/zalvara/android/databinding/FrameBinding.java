/*
 * Binds a layout whose only mapped view is its root FrameLayout, with no variables or expressions.
 * mapBindings returns a one-slot array that holds the root. The root's tag is cleared before the
 * root is tagged with this binding. The dirty flag goes from -1 to 1 in invalidateAll and to 0 in
 * executeBindings, which binds nothing.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBinding extends FrameBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Null because no child view is looked up by id; mapBindings needs only the root.
     */
    private static final SparseIntArray viewIds;
    private final FrameLayout frame;

    private long dirtyFlags = -1;


    public FrameBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 1, includes, viewIds));
    }


    private FrameBinding(DataBindingComponent bindings, View root, Object[] bindingViews) {
        super(bindings, root, 0);
        this.frame = (FrameLayout) bindingViews[0];
        this.frame.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value is enough here, because the only reader, hasPendingBindings,
            // tests for zero.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        includes = null;
        viewIds = null;
    }
}
