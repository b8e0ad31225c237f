/*
 * Binds a confirmation bottom sheet made of a guideline, a message text, a progress button
 * overlay, a tick image and confirm and cancel buttons. It has no variables. Construction resolves
 * seven slots from the view tree, passes six views to the superclass and keeps the root
 * ConstraintLayout. It then invalidates. Binding does no work beyond clearing the lock-guarded
 * dirty flag, so once the first pass has run the views only change through the superclass fields.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;
import com.sikhshaadi.android.R;

public class ConfirmConnectsBinding extends LayoutBulkOnboardingConfirmationBottomsheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vGuideline45, 1);
        sViewsWithIds.put(R.id.txtConfirmConnects, 2);
        sViewsWithIds.put(R.id.btn_send_message_overlay, 3);
        sViewsWithIds.put(R.id.iv_tick, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
    }

    // views
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ConfirmConnectsBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the root plus the six registered ids, so the highest index used is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the flag. With only one bit in use, a full invalidation and
            // any other change look the same.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private ConfirmConnectsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are handed over in reverse: cancel (6) first, then confirm (5), the progress
        // button overlay (3), the tick (4), the text (2) and the guideline (1) last.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[6]
            , (AppCompatButton) bindings[5]
            , (CircularProgressButton) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (Guideline) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions; this pass only marks the binding as up to date.
            mDirtyFlags = 0;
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
        // Any id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
