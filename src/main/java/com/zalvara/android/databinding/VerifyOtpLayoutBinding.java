/*
 * Binds the OTP entry screen. The static block describes 19 binding slots: the root at 0,
 * seventeen id-mapped views at 1 to 17, and an included toolbar binding at 18. The constructor
 * hands all of these to EnterOtpBinding. The layout has no variables, so the dirty flag only
 * records that a pass is due. Invalidation, pending checks, the lifecycle owner and the execute
 * pass are each forwarded to the included toolbar binding, so the two bindings stay in step.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Maps the views of verify_otp_layout onto EnterOtpBinding.
 */
public class VerifyOtpLayoutBinding extends EnterOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the length of the bindings array and must equal the count passed to mapBindings in
        // the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The view in slot 0 includes one layout tagged toolbar, inflated from R.layout.toolbar;
        // its binding is stored in slot 18, which the constructor casts to ToolbarBinding.
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {18},
            new int[] {R.layout.toolbar});
        // The slot numbers here must line up with the casts in the private constructor. Changing
        // one without the other hands the superclass the wrong view or fails with a
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_otp_sent_to, 1);
        sViewsWithIds.put(R.id.tv_change_number, 2);
        sViewsWithIds.put(R.id.edt_otp1, 3);
        sViewsWithIds.put(R.id.edt_otp2, 4);
        sViewsWithIds.put(R.id.edt_otp3, 5);
        sViewsWithIds.put(R.id.edt_otp4, 6);
        sViewsWithIds.put(R.id.iv_otp1, 7);
        sViewsWithIds.put(R.id.iv_otp2, 8);
        sViewsWithIds.put(R.id.iv_otp3, 9);
        sViewsWithIds.put(R.id.iv_otp4, 10);
        sViewsWithIds.put(R.id.auto_reading_layout, 11);
        sViewsWithIds.put(R.id.tv_auto_reading, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
        sViewsWithIds.put(R.id.tv_error, 14);
        sViewsWithIds.put(R.id.tv_counter_and_resend, 15);
        sViewsWithIds.put(R.id.resend_error_layout, 16);
        sViewsWithIds.put(R.id.tv_resend_error, 17);
    }

    public VerifyOtpLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 19 entries, which the
        // private constructor then casts into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private VerifyOtpLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. None are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (ProgressBar) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[17]
            , (ToolbarBinding) bindings[18]
            );
        // Clears the mapping tag on the root layout once it has been captured. setRootTag then
        // lets the root view lead back to this binding.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Marks a full rebind as due, so the first pass runs for this binding and the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; it means a full rebind is due.
                mDirtyFlags = 0x1L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind still pending in the toolbar makes this binding report pending too, even when
        // its own flag is clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar binding observes the same lifecycle as this one.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view here reads a variable, so clearing the flag is the whole local pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's own pending work as part of this pass.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
