/*
 * Gives ContactNotAvailableBinding2 its view fields for a ConstraintLayout-rooted contact layout
 * with request-phone and write-message buttons, four dividers, three Groups, and header,
 * hidden-reason, request-status and footer text. The public constructor asks mapBindings for a
 * fifteen-slot array. The private constructor hands slots 1 to 14 to the superclass in the order
 * its parameters expect and keeps slot 0 as the root. Since no variables or observed fields are
 * declared, the only mutable state is mDirtyFlags: it is set by invalidateAll, read by
 * hasPendingBindings and zeroed by executeBindings.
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

public class LayoutContactNotAvailableStateBinding extends ContactNotAvailableBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to consecutive slots 1 to 14. Slots 3, 9 and 10 must be Groups and slots 5 to 8
        // plain Views to match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_request_phone, 1);
        sViewsWithIds.put(R.id.btn_write_message, 2);
        sViewsWithIds.put(R.id.connect_status_group, 3);
        sViewsWithIds.put(R.id.cl_contact, 4);
        sViewsWithIds.put(R.id.divider_one, 5);
        sViewsWithIds.put(R.id.divider_two, 6);
        sViewsWithIds.put(R.id.divider_three, 7);
        sViewsWithIds.put(R.id.divider_four, 8);
        sViewsWithIds.put(R.id.request_sent_group, 9);
        sViewsWithIds.put(R.id.send_phone_request_group, 10);
        sViewsWithIds.put(R.id.tv_header, 11);
        sViewsWithIds.put(R.id.tv_hidden_reason, 12);
        sViewsWithIds.put(R.id.tv_request_status, 13);
        sViewsWithIds.put(R.id.tv_footer, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutContactNotAvailableStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 and fourteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutContactNotAvailableStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (Group) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (Group) bindings[9]
            , (Group) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole layout dirty; there are no per-variable bits to track.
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
        // No observable fields are registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a bind pass does here; views keep their inflated state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
