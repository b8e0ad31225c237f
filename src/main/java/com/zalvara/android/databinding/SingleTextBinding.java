/*
 * Binding whose layout is a single TextView root, which it hands to the base class as
 * tvHeaderBasic; no data is bound to it. invalidateAll sets one dirty bit and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. setVariable stores nothing and
 * returns true for every id.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class SingleTextBinding extends ListItemHintHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEWS_WITH_IDS = null;

  private long mDirtyFlags = -1L;

  public SingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // One slot, the TextView root, so no include or id maps are needed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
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

  private SingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    // The root's marker tag is cleared before setRootTag stores this binding on it.
    this.tvHeaderBasic.setTag(null);
    setRootTag(root);
    // invalidate all to run up bindings.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
