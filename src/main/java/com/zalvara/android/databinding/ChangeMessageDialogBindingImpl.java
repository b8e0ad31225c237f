/*
 * Concrete binding for a dialog layout whose views are located only by id and which declares no
 * variables. The constructor lets mapBindings fill an eleven-slot array, hands the slots to the
 * superclass in that class's parameter order, and keeps the root ConstraintLayout itself. Because
 * nothing is bound, the dirty flag only records whether a pass is pending: invalidateAll raises it
 * and executeBindings clears it.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.sikhshaadi.android.R;

public class ChangeMessageDialogBindingImpl extends Free2FreeBottomsheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, and slot 0 is used for the root. For
        // example, the view with id btn_change_msg lands in bindings[6] and is passed on as an
        // AppCompatButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cancel, 1);
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.profile_pic_container, 4);
        sViewsWithIds.put(R.id.profile_pic, 5);
        sViewsWithIds.put(R.id.btn_change_msg, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.tv_write_your_msg_header, 8);
        sViewsWithIds.put(R.id.btn_upgrade_now, 9);
        sViewsWithIds.put(R.id.tv_manage_from_settings, 10);
    }
    // this layout binds no variables; a non-zero value only marks a pending rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ChangeMessageDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChangeMessageDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[6]
            , (AppCompatButton) bindings[9]
            , (View) bindings[7]
            , (ImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (CircleView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root layout view, then links the root back to this binding through
        // setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a pending pass, so hasPendingBindings reports true until the first
        // executeBindings sets the flag to 0.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
