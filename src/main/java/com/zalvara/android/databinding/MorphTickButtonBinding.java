/*
 * Concrete binding for a layout whose root ConstraintLayout holds one morphing send button, which
 * it passes to NotContactedDrBinding. mapBindings fills two slots: slot 0 for the root, kept
 * privately, and slot 1 for the button. A dirty-flag field records requested rebinds:
 * invalidateAll sets bit 2, hasPendingBindings reports any set bit, and executeBindings clears it
 * without setting any view values.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.AcceptedCtaState2;
import com.zalvara.android.ui.relationship.connect.MorphButtonToTickViewDR;
import com.sikhshaadi.android.R;

public class MorphTickButtonBinding extends NotContactedDrBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdsToIndex;

    static {
        viewIdsToIndex = new android.util.SparseIntArray();
        // The only mapped id; its slot is cast to MorphButtonToTickViewDR in the constructor.
        viewIdsToIndex.put(R.id.btn_send_message, 1);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 2.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MorphTickButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View bindView) {
        // Two slots: 0 for the root and 1 for the button from the id table.
        this(bindingComponent, bindView, ViewDataBinding.mapBindings(bindingComponent, bindView, 2, includes, viewIdsToIndex));
    }

    private MorphTickButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View bindView, Object[] bindings) {
        // Local field count 0 means no observable fields, so onFieldChange never marks anything
        // dirty.
        super(bindingComponent, bindView, 0, (MorphButtonToTickViewDR) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(bindView);
        // Runs last, after the root tag is set, so the scheduled rebind finds the binding fully
        // set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(AcceptedCtaState2 viewModel) {
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 is the only effect, which makes hasPendingBindings return false until
        // invalidateAll runs again.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
