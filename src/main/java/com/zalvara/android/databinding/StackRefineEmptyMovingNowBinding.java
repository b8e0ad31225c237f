/*
 * Holds direct references to the three views of a ConstraintLayout screen and runs the data
 * binding library's dirty-flag cycle for it, with no variables to bind. The public constructor
 * maps the inflated tree into an array, and the private one casts its slots into fields, tags the
 * root and marks a first pass owed. invalidateAll, hasPendingBindings and executeBindings then
 * share mDirtyFlags under the instance lock.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Binding of the empty refined stack while it moves on: its texts and the animated tick.
 */
public class StackRefineEmptyMovingNowBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Index 0 is the root, so the three ids take slots 1 to 3 and mapBindings is asked for an
    // array of 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtAllHaveBeenViewed, 1);
    sViewsWithIds.put(R.id.txtCheckoutNext, 2);
    sViewsWithIds.put(R.id.imgTick, 3);
  }

  @NonNull
  public final android.widget.TextView txtAllHaveBeenViewed;

  @NonNull
  public final android.widget.TextView txtCheckoutNext;

  @NonNull
  public final android.widget.ImageView imgTick;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 right afterwards.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public StackRefineEmptyMovingNowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private StackRefineEmptyMovingNowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.txtAllHaveBeenViewed = (android.widget.TextView) bindings[1];
    this.txtCheckoutNext = (android.widget.TextView) bindings[2];
    this.imgTick = (android.widget.ImageView) bindings[3];
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the layout put on the root once mapBindings has read it; setRootTag then ties
    // this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable exists here, so nothing is stored and true comes back for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass because no view takes a bound value, so
      // hasPendingBindings reports false afterwards.
      mDirtyFlags = 0;
    }
  }
}
