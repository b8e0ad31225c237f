/*
 * Maps the views of a layout rooted in a FrameLayout onto the fields of
 * ChatPremiumMeetEndedBinding3, with no data binding. The public constructor passes an eight-slot
 * array to mapBindings, which walks the view tree and places each view by looking up its id in
 * sViewsWithIds. The private constructor casts the slots into the parent fields, keeps the root as
 * mboundView0 and registers the binding on it. From then on, the lone mDirtyFlags field is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, each under the
 * object's lock.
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

public class LayoutChatPremiumMeetEndedBinding extends ChatPremiumMeetEndedBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot assignment for each view id. Slot 0 belongs to the root, so the seven ids take
        // slots 1 to 7 and the array holds 8.
        sViewsWithIds.put(R.id.primary_button, 1);
        sViewsWithIds.put(R.id.secondary_button, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.header_icon, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.message_text, 6);
        sViewsWithIds.put(R.id.header_container, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public LayoutChatPremiumMeetEndedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutChatPremiumMeetEndedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot numbers follow the parent's parameter order, so slots 1 to 7 pass straight
        // through. For example, primary_button in slot 1 becomes the first argument as a
        // MaterialButton, and a mismatched view class throws ClassCastException. The 0 means no
        // observed fields.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (View) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (ConstraintLayout) bindings[7]
            );
        // Slot 0 holds the root, which this layout declares as a FrameLayout.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the root's tag after mapping has consumed it.
        this.mboundView0.setTag(null);
        // Puts this binding on the root view so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Leaves a pass pending; hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists. The value 1 replaces the all-ones default.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to the base class's scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set: 1 after invalidateAll and 0 after a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and keeps no value, as the class has no variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered observables, so the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The views get no values; the pass just clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
