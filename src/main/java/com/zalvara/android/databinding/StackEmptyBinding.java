/*
 * Binds the empty request stack layout directly on ViewDataBinding. Its two texts, the go-to-next
 * TextView and the image are exposed as public fields for callers to fill. The constructor maps
 * them, then marks everything dirty; since nothing is bound, a rebind only clears the flag.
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
 * Binding of the empty stack of received requests: the "all viewed" text, what to check out next,
 * the button that goes there and the animated tick.
 */
public class StackEmptyBinding extends ViewDataBinding {
  /**
   * No included layouts, so mapBindings only follows the ids below.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtAllHaveBeenViewed, 1);
    sViewsWithIds.put(R.id.txtCheckoutNext, 2);
    sViewsWithIds.put(R.id.btnGotoNext, 3);
    sViewsWithIds.put(R.id.imageView12, 4);
  }

  @NonNull
  public final android.widget.TextView txtAllHaveBeenViewed;

  @NonNull
  public final android.widget.TextView txtCheckoutNext;

  @NonNull
  public final android.widget.TextView btnGotoNext;

  @NonNull
  public final android.widget.ImageView imageView12;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public StackEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root at 0 and the four ids at 1 to 4, read back in the constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private StackEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing here is observed.
    super(bindingComponent, root, 0);
    this.txtAllHaveBeenViewed = (android.widget.TextView) bindings[1];
    this.txtCheckoutNext = (android.widget.TextView) bindings[2];
    // The cast accepts any TextView, a Button included, since Button extends TextView.
    this.btnGotoNext = (android.widget.TextView) bindings[3];
    this.imageView12 = (android.widget.ImageView) bindings[4];
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    // Reports every id as set without keeping any value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a rebind does here; it makes hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }
}
