/*
 * Resolves the OTP layout's seventeen views and passes them to the abstract OTP binding. A static
 * table assigns sixteen view ids to slots 1 to 16, and mapBindings puts the root in slot 0. The
 * constructor casts every slot to its declared type and passes them in parameter order. The root
 * goes up as clRoot, so after construction it clears clRoot's tag, registers the binding on the
 * root and invalidates. With no variables or observed fields, a rebind only resets the dirty flag.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class ActivityEnterOtpBinding2 extends ActivityEnterOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table; for example, the second OTP digit field, edt_otp_2, is
        // stored at bindings[5] and becomes edtOtp2.
        sViewsWithIds.put(R.id.cl_auto_reading, 1);
        sViewsWithIds.put(R.id.cl_footer_error, 2);
        sViewsWithIds.put(R.id.edit_username, 3);
        sViewsWithIds.put(R.id.edt_otp_1, 4);
        sViewsWithIds.put(R.id.edt_otp_2, 5);
        sViewsWithIds.put(R.id.edt_otp_3, 6);
        sViewsWithIds.put(R.id.edt_otp_4, 7);
        sViewsWithIds.put(R.id.iv_otp1, 8);
        sViewsWithIds.put(R.id.iv_otp2, 9);
        sViewsWithIds.put(R.id.iv_otp3, 10);
        sViewsWithIds.put(R.id.iv_otp4, 11);
        sViewsWithIds.put(R.id.tv_counter_and_resend, 12);
        sViewsWithIds.put(R.id.tv_error, 13);
        sViewsWithIds.put(R.id.tv_footer_server_error, 14);
        sViewsWithIds.put(R.id.tv_header, 15);
        sViewsWithIds.put(R.id.tv_progress_message, 16);
    }

    public ActivityEnterOtpBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: one for the root plus sixteen for the table's ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityEnterOtpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order: clRoot is the
        // third argument but comes from slot 0, the root.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        // clRoot is the root view, so this clears the layout tag on the root.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Called after the super constructor has filled every public field, so the scheduled
        // rebind runs on a complete binding.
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
            // Nonzero between an invalidateAll and the next executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending rebind; no view gets a value from this binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
