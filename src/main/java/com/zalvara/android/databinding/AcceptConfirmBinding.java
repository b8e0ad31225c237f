/*
 * Binds the accept-confirm layout to its views. The public constructor runs the library's
 * mapBindings over the root to fill an eight-slot array, and the private constructor casts those
 * slots into the superclass's view fields. The layout has no variables and no observed fields. A
 * rebind therefore only clears the dirty flags and changes no view.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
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

public class AcceptConfirmBinding extends ExpiringInterestAcceptAllBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is not listed here because it
   * holds the root, which the private constructor casts to ConstraintLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    sViewsWithIds.put(R.id.vGuideline45, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_accept_confirm, 3);
    sViewsWithIds.put(R.id.btn_send_message_overlay, 4);
    sViewsWithIds.put(R.id.iv_tick, 5);
    sViewsWithIds.put(R.id.btn_confirm, 6);
    sViewsWithIds.put(R.id.btn_cancel, 7);
  }
  
  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears the flags to 0.
   */
  private long mDirtyFlags = -1L;
  
  public AcceptConfirmBinding(DataBindingComponent bindingComponent, View root) {
    // 8 is the slot count: the root plus the seven ids mapped above. sIncludes is null, so no
    // included layouts are registered.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }
  
  private AcceptConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means this binding observes no fields, which is why onFieldChange always returns
    // false. The order of the view arguments does not follow slot order: btn_cancel in slot 7 is
    // passed first, and btn_confirm in slot 6 is passed second.
    super(bindingComponent, root, 0, (AppCompatButton)bindings[7], (AppCompatButton)bindings[6], (CircularProgressButton)bindings[4], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[5], (ConstraintLayout)bindings[0], (AppCompatTextView)bindings[3], (Guideline)bindings[1]);
    // Clearing the root's tag and then calling setRootTag lets the library find this binding again
    // from its root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No view depends on data, so a rebind only resets the pending flags.
      this.mDirtyFlags = 0L;
      return;
    } 
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
