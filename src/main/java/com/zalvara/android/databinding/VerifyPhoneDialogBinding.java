/*
 * Binds the phone verification dialog: a ConstraintLayout holding a close button, an image, a
 * title, a message, a verify button and a do-this-later text. The public constructor has
 * mapBindings fill a seven-slot array from sViewsWithIds and passes slots 1 to 6 to the
 * superclass, keeping slot 0 as the root. There are no variables or observed fields, so the dirty
 * flag only tracks whether a pass is pending, and executeBindings clears it.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class VerifyPhoneDialogBinding extends PhoneVerifyBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, so a pass is pending until the first executeBindings. invalidateAll replaces
     * this value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public VerifyPhoneDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VerifyPhoneDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. The argument order follows the superclass,
        // not slot numbers: 1, 5, 2, 6, 4, 3. Here slot 5 is the verify button and slot 6 the
        // do-this-later text.
        super(bindingComponent, root, 0
                ,(ImageView) bindings[1]
                ,(AppCompatButton) bindings[5]
                ,(ImageView) bindings[2]
                ,(TextView) bindings[6]
                ,(TextView) bindings[4]
                ,(TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root layout. setRootTag then ties root to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        // No included layouts, so mapBindings gets null for sIncludes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.iv_phone_verify, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.btn_verify, 5);
        sViewsWithIds.put(R.id.tv_do_this_later, 6);
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any variable id as set, while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }
}
