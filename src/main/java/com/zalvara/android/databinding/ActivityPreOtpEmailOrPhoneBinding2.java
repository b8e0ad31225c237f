/*
 * Fills ActivityPreOtpEmailOrPhoneBinding from a view tree whose root is a ConstraintLayout. It
 * maps eleven ids into slots 1 to 11 and keeps the root at slot 0. The root is passed as clRoot,
 * second in the parent's argument list, rather than kept in a private field. Like the other
 * bindings here, it tracks one dirty bit and rebinds nothing beyond clearing it.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;

public class ActivityPreOtpEmailOrPhoneBinding2 extends ActivityPreOtpEmailOrPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map in parent field order, btn_send_otp 1 through tv_sign_up_new 11; with root slot
        // 0 that gives the 12 slots requested below.
        sViewsWithIds.put(R.id.btn_send_otp, 1);
        sViewsWithIds.put(R.id.ed_email_or_phone, 2);
        sViewsWithIds.put(R.id.edt_take_hint_style, 3);
        sViewsWithIds.put(R.id.edt_take_text_style, 4);
        sViewsWithIds.put(R.id.img_animated_tick, 5);
        sViewsWithIds.put(R.id.pb_sending, 6);
        // root_layout is an inner LinearLayout at slot 7, not the ConstraintLayout root at slot 0.
        sViewsWithIds.put(R.id.root_layout, 7);
        sViewsWithIds.put(R.id.sv_root, 8);
        sViewsWithIds.put(R.id.til_email_or_mobile, 9);
        sViewsWithIds.put(R.id.tv_sign_up, 10);
        sViewsWithIds.put(R.id.tv_sign_up_new, 11);
    }

    public ActivityPreOtpEmailOrPhoneBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPreOtpEmailOrPhoneBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is given second because clRoot is the parent's second parameter; the other casts
        // follow slots 1 to 11 with that entry skipped.
        super(bindingComponent, root, 0
            , (CircularProgressButton) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextInputEditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[6]
            , (LinearLayout) bindings[7]
            , (ScrollView) bindings[8]
            , (TextInputLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // Because clRoot is the root view, clearing its tag here does the same job as clearing
        // mboundView0 in the other bindings.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit and overwrites the all-ones starting value.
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
        // No variables are held; every id is reported as set.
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
            // Clearing the flags makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
