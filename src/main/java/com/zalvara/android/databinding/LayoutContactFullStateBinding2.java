/*
 * Holds typed references to the views of a contact layout rooted in a ConstraintLayout: phone
 * number text, call, SMS, WhatsApp, chat and email buttons, email text and two Groups. The public
 * constructor has mapBindings fill a ten-slot array. The private constructor casts slots 1 to 9
 * into the superclass fields and keeps slot 0 as the root. No variables or observed fields are
 * declared, so mDirtyFlags is the only state: invalidateAll marks it and calls requestRebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

public class LayoutContactFullStateBinding2 extends LayoutContactFullStateBinding {

    /**
     * Null, so no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array slot mapBindings gives the view with that id. It must match the
        // cast on the same slot in the private constructor, so slot 6, email_group, has to be a
        // Group.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone_number, 1);
        sViewsWithIds.put(R.id.call_button, 2);
        sViewsWithIds.put(R.id.sms_button, 3);
        sViewsWithIds.put(R.id.whatsapp_button, 4);
        sViewsWithIds.put(R.id.chat_button, 5);
        sViewsWithIds.put(R.id.email_group, 6);
        sViewsWithIds.put(R.id.tv_email, 7);
        sViewsWithIds.put(R.id.email_button, 8);
        sViewsWithIds.put(R.id.connect_status_group, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutContactFullStateBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 for the root and one for each of the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutContactFullStateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (Group) bindings[6]
            , (TextView) bindings[7]
            , (Button) bindings[8]
            , (Group) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables; any nonzero value makes hasPendingBindings
                // true until executeBindings resets it. The field starts with all bits set, so the
                // binding already reads as pending before this narrows it to one bit.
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
        // No bindable variables exist, so nothing is stored and any id gets true.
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
            // Resetting to zero is the whole bind pass; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
