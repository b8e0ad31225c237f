/*
 * Binds the quick info layout. The static table maps each view id to a slot in the array that
 * mapBindings fills from the root, and the private constructor casts slots 1 to 6 into the
 * parent's fields and keeps slot 0 as a ConstraintLayout. The layout has no variables or observed
 * fields, so the dirty-flag cycle only records whether a rebind is pending: invalidateAll sets a
 * bit and executeBindings clears it, and no view is written.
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
 * Binding of the quick info widget: two rows of two texts with a divider between them.
 */
public class WidgetQuickInfoBinding2 extends WidgetQuickInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each number is the view's slot in the bindings array and must match the cast at that
    // position in the private constructor; slot 0 is left to the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_lower_left, 1);
    sViewsWithIds.put(R.id.img_divider_lower, 2);
    sViewsWithIds.put(R.id.txt_lower_right, 3);
    sViewsWithIds.put(R.id.txt_upper_left, 4);
    sViewsWithIds.put(R.id.img_divider_upper, 5);
    sViewsWithIds.put(R.id.txt_upper_right, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Every bit is set until the constructor's invalidateAll lowers the value to 1, so
   * hasPendingBindings is true until executeBindings clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public WidgetQuickInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 7: the root at slot 0 plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private WidgetQuickInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
