/*
 * Concrete binding for a send-message button layout: a root ConstraintLayout with a button, a
 * circular progress overlay and a tick image, passed in that order to
 * SendMessageButtonBaseBinding. mapBindings fills four slots, slot 0 for the root kept privately
 * and slots 1 through 3 from the id table. No observable fields are registered, and the dirty
 * flags only record a requested rebind: invalidateAll sets bit 4 and executeBindings clears it
 * without setting any view values.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;
import com.sikhshaadi.android.R;

public class SendMessageButtonBinding extends SendMessageButtonBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdsToIndex;

    static {
        // Slot numbers must match the casts in the constructor: 1 is the button, 2 the progress
        // overlay and 3 the tick image.
        viewIdsToIndex = new android.util.SparseIntArray();
        viewIdsToIndex.put(R.id.btn_send_message, 1);
        viewIdsToIndex.put(R.id.btn_send_message_overlay, 2);
        viewIdsToIndex.put(R.id.iv_tick, 3);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 4.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SendMessageButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View bindView) {
        // Four slots: the root at 0 plus the three mapped ids.
        this(bindingComponent, bindView, ViewDataBinding.mapBindings(bindingComponent, bindView, 4, includes, viewIdsToIndex));
    }

    private SendMessageButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View bindView, Object[] bindings) {
        // A view whose type does not match its cast throws ClassCastException when the binding is
        // built.
        super(bindingComponent, bindView, 0, (AppCompatButton) bindings[1], (CircularProgressButton) bindings[2], (AppCompatImageView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(bindView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only flag this class sets, and hasPendingBindings tests for any nonzero
            // value, so which bit it is makes no difference here.
            this.mDirtyFlags = 4L;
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
        // The local field count is 0, so nothing is observed and no id marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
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
