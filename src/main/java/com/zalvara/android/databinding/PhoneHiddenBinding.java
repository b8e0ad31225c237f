/*
 * Concrete binding for a layout with two text views and a button, but no binding expressions or
 * variables. The constructor maps four slots, hands the three views to the superclass, clears the
 * root tag and invalidates. executeBindings only zeroes the dirty flags, so each pass ends the
 * pending state without changing any view.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class PhoneHiddenBinding extends ContactNotAvailableBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The title, subtitle and button take slots 1, 2 and 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone_hidden_title, 1);
        sViewsWithIds.put(R.id.tv_phone_hidden_sub_title, 2);
        sViewsWithIds.put(R.id.tv_send_sms, 3);
    }

    private final LinearLayout rootLayout;

    /**
     * -1 keeps a rebind pending from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PhoneHiddenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the root plus the three id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    private PhoneHiddenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the subtitle id, is passed before slot 1, the title id. The superclass's first
        // TextView parameter therefore receives the subtitle view, and its second receives the
        // title view.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (AppCompatButton) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding as dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works, since no bit is tested; hasPendingBindings simply reports
            // true until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // reports whether changes are still waiting to be applied
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    // no bound variables, so applying the bindings only clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // With no variables in this layout, the returned flag does not depend on variableId or
    // variable.
    boolean variableSet = true;
    return variableSet;
  }
}
