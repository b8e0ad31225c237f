/*
 * Maps a ConstraintLayout-rooted contact layout onto the fields of ContactWhatsappBinding. The
 * layout has email, SMS and WhatsApp buttons, a frame view, an email Group, and email and phone
 * text. mapBindings collects nine views into slots 0 to 8. Slot 0 is kept as the root and the rest
 * go to the superclass in slot order. Without variables, a bind pass only clears mDirtyFlags,
 * which invalidateAll set and hasPendingBindings reads.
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

public class LayoutContactWhatsappBinding extends ContactWhatsappBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 5, frame_layout, is cast to plain View and slot 6 to Group in the private
        // constructor. The numbers here and those casts must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_email, 1);
        sViewsWithIds.put(R.id.btn_sms, 2);
        sViewsWithIds.put(R.id.btn_whatsapp, 3);
        sViewsWithIds.put(R.id.cl_contact, 4);
        sViewsWithIds.put(R.id.frame_layout, 5);
        sViewsWithIds.put(R.id.email_group, 6);
        sViewsWithIds.put(R.id.tv_email, 7);
        sViewsWithIds.put(R.id.tv_phone_number, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutContactWhatsappBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutContactWhatsappBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (View) bindings[5]
            , (Group) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock is shared with executeBindings, so a set and a clear on different
                // threads do not interleave.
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
            // Returns true for any id; no field is written.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
