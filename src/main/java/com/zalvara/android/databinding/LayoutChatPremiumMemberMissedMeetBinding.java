/*
 * Links the views of a FrameLayout-rooted layout to the eight view fields of
 * PremiumMissedMeetBinding and binds no data. The public constructor has mapBindings walk the tree
 * into a nine-slot array, with sViewsWithIds giving each id its slot. The private constructor
 * casts the slots into the parent's fields, keeps the root as mboundView0 and tags the root with
 * this binding. The dirty bit in mDirtyFlags is the only state after that. invalidateAll raises
 * it, hasPendingBindings checks it and executeBindings lowers it, each inside a synchronized
 * block.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sikhshaadi.android.R;

public class LayoutChatPremiumMemberMissedMeetBinding extends PremiumMissedMeetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight ids map to slots 1 to 8. With slot 0 for the root, mapBindings needs 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_block, 1);
        sViewsWithIds.put(R.id.btn_start_a_meet, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.error_icon, 4);
        sViewsWithIds.put(R.id.tv_missed_a_meet, 5);
        sViewsWithIds.put(R.id.tv_permissions_missing, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.root_layout, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public LayoutChatPremiumMemberMissedMeetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutChatPremiumMemberMissedMeetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 8 are passed in order. For example, tv_missed_a_meet, tv_permissions_missing
        // and tv_time fill the three consecutive AppCompatTextView parameters, and a view of the
        // wrong class throws ClassCastException. The 0 is the local field count, so nothing is
        // observed.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (View) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (ConstraintLayout) bindings[8]
            );
        // The root in slot 0 must be a FrameLayout for this cast to succeed.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root tag that mapping no longer needs.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Requests the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the sole flag; writing 1 overwrites the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // Lets the base class schedule executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a pass is pending; it is 1 from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is accepted and the value ignored, since no field stores a variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are set; only the flag returns to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
