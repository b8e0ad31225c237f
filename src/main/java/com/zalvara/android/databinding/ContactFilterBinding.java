/*
 * Binds a layout made of a root FrameLayout and one radio button, with no bound variables. The
 * public constructor has ViewDataBinding.mapBindings collect the views into a two-slot array using
 * the static id table, and the private constructor hands slot 1 to the base class. The dirty flag
 * starts non-zero, so the first pass of executeBindings only clears it and sets nothing on the
 * views.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class ContactFilterBinding extends ContactFilterBindingBase3 {
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps the radio button's view id to slot 1 of the array that mapBindings fills; slot 0 holds
     * the root.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final FrameLayout frame;

    private long dirtyFlags = -1;


    public ContactFilterBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 2, includes, viewIds));
    }


    private ContactFilterBinding(DataBindingComponent bindings, View root, Object[] bindingViews) {
        super(bindings, root, 0, (AppCompatRadioButton) bindingViews[1]);
        this.frame = (FrameLayout) bindingViews[0];
        // The root's tag is reset here, and setRootTag then points it back at this binding.
        this.frame.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; while it is set, hasPendingBindings reports work until
            // executeBindings clears it.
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
        viewIds.put(R.id.rb_contact_filter, 1);
        includes = null;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
