/*
 * Concrete binding for a VIP contacted inbox card whose layout has no bound expressions. It maps
 * five id'd views plus the root and hands them to the base class. Its dirty mask exists only for
 * the binding lifecycle: executeBindings just clears it, so hasPendingBindings turns false after
 * the first pass.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;
import com.zalvara.android.ui.widgets.MaterialConstraintLayout;
import com.sikhshaadi.android.R;

public class InboxCardProfileContactedVipV2Binding extends ProfileContactedVipCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These ids take slots 1 through 5 and the root takes slot 0, giving the six slots passed to
    // mapBindings.
    sViewsWithIds.put(R.id.guideline28, 1);
    sViewsWithIds.put(R.id.btnCancel, 2);
    sViewsWithIds.put(R.id.btn_send_message_overlay, 3);
    sViewsWithIds.put(R.id.iv_tick, 4);
    sViewsWithIds.put(R.id.btnRemind, 5);
  }

  @NonNull
  private final MaterialConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  public InboxCardProfileContactedVipV2Binding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }

  private InboxCardProfileContactedVipV2Binding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The base constructor's parameter order differs from slot order. Slots go in as 2, 5, 3, 1,
    // 4, and each cast throws ClassCastException if the view at that id has another type.
    super(bindingComponent, view, 0, (MaterialButton) bindings[2], (AppCompatButton) bindings[5], (CircularProgressButton) bindings[3], (Guideline) bindings[1], (AppCompatImageView) bindings[4]);
    this.rootLayout = (MaterialConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 is the only bit this class sets. Any non-zero value makes hasPendingBindings true.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
          return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view is updated; clearing the mask under the lock is the whole bind pass.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      {
        return mDirtyFlags != 0;
      }
    }
  }
}
