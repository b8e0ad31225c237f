/*
 * Connects the views of a layout rooted in a ConstraintLayout to the view fields of
 * ChatPremiumMeetEndedBinding, and pushes no data into them. The public constructor has
 * mapBindings walk the view tree and drop each view into an eight-slot array, picking the slot
 * from sViewsWithIds by view id. The private constructor then casts those slots into the parent's
 * fields. After that, mDirtyFlags is the only state. invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the object's lock.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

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

public class LayoutChatPremiumMeetEnded2Binding extends ChatPremiumMeetEndedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. Slot 0 is kept for the root view, so the seven ids
        // fill slots 1 to 7 and the array needs 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_chat_status_container, 1);
        sViewsWithIds.put(R.id.iv_video_call, 2);
        sViewsWithIds.put(R.id.tv_call_status, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.btn_start_a_meet, 6);
        sViewsWithIds.put(R.id.btn_block, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutChatPremiumMeetEnded2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutChatPremiumMeetEnded2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order, not slot order. For example, the
        // btn_block view lands in slot 7 but is passed first, cast to MaterialButton; a view of
        // another class there throws ClassCastException. The 0 is the local field count, so
        // nothing is observed.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[7]
            , (AppCompatButton) bindings[6]
            , (View) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root view now that mapBindings has placed it in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Leaves the binding dirty with a rebind scheduled, so hasPendingBindings is true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it to 1 replaces the all-ones start value from the
                // field initializer.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending: 1 after invalidateAll, 0 once executeBindings has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id and value and stores nothing; no field in this class holds a
            // variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views, so a binding pass only resets the dirty flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
