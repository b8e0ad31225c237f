/*
 * Supplies WhatsappNotInstalledBinding with its views for a ConstraintLayout-rooted layout. The
 * layout holds four buttons, an inner root layout, call and calendar views, a WhatsApp Group, and
 * title, message, call and calendar text. The public constructor has mapBindings fill a
 * thirteen-slot array. The private constructor then passes slots 1 to 12 to the superclass and
 * keeps slot 0, cast to ConstraintLayout, as its own root. No variables or observed fields exist,
 * so the class only tracks through mDirtyFlags whether a bind pass is owed.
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

public class LayoutContactWhatsappIsNotInstalledStateBinding extends WhatsappNotInstalledBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 5, root_layout, is a ConstraintLayout separate from the slot 0 root. Slots 6 and 7,
        // call and calendar, are cast only to plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_one, 1);
        sViewsWithIds.put(R.id.button_two, 2);
        sViewsWithIds.put(R.id.button_three, 3);
        sViewsWithIds.put(R.id.button_four, 4);
        sViewsWithIds.put(R.id.root_layout, 5);
        sViewsWithIds.put(R.id.call, 6);
        sViewsWithIds.put(R.id.calendar, 7);
        sViewsWithIds.put(R.id.whatsapp_group, 8);
        sViewsWithIds.put(R.id.title_text, 9);
        sViewsWithIds.put(R.id.message_text, 10);
        sViewsWithIds.put(R.id.call_text, 11);
        sViewsWithIds.put(R.id.calendar_text, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutContactWhatsappIsNotInstalledStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: slot 0 plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutContactWhatsappIsNotInstalledStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (Group) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass once all fields are set.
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
        // Read under the same lock that invalidateAll and executeBindings use for their writes.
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
        // False for every change, since nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flag completes the pass; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
