/*
 * Fills the view fields of ContactHiddenOrVisibleBinding for a ConstraintLayout-rooted contact
 * layout with email, SMS and write-message buttons, dividers, two Groups, and header, email and
 * hidden-reason text. mapBindings collects the root and twelve id-tagged views into a
 * thirteen-slot array. Slots 1 to 12 go to the superclass in order, and slot 0 stays here as the
 * root. With no variables or observed fields, binding is only dirty-flag bookkeeping:
 * invalidateAll sets mDirtyFlags, hasPendingBindings reads it and executeBindings clears it, each
 * under the instance lock.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class LayoutContactHiddenOrVisibleOnAcceptStateBinding extends ContactHiddenOrVisibleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the casts in the private constructor. Slot 5, cl_contact,
        // is cast to ConstraintLayout and slots 6, 7 and 9 to plain View, so a view of another
        // type there fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_email, 1);
        sViewsWithIds.put(R.id.btn_send_sms, 2);
        sViewsWithIds.put(R.id.btn_write_message, 3);
        sViewsWithIds.put(R.id.connect_status_group, 4);
        sViewsWithIds.put(R.id.cl_contact, 5);
        sViewsWithIds.put(R.id.divider_hidden, 6);
        sViewsWithIds.put(R.id.divider_visible, 7);
        sViewsWithIds.put(R.id.email_group, 8);
        sViewsWithIds.put(R.id.divider_actions, 9);
        sViewsWithIds.put(R.id.tv_header, 10);
        sViewsWithIds.put(R.id.tv_email, 11);
        sViewsWithIds.put(R.id.tv_hidden_reason, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutContactHiddenOrVisibleOnAcceptStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is slot 0 for the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutContactHiddenOrVisibleOnAcceptStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            , (Group) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (Group) bindings[8]
            , (View) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the requested rebind sees a complete object.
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
            // Any nonzero value, including the initial all-ones value, means a bind pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored because no variables are declared; every id is answered with true.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
