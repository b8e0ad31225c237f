/*
 * Fills ResetPasswordBinding from a LinearLayout root holding a scroll view, two password inputs
 * with show/hide toggles, two styling EditTexts, a confirm button and a progress bar. The
 * constructor resolves twelve ids into slots 1 to 12 and passes them to the parent in slot order.
 * It keeps the root privately as mboundView0 and sets one dirty bit so the first rebind runs.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class ActivityResetPasswordBinding extends ResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are listed in the parent's parameter order, sv_root 1 through pb_sending 12, with
        // slot 0 left for the root.
        sViewsWithIds.put(R.id.sv_root, 1);
        sViewsWithIds.put(R.id.cl_root, 2);
        sViewsWithIds.put(R.id.til_password, 3);
        sViewsWithIds.put(R.id.ed_password, 4);
        sViewsWithIds.put(R.id.tv_hide_and_show_password, 5);
        sViewsWithIds.put(R.id.til_confirm_password, 6);
        sViewsWithIds.put(R.id.ed_confirm_password, 7);
        sViewsWithIds.put(R.id.tv_hide_and_show_confirm_password, 8);
        sViewsWithIds.put(R.id.edt_take_hint_style, 9);
        sViewsWithIds.put(R.id.edt_take_text_style, 10);
        sViewsWithIds.put(R.id.btn_confirm, 11);
        sViewsWithIds.put(R.id.pb_sending, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityResetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are the root plus the twelve mapped ids; adding an id to the layout means
        // raising this count and extending sViewsWithIds together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each input layout precedes its edit text and toggle, matching slots 3-5 and 6-8; casts
        // must agree with both the layout's view types and the parent's parameters.
        super(bindingComponent, root, 0
            , (ScrollView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextInputLayout) bindings[3]
            , (TextInputEditText) bindings[4]
            , (TextView) bindings[5]
            , (TextInputLayout) bindings[6]
            , (TextInputEditText) bindings[7]
            , (TextView) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (Button) bindings[11]
            , (ProgressBar) bindings[12]
            );
        // The root LinearLayout is not a parent field, so this class keeps its own reference.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the lookup tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit, set here and cleared by executeBindings.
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
        // Accepts any id and returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, resetting the flags completes the rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
